/*
 * Empty marker annotation with default retention and no members.
 */
package fS2E.BTVpLAK;

public @interface u4b3u551u30b0u932u304cu4dbu4fcu3084u30c2u3045 {
}
