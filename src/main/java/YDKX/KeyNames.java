package YDKX;

public class KeyNames {
    /**
     * Digits and capitals print as themselves, 290 to 301 as F1 to F12, anything else as its
     * number, -1 included.
     */
    public static String getBind(int key) {
        if (key >= '0' && key <= '9' || key >= 'A' && key <= 'Z') {
            return String.valueOf((char) key);
        }
        if (key >= 290 && key <= 301) {
            return "F" + (key - 289);
        }
        return Integer.toString(key);
    }
}
