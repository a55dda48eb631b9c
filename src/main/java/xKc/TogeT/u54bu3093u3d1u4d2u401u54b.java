/*
 * Empty marker annotation with default retention and no members.
 */
package xKc.TogeT;

public @interface u54bu3093u3d1u4d2u401u54b {
}
