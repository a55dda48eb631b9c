/*
 * Empty marker annotation with default retention, so reflection cannot read it at runtime.
 */
package dZaq.Wyek2;

public @interface u30a3u30d5u54fu30a3u3063u30d1u905 {
}
