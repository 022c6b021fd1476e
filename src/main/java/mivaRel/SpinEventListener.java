/*
 * Receives the OkSpin events that SpinBridge relays: init result, icon load, show and click,
 * interactive open and close, and offer-wall open and close. Failure callbacks carry the SDK's
 * Error object.
 */
package mivaRel;

public interface SpinEventListener {
    void onInitSuccess();

    void onInitFailed(com.spin.ok.gp.utils.Error error);

    void onIconReady(String placementId);

    void onIconLoadFailed(String placementId, com.spin.ok.gp.utils.Error error);

    void onIconShowFailed(String placementId, com.spin.ok.gp.utils.Error error);

    void onIconClick(String placementId);

    void onInteractiveOpen(String placementId);

    void onInteractiveOpenFailed(String placementId, com.spin.ok.gp.utils.Error error);

    void onInteractiveClose(String placementId);


    void onOfferWallOpen(String placementId);

    void onOfferWallOpenFailed(String placementId, com.spin.ok.gp.utils.Error error);

    void onOfferWallClose(String placementId);

}
