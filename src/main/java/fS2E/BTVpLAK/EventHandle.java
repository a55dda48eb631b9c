/*
 * Single-method handle for undoing a subscription.
 */
package fS2E.BTVpLAK;

public interface EventHandle {
    void unsubscribe();
}
