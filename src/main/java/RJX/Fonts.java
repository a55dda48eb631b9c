package RJX;

/**
 * Both are stateless FontRenderer instances, so they draw identically.
 */
public class Fonts {
    public static final FontRenderer SF_MEDIUM = new FontRenderer();
    public static final FontRenderer SF_SEMIBOLD = new FontRenderer();
}
