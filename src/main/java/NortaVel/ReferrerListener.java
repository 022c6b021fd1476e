/*
 * Callback contract for receiving a non-empty install referrer string once it is handled.
 */
package NortaVel;

public interface ReferrerListener {
    void onReferrerReady(String referrer);
}
