package BaoJRs.v3VWFOC;

/**
 * Returns its argument unchanged, null included.
 */
public class StringCipher {
    public static String decrypt(String s) {
        return s;
    }
}
