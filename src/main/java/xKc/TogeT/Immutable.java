/*
 * Empty marker annotation with default retention and no members.
 */
package xKc.TogeT;

public @interface Immutable {
}
