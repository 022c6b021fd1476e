/*
 * Callbacks a caller receives for each ad event, each one given the placement string.
 */
package quaviRix;

public interface AdCallback {
    void onAdHidden(String position);

    void onAdDisplayed(String position);

    void onAdClicked(String position);

    void onAdLoaded(String position);

    void onAdRewarded(String position);

    void onAdLoadFailed(String position);
}
