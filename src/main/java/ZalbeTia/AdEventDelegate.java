package ZalbeTia;

import com.appsflyer.ggJdocS_rewatermelon_2;
import com.appsflyer.zalmeVia_2;
import com.appsflyer.syveRia_2;

import java.util.List;

public interface AdEventDelegate {
    void onAdRequest(String chain);
    void onAdFailed(String chain);
    void onAdShown(String chain);
    void onAdDismissed(String chain);
    void onRewardedVideoAdClosed(String chain);
    void onInterstitialAdClicked(String chain);
    void logAdEvent(String chain);
    void logAdClick(String chain);
    void logError(String chain);

    void resetSession();

    boolean checkKey(String key);
    boolean sendKey(String key);

    boolean setEnabled(boolean flag);
    boolean setToken(String token);

    boolean sendFirstEvents(List<zalmeVia_2> list);
    boolean sendSecondEvents(List<ggJdocS_rewatermelon_2> list);
    boolean sendThirdEvents(List<zalmeVia_2> list);
    boolean sendFourthEvents(List<syveRia_2> list);

    boolean sendKeyId(String chain);
    boolean sendTokenId(String chain);

    void onAdRewarded(String chain);

    void onAdImpression(String chain);
}
