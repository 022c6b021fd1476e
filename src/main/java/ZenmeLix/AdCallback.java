/*
 * Hooks for an ad's reward, display, click and hide events, each passed the AdFrequencyLimiter
 * concerned.
 */
package ZenmeLix;

public abstract interface AdCallback {
    public abstract void onRewarded(AdFrequencyLimiter adFrequencyLimiter);

    public abstract void onDisplayed(AdFrequencyLimiter adFrequencyLimiter);

    public abstract void onClicked(AdFrequencyLimiter adFrequencyLimiter);

    public abstract void onHidden(AdFrequencyLimiter adFrequencyLimiter);

}
