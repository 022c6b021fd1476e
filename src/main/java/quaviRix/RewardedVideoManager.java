/*
 * Keeps one shared, ordered list of frequency-limited rewarded ad wrappers and decides which one
 * to show. The list is built by init or by either loadAds overload, from a JSON array or a list of
 * maps, and every wrapper reports its events to one internal callback. showRewardedVideo picks the
 * first ready wrapper, falls back to the first loaded one, and finally hands the request to
 * RewardedAdManager. It may then reset the loop counters of all wrappers, and again when the ad is
 * hidden. Until init or loadAds runs, the list is empty, so every show and availability check goes
 * straight to RewardedAdManager.
 */
package quaviRix;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppGlobals;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RewardedVideoManager {
    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static RewardedVideoManager instance;
    private final String TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    /**
     * Optional; each adListener callback checks it for null, so when it is unset, events are
     * simply dropped.
     */
    private ZenmeLix.AdCallback listener;
    /**
     * Order matters because showRewardedVideo, showFallback and hasRewardedVideo scan from index
     * 0; the constructor starts it empty.
     */
    private List<ZenmeLix.AdFrequencyLimiter> ads = null;
    /**
     * Written only by showRewardedVideo and read by preloadAll, so a hide event resets loops only
     * when the latest show call asked for it.
     */
    private boolean pendingPreload = false;

    private RewardedVideoManager() {
        ads = new ArrayList<>();
    }

    public static RewardedVideoManager getInstance() {
        if (instance == null) {
            instance = new RewardedVideoManager();
        }
        return instance;
    }

    /**
     * Replaces any previous list with one wrapper that gets no total or loop limit, only the
     * shared callback.
     */
    public void init() {
        ads.clear();
        ZenmeLix.AdFrequencyLimiter defaultAd = new RenlaVel.LimitedMaxRewardedAd(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        defaultAd.setCallback(adListener);
        ads.add(defaultAd);
    }

    public void setListener(ZenmeLix.AdCallback listener) {
        this.listener = listener;
    }

    public ZenmeLix.AdCallback getListener() {
        return this.listener;
    }

    /**
     * Rebuilds the list with one wrapper per array entry, taking an id, a total limit and a loop
     * limit from each entry; the list is fully replaced, never merged.
     */
    public void loadAds(JSONArray list) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        try {
            // A null or empty array goes to the else branch, which installs the single default
            // wrapper, so the list never ends up empty.
            if (list != null && list.length() > 0) {
                ads.clear();
                for (int i = 0; i < list.length(); i++) {
                    JSONObject value = list.optJSONObject(i);
                    String adId = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
                    int loopCount = -1;
                    int type = -1;
                    // A non-object entry makes optJSONObject return null, so value.opt throws; the
                    // inner catch keeps the entry with its initial id and both limits at -1.
                    try {
                        // A non-string id throws ClassCastException before either limit is parsed,
                        // so both stay -1.
                        adId = (String) value.opt(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                        String typeString;
                        Object opt = value.opt(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                        if (opt != null) {
                            typeString = opt.toString();
                            try {
                                // Parsing through Double accepts "3", 3 and "3.0" alike, and the
                                // cast truncates, so 2.9 becomes 2; unparsable text leaves -1.
                                type = (int) Double.parseDouble(typeString);
                            } catch (Exception e) {
                            }
                        }

                        opt = value.opt(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                        if (opt != null) {
                            typeString = opt.toString();
                            try {
                                loopCount = (int) Double.parseDouble(typeString);
                            } catch (Exception e) {
                            }
                        }

                        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + adId + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + type + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + loopCount);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The id alone picks the wrapper class: only the second match builds
                    // LimitedRotatorAd, while the first match and every other id build
                    // LimitedMaxRewardedAd.
                    if (TextUtils.equals(adId, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                        ZenmeLix.AdFrequencyLimiter ad = new RenlaVel.LimitedMaxRewardedAd(AppGlobals.getContext(), adId);
                        ad.setTotalLimit(type);
                        ad.setLoopLimit(loopCount);
                        ad.setCallback(adListener);
                        ads.add(ad);
                    } else if (TextUtils.equals(adId, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                        ZenmeLix.AdFrequencyLimiter ad = new RenlaVel.LimitedRotatorAd(AppGlobals.getContext(), adId);
                        ad.setTotalLimit(type);
                        ad.setLoopLimit(loopCount);
                        ad.setCallback(adListener);
                        ads.add(ad);
                    } else {
                        ZenmeLix.AdFrequencyLimiter ad = new RenlaVel.LimitedMaxRewardedAd(AppGlobals.getContext(), adId);
                        ad.setTotalLimit(type);
                        ad.setLoopLimit(loopCount);
                        ad.setCallback(adListener);
                        ads.add(ad);
                    }
                }
            } else {
                ads.clear();
                ZenmeLix.AdFrequencyLimiter ad = new RenlaVel.LimitedMaxRewardedAd(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                ad.setCallback(adListener);
                ads.add(ad);
            }
        } catch (Exception e) {
            // Any exception escaping the loop discards the partly built list and installs the
            // single default wrapper instead.
            ads.clear();
            ZenmeLix.AdFrequencyLimiter ad = new RenlaVel.LimitedMaxRewardedAd(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            ad.setCallback(adListener);
            ads.add(ad);
        }
        // isEnabled is true only in debug builds, so reset runs on the new wrappers there and
        // nowhere else.
        if (isEnabled() && ads != null && ads.size() > 0) {
            for (int i = 0; i < ads.size(); i++) {
                ads.get(i).reset();
            }
        }
    }

    /**
     * Mirrors the JSON overload step for step; a missing key gives null from map.get, and a null
     * map entry throws inside the inner try, leaving defaults.
     */
    public void loadAds(List<Map<String, Object>> list) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        try {
            if (list != null && list.size() > 0) {
                ads.clear();
                for (int i = 0; i < list.size(); i++) {
                    Map<String, Object> map = list.get(i);
                    String adId = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
                    int loopCount = -1;
                    int type = -1;
                    try {
                        adId = (String) map.get(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                        String typeString;
                        Object opt = map.get(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                        if (opt != null) {
                            typeString = opt.toString();
                            try {
                                type = (int) Double.parseDouble(typeString);
                            } catch (Exception e) {
                            }
                        }

                        opt = map.get(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                        if (opt != null) {
                            typeString = opt.toString();
                            try {
                                loopCount = (int) Double.parseDouble(typeString);
                            } catch (Exception e) {
                            }
                        }

                        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + adId + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + type + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + loopCount);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (TextUtils.equals(adId, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                        ZenmeLix.AdFrequencyLimiter ad = new RenlaVel.LimitedMaxRewardedAd(AppGlobals.getContext(), adId);
                        ad.setTotalLimit(type);
                        ad.setLoopLimit(loopCount);
                        ad.setCallback(adListener);
                        ads.add(ad);
                    } else if (TextUtils.equals(adId, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                        ZenmeLix.AdFrequencyLimiter ad = new RenlaVel.LimitedRotatorAd(AppGlobals.getContext(), adId);
                        ad.setTotalLimit(type);
                        ad.setLoopLimit(loopCount);
                        ad.setCallback(adListener);
                        ads.add(ad);
                    } else {
                        ZenmeLix.AdFrequencyLimiter ad = new RenlaVel.LimitedMaxRewardedAd(AppGlobals.getContext(), adId);
                        ad.setTotalLimit(type);
                        ad.setLoopLimit(loopCount);
                        ad.setCallback(adListener);
                        ads.add(ad);
                    }
                }
            } else {
                ads.clear();
                ZenmeLix.AdFrequencyLimiter ad = new RenlaVel.LimitedMaxRewardedAd(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                ad.setCallback(adListener);
                ads.add(ad);
            }
        } catch (Exception e) {
            ads.clear();
            ZenmeLix.AdFrequencyLimiter ad = new RenlaVel.LimitedMaxRewardedAd(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            ad.setCallback(adListener);
            ads.add(ad);
        }
        if (isEnabled() && ads != null && ads.size() > 0) {
            for (int i = 0; i < ads.size(); i++) {
                ads.get(i).reset();
            }
        }
    }


    /**
     * status stays true once any wrapper is loaded; for flags false, true, false it goes false,
     * true, true. videoId is used only when the list is empty.
     */
    public boolean hasRewardedVideo(String videoId) {
        boolean status = false;
        if (ads != null && ads.size() > 0) {
            for (int i = 0; i < ads.size(); i++) {
                if (ads.get(i).isLoaded() || status) {
                    status = true;
                } else {
                    status = false;
                }
            }
        } else {
            status = RewardedAdManager.getInstance().hasRewardedVideo(videoId);
        }
        return status;
    }


    /**
     * Uses isLoaded rather than isReady, so a loaded wrapper is shown even if it was skipped for
     * not being ready; if none is loaded, RewardedAdManager gets the request.
     */
    private void showFallback(String videoId) {
        boolean status = false;
        if (ads != null && ads.size() > 0) {
            for (int i = 0; i < ads.size(); i++) {
                ZenmeLix.AdFrequencyLimiter ad = ads.get(i);
                if (ad.isLoaded()) {
                    ad.show(videoId);
                    status = true;
                    break;
                }
            }
        }
        if (!status) {
            RewardedAdManager.getInstance().showRewardedVideo(videoId);
        }
    }

    // Forwards ad events to the registered listener; a closed ad triggers a reload when one is pending.
    private ZenmeLix.AdCallback adListener = new ZenmeLix.AdCallback() {
        @Override
        public void onDisplayed(ZenmeLix.AdFrequencyLimiter ad) {
            if (getListener() != null) {
                getListener().onDisplayed(ad);
            }
        }

        @Override
        public void onClicked(ZenmeLix.AdFrequencyLimiter ad) {
            if (getListener() != null) {
                getListener().onClicked(ad);
            }
        }

        @Override
        public void onRewarded(ZenmeLix.AdFrequencyLimiter ad) {
            if (getListener() != null) {
                getListener().onRewarded(ad);
            }
        }

        // Forwards the hide event first, then lets preloadAll decide whether to reset loops.
        @Override
        public void onHidden(ZenmeLix.AdFrequencyLimiter ad) {
            if (getListener() != null) {
                getListener().onHidden(ad);
            }
            preloadAll();
        }
    };

    /**
     * pendingPreload is not cleared here, so every hide after a resetting show repeats the reset
     * until the next show call rewrites the flag.
     */
    private void preloadAll() {
        if (pendingPreload && ads != null && ads.size() > 0) {
            for (int i = 0; i < ads.size(); i++) {
                ads.get(i).resetLoop();
            }
        }
    }

    public void showRewardedVideo(String videoId) {
        // With no wrappers, the request is delegated and no loop reset or flag change happens.
        if (ads == null || ads.size() <= 0) {
            RewardedAdManager.getInstance().showRewardedVideo(videoId);
            return;
        }

        boolean shown = false;
        boolean shouldPreloadAll = false;
        int count = ads.size();

        // A single wrapper is checked with isLoaded, and a reset is requested whether or not it
        // was shown.
        if (count == 1) {
            ZenmeLix.AdFrequencyLimiter ad = ads.get(0);
            if (ad.isLoaded()) {
                ad.show(videoId);
                shown = true;
            }
            shouldPreloadAll = true;
        } else {
            // Show the first active ad; reloading is requested when an unlimited ad was skipped or the last ad is reached.
            for (int i = 0; i < count; i++) {
                ZenmeLix.AdFrequencyLimiter ad = ads.get(i);
                // Example with three wrappers: index 0 limited and not ready sets nothing, index 1
                // unlimited and not ready requests a reset, and index 2 ready is shown; the reset
                // request from index 1 stands.
                if (ad.isReady()) {
                    // A ready last wrapper that is about to hit its limit also requests a reset,
                    // so the rotation can start over.
                    if (ad.isAboutToLimit() && i == count - 1) {
                        shouldPreloadAll = true;
                    }
                    ad.show(videoId);
                    shown = true;
                    break;
                } else {
                    if (ad.isLimited()) {
                        if (i == count - 1) {
                            shouldPreloadAll = true;
                        }
                    } else {
                        shouldPreloadAll = true;
                    }
                }
            }
        }

        // When no wrapper was ready, showFallback retries with the weaker loaded check before
        // delegating.
        if (!shown) {
            showFallback(videoId);
        }

        // The flag always reflects only this call; false means the next onHidden leaves the loops
        // alone.
        pendingPreload = false;
        if (shouldPreloadAll) {
            pendingPreload = true;
            // Loops are reset right away and, through pendingPreload, again when the shown ad is
            // hidden.
            for (int i = 0; i < ads.size(); i++) {
                ads.get(i).resetLoop();
            }
        }
    }

    /**
     * Gates the reset step in both loadAds overloads on AppGlobals.isDebugBuild.
     */
    private boolean isEnabled(){
        return AppGlobals.isDebugBuild();
    }

}
