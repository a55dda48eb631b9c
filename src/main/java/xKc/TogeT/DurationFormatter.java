/*
 * Turns ticks into m:ss at 20 ticks per second, with negative input shown as 0:00; 2400 ticks
 * gives "2:00".
 */
package xKc.TogeT;

public class DurationFormatter {
    public static String getDurationText(int ticks) {
        int seconds = Math.max(0, ticks) / 20;
        return seconds / 60 + ":" + String.format("%02d", seconds % 60);
    }
}
