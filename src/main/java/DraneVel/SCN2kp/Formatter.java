package DraneVel.SCN2kp;

import java.math.BigDecimal;
import java.util.Locale;

public class Formatter {
    /**
     * Decimals follow the step: 0.25 gives 2, 0.5 gives 1, 5 gives 0, so 3.14159 with step 0.25
     * prints "3.14".
     */
    public static String formatStepValue(float value, float step) {
        int decimals = Math.max(0, new BigDecimal(Float.toString(step)).stripTrailingZeros().scale());
        return String.format(Locale.US, "%." + decimals + "f", value);
    }
}
