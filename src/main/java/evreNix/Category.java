/*
 * Categories that ModuleInfo can name; RENDER is the only value.
 */
package evreNix;

public enum Category {
    RENDER
}
