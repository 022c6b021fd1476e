package ZenmeLix;

public abstract interface AdCallback {
    public abstract void onAdLoaded(AdFrequencyLimiter adFrequencyLimiter);

    public abstract void onAdShown(AdFrequencyLimiter adFrequencyLimiter);

    public abstract void onAdClicked(AdFrequencyLimiter adFrequencyLimiter);

    public abstract void onAdClosed(AdFrequencyLimiter adFrequencyLimiter);

}
