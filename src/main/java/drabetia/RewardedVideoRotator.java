/*
 * Keeps an ordered list of rewarded ads and picks which one to show, falling back to
 * RewardedAdManager when the list is empty or nothing in it can play. init and either loadConfig
 * rebuild the list, and every ad reports through one internal callback that forwards to the host
 * listener. showRewardedVideo decides whether the ads should reload and records that in
 * needPreload. When a shown ad is hidden, the callback calls preloadAll, which acts on that flag.
 */
package drabetia;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RewardedVideoRotator {

    private final String TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    private static RewardedVideoRotator instance;

    /**
     * Given to every ad this class creates; it forwards to whatever listener is set at call time,
     * so setListener takes effect without touching the ads.
     */
    private ZenmeLix.AdCallback internalListener = null;
    private ZenmeLix.AdCallback listener = null;

    /**
     * Built in config order, which matters because showRewardedVideo favours earlier entries and
     * treats the last one specially.
     */
    private List<ZenmeLix.AdFrequencyLimiter> adList = null;

    /**
     * Set by showRewardedVideo and read by preloadAll after the next hide; while it is false, a
     * hidden ad triggers no reload.
     */
    private boolean needPreload = false;

    private RewardedVideoRotator() {
        adList = new ArrayList<>();

        internalListener = new ZenmeLix.AdCallback() {
            @Override
            public void onDisplayed(ZenmeLix.AdFrequencyLimiter ad) {
                if (RewardedVideoRotator.this.getListener() != null) {
                    RewardedVideoRotator.this.getListener().onDisplayed(ad);
                }
            }

            @Override
            public void onRewarded(ZenmeLix.AdFrequencyLimiter ad) {
                if (RewardedVideoRotator.this.getListener() != null) {
                    RewardedVideoRotator.this.getListener().onRewarded(ad);
                }
            }

            @Override
            public void onClicked(ZenmeLix.AdFrequencyLimiter ad) {
                if (RewardedVideoRotator.this.getListener() != null) {
                    RewardedVideoRotator.this.getListener().onClicked(ad);
                }
            }

            @Override
            public void onHidden(ZenmeLix.AdFrequencyLimiter ad) {
                if (RewardedVideoRotator.this.getListener() != null) {
                    RewardedVideoRotator.this.getListener().onHidden(ad);
                }

                // Runs after the host has heard onHidden, so any reload follows the host's
                // handling of the closed ad.
                preloadAll();

            }
        };
    }

    public static RewardedVideoRotator getInstance() {
        if (instance == null) {
            instance = new RewardedVideoRotator();
        }

        return instance;
    }

    /**
     * Replaces the whole list with one ad on the default placement, the same shape loadConfig
     * falls back to.
     */
    public void init() {
        adList.clear();

        ggJdocS_rewatermelon.FenreRiaRewardedAd ad = new ggJdocS_rewatermelon.FenreRiaRewardedAd(rqYNVaG_rewatermelon.IconAdContext.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        ad.setCallback(internalListener);
        adList.add(ad);

    }

    public void setListener(ZenmeLix.AdCallback listener) {
        this.listener = listener;
    }

    public ZenmeLix.AdCallback getListener() {
        return listener;
    }

    /**
     * Rebuilds adList from a JSON array of objects. A null or empty array, or an exception outside
     * the per-entry try, leaves just the one default ad. When every entry fails the id test, the
     * list ends up empty, and callers then go straight to RewardedAdManager.
     */
    public void loadConfig(JSONArray array) {

        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));

        try {
            if (array != null && array.length() > 0) {

                adList.clear();

                for (int i = 0; i < array.length(); i++) {
                    // optJSONObject gives null for a non-object entry; the opt below then throws
                    // inside the inner try, where it is caught, so that entry keeps its initial id
                    // and limits of -1.
                    JSONObject o = array.optJSONObject(i);

                    String placementId = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

                    // Each limit stays -1 when its field is missing or does not parse.
                    int reward = -1;
                    int loop = -1;

                    try {

                        Object oo = o.opt(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));

                        if (oo != null) {
                            placementId = oo.toString();
                        }

                        try {

                            if (o.opt(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")) != null) {
                                // Parsed as a double and then truncated, so 3 and "3.9" both give
                                // 3, while "abc" throws and leaves -1.
                                reward = (int) Double.parseDouble(o.opt(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")).toString());
                            }
                        } catch (Exception e) {
                        }

                        try {

                            if (o.opt(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")) != null) {
                                loop = (int) Double.parseDouble(o.opt(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")).toString());
                            }
                        } catch (Exception e) {
                        }

                        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + placementId
                                + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + reward
                                + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + loop);
                    } catch (Exception e) {
                    }

                    // Only entries whose id equals this one value produce an ad; all others are
                    // dropped without a log.
                    if (TextUtils.equals(placementId, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {

                        ZenmeLix.AdFrequencyLimiter ad = new ggJdocS_rewatermelon.FenreRiaRewardedAd(rqYNVaG_rewatermelon.IconAdContext.getContext(), placementId);
                        ad.setTotalLimit(reward);
                        ad.setLoopLimit(loop);
                        ad.setCallback(internalListener);

                        adList.add(ad);
                    }


                }
            } else {
                adList.clear();

                ggJdocS_rewatermelon.FenreRiaRewardedAd ad = new ggJdocS_rewatermelon.FenreRiaRewardedAd(rqYNVaG_rewatermelon.IconAdContext.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                ad.setCallback(internalListener);
                adList.add(ad);
            }
        } catch (Exception e) {
            adList.clear();

            ggJdocS_rewatermelon.FenreRiaRewardedAd ad = new ggJdocS_rewatermelon.FenreRiaRewardedAd(rqYNVaG_rewatermelon.IconAdContext.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            ad.setCallback(internalListener);
            adList.add(ad);
        }


        // The limiters are reset only when IconAdContext.isTest() returns true.
        if (canPreload()) {
            if (adList != null && adList.size() > 0) {
                for (int i = 0; i < adList.size(); i++) {
                    ZenmeLix.AdFrequencyLimiter ad = adList.get(i);
                    ad.reset();
                }
            }
        }

    }


    private boolean canPreload() {

        return rqYNVaG_rewatermelon.IconAdContext.isTest();
    }

    /**
     * Same rules as the JSON version, for config already parsed into maps.
     */
    public void loadConfig(List<Map<String, Object>> data) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));

        try {
            if (data != null && data.size() > 0) {

                adList.clear();

                for (int i = 0; i < data.size(); i++) {
                    Map<String, Object> o = data.get(i);

                    String placementId = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

                    int reward = -1;
                    int loop = -1;

                    try {

                        // A null map or a non-String value throws here, and the outer catch skips
                        // the reward and loop lookups below, so the id keeps its initial value and
                        // both limits stay -1.
                        placementId = (String) o.get(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));

                        try {
                            Object oo = o.get(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));

                            if (oo != null) {
                                reward = (int) Double.parseDouble(oo.toString());
                            }
                        } catch (Exception e) {
                        }

                        try {
                            Object oo = o.get(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));

                            if (oo != null) {
                                loop = (int) Double.parseDouble(oo.toString());
                            }
                        } catch (Exception e) {
                        }

                        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + placementId
                                + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + reward
                                + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + loop);
                    } catch (Exception e) {
                    }

                    if (TextUtils.equals(placementId, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {

                        ZenmeLix.AdFrequencyLimiter ad = new ggJdocS_rewatermelon.FenreRiaRewardedAd(rqYNVaG_rewatermelon.IconAdContext.getContext(), placementId);
                        ad.setTotalLimit(reward);
                        ad.setLoopLimit(loop);
                        ad.setCallback(internalListener);

                        adList.add(ad);
                    }
                }
            } else {
                adList.clear();

                ggJdocS_rewatermelon.FenreRiaRewardedAd ad = new ggJdocS_rewatermelon.FenreRiaRewardedAd(rqYNVaG_rewatermelon.IconAdContext.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                ad.setCallback(internalListener);
                adList.add(ad);
            }

        } catch (Exception e) {
            adList.clear();

            ggJdocS_rewatermelon.FenreRiaRewardedAd ad = new ggJdocS_rewatermelon.FenreRiaRewardedAd(rqYNVaG_rewatermelon.IconAdContext.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            ad.setCallback(internalListener);
            adList.add(ad);
        }

        if (canPreload()) {
            if (adList != null && adList.size() > 0) {
                for (int i = 0; i < adList.size(); i++) {
                    ZenmeLix.AdFrequencyLimiter ad = adList.get(i);
                    ad.reset();
                }
            }
        }

    }


    /**
     * Ignores placementId and returns true as soon as any ad reports isLoaded; for example, with
     * three ads where only the last is loaded, it still returns true. An empty list defers to
     * RewardedAdManager.
     */
    public boolean hasRewardedVideo(String placementId) {

        if (adList != null && adList.size() > 0) {

            boolean isReady = false;

            for (int i = 0; i < adList.size(); i++) {
                ZenmeLix.AdFrequencyLimiter ad = adList.get(i);

                isReady = ad.isLoaded();
                if (isReady) {
                    break;
                }
            }

            return isReady;
        } else {
            return syveRia.RewardedAdManager.getInstance().canShowRewardedAd();
        }
    }


    /**
     * Uses isLoaded rather than isReady, so when showRewardedVideo found no ready ad, this can
     * still play the first loaded one before handing over to RewardedAdManager.
     */
    private void showFallback(String placementId) {

        if (adList != null && adList.size() > 0) {

            boolean isShowed = false;

            for (int i = 0; i < adList.size(); i++) {
                ZenmeLix.AdFrequencyLimiter ad = adList.get(i);

                if (ad.isLoaded()) {
                    isShowed = true;
                    ad.show(placementId);
                    break;
                }
            }
            if (!isShowed) {
                syveRia.RewardedAdManager.getInstance().showRewardedAd();
            }
        } else {
            syveRia.RewardedAdManager.getInstance().showRewardedAd();
        }

    }

    /**
     * Acts only when the last showRewardedVideo set needPreload, and then calls resetLoop on every
     * ad, not only on the one that was hidden.
     */
    private void preloadAll() {

        if (needPreload) {
            if (adList != null && adList.size() > 0) {

                for (int i = 0; i < adList.size(); i++) {
                    ZenmeLix.AdFrequencyLimiter ad = adList.get(i);

                    ad.resetLoop();

                }
            }
        }
    }

    /**
     * Shows the first ready ad in order, or falls back, then decides from the ads it passed
     * whether they should reload.
     */
    public void showRewardedVideo(String placementId) {

        if(adList != null && adList.size() > 0){
            boolean isShowed = false;
            boolean canLoad = false;

            int size = adList.size();
            // With a single ad, isLoaded is enough to show it, and a reload is always requested.
            if(size == 1){
                ZenmeLix.AdFrequencyLimiter ad = adList.get(0);

                if (ad.isLoaded()) {
                    isShowed = true;
                    ad.show(placementId);
                }

                canLoad = true;
            }else{
                // Example with ads A, B, C: A is not ready and is limited, so it adds nothing; B
                // is not ready and not limited, so it sets canLoad; C is ready and shows.
                // needPreload then ends true and every ad gets resetLoop. If A were ready instead,
                // it shows at index 0, canLoad stays false, and the later hide reloads nothing.
                for(int i = 0; i<size; i++){
                    ZenmeLix.AdFrequencyLimiter ad = adList.get(i);

                    if(ad.isReady()){
                        isShowed = true;
                        if(ad.isAboutToLimit() && i == size-1){   //仅最后一个广告才触发预加载
                            canLoad = true;
                        }
                        ad.show(placementId);
                        break;
                    }else{
                        if(!ad.isLimited() || i == size - 1){   //未受限或已是最后一个广告时触发预加载
                            canLoad = true;
                        }
                    }
                }

            }

            // isShowed is false only when no ad was ready, or when the single ad was not loaded.
            if (!isShowed) {
                showFallback(placementId);
            }

            // Cleared on every call, so a hide after this show acts only on this call's decision.
            needPreload = false;


            if(canLoad){
                needPreload = true;
                // resetLoop runs here at once, and again from preloadAll when the shown ad is
                // hidden, since needPreload is now true.
                for (int i = 0; i < adList.size(); i++) {
                    ZenmeLix.AdFrequencyLimiter ad = adList.get(i);

                    ad.resetLoop();

                }
            }
        }else{
            // An empty list, such as one left by a config whose entries all fail the id test,
            // sends every show to RewardedAdManager.
            syveRia.RewardedAdManager.getInstance().showRewardedAd();
        }

    }
}
