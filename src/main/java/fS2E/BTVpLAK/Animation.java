/*
 * Time-based tween: run sets a target and start time, and each update call recomputes value from
 * the wall clock through the easing curve. If update is not called, value stays as it was.
 */
package fS2E.BTVpLAK;

import dZaq.Wyek2.Easing;

public class Animation {
    public double value, from, to;
    public long start, duration;
    public Easing easing = Easing.QUINT_OUT;
    public boolean finished = true;

    public void update() {
        if (finished) {
            return;
        }
        // A duration of 0 or less jumps straight to the end. With a duration of 200 ms, 100 ms
        // elapsed and a tween from 0 to 1, t = 0.5 and QUINT_OUT gives 0.96875.
        double t = duration <= 0 ? 1 : Math.min(1, (System.currentTimeMillis() - start) / (double) duration);
        value = from + (to - from) * easing.apply(t);
        finished = t >= 1;
    }

    public void run(double to, long ms, Easing easing) {
        run(to, ms, easing, false);
    }

    public void run(double to, long ms, Easing easing, boolean safe) {
        // In safe mode, a call aimed at the target already being run does nothing, so calling it
        // every frame does not restart the tween.
        if (safe && !finished && this.to == to) {
            return;
        }
        // The tween starts from the current value, so an interrupted animation carries on without
        // a jump.
        this.from = value;
        this.to = to;
        this.duration = ms;
        this.easing = easing;
        this.start = System.currentTimeMillis();
        // If the value already equals the target, the tween is finished at once.
        this.finished = value == to;
    }

    public double getValue() {
        return value;
    }

    /**
     * Jumps to the value and stops any running tween.
     */
    public void setValue(double value) {
        this.value = value;
        this.finished = true;
    }

    public boolean isFinished() {
        return finished;
    }
}
