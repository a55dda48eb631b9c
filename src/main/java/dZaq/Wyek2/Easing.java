/*
 * Maps progress t from 0 to 1 onto eased progress; QUINT_OUT at t = 0.5 gives 1 - 0.5^5 = 0.96875.
 */
package dZaq.Wyek2;

public enum Easing {
    QUINT_OUT {
        @Override
        public double apply(double t) {
            return 1 - Math.pow(1 - t, 5);
        }
    };

    public abstract double apply(double t);
}
