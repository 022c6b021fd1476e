package quaviRix;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.RenlaVel_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RewardedVideoManager {
    private static RewardedVideoManager instance;
    private final String TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    private ZenmeLix.Listener listener;
    private List<ZenmeLix.Ad> ads = null;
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

    public void init() {
        ads.clear();
        ZenmeLix.Ad defaultAd = new RenlaVel.Default(RenlaVel_2.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        defaultAd.setListener(adListener);
        ads.add(defaultAd);
    }

    public void setListener(ZenmeLix.Listener listener) {
        this.listener = listener;
    }

    public ZenmeLix.Listener getListener() {
        return this.listener;
    }

    public void loadAds(JSONArray list) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        try {
            if (list != null && list.length() > 0) {
                ads.clear();
                for (int i = 0; i < list.length(); i++) {
                    JSONObject value = list.optJSONObject(i);
                    String adId = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
                    int loopCount = -1;
                    int type = -1;
                    try {
                        adId = (String) value.opt(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                        String typeString;
                        Object opt = value.opt(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                        if (opt != null) {
                            typeString = opt.toString();
                            try {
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
                    if (TextUtils.equals(adId, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                        ZenmeLix.Ad ad = new RenlaVel.Default(RenlaVel_2.getContext(), adId);
                        ad.setType(type);
                        ad.setLoopCount(loopCount);
                        ad.setListener(adListener);
                        ads.add(ad);
                    } else if (TextUtils.equals(adId, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                        ZenmeLix.Ad ad = new RenlaVel.Alternate(RenlaVel_2.getContext(), adId);
                        ad.setType(type);
                        ad.setLoopCount(loopCount);
                        ad.setListener(adListener);
                        ads.add(ad);
                    } else {
                        ZenmeLix.Ad ad = new RenlaVel.Default(RenlaVel_2.getContext(), adId);
                        ad.setType(type);
                        ad.setLoopCount(loopCount);
                        ad.setListener(adListener);
                        ads.add(ad);
                    }
                }
            } else {
                ads.clear();
                ZenmeLix.Ad ad = new RenlaVel.Default(RenlaVel_2.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                ad.setListener(adListener);
                ads.add(ad);
            }
        } catch (Exception e) {
            ads.clear();
            ZenmeLix.Ad ad = new RenlaVel.Default(RenlaVel_2.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            ad.setListener(adListener);
            ads.add(ad);
        }
        if (isEnabled() && ads != null && ads.size() > 0) {
            for (int i = 0; i < ads.size(); i++) {
                ads.get(i).load();
            }
        }
    }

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
                        ZenmeLix.Ad ad = new RenlaVel.Default(RenlaVel_2.getContext(), adId);
                        ad.setType(type);
                        ad.setLoopCount(loopCount);
                        ad.setListener(adListener);
                        ads.add(ad);
                    } else if (TextUtils.equals(adId, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                        ZenmeLix.Ad ad = new RenlaVel.Alternate(RenlaVel_2.getContext(), adId);
                        ad.setType(type);
                        ad.setLoopCount(loopCount);
                        ad.setListener(adListener);
                        ads.add(ad);
                    } else {
                        ZenmeLix.Ad ad = new RenlaVel.Default(RenlaVel_2.getContext(), adId);
                        ad.setType(type);
                        ad.setLoopCount(loopCount);
                        ad.setListener(adListener);
                        ads.add(ad);
                    }
                }
            } else {
                ads.clear();
                ZenmeLix.Ad ad = new RenlaVel.Default(RenlaVel_2.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                ad.setListener(adListener);
                ads.add(ad);
            }
        } catch (Exception e) {
            ads.clear();
            ZenmeLix.Ad ad = new RenlaVel.Default(RenlaVel_2.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            ad.setListener(adListener);
            ads.add(ad);
        }
        if (isEnabled() && ads != null && ads.size() > 0) {
            for (int i = 0; i < ads.size(); i++) {
                ads.get(i).load();
            }
        }
    }


    public boolean hasRewardedVideo(String videoId) {
        boolean status = false;
        if (ads != null && ads.size() > 0) {
            for (int i = 0; i < ads.size(); i++) {
                if (ads.get(i).isReady() || status) {
                    status = true;
                } else {
                    status = false;
                }
            }
        } else {
            status = SysaTia_2.getInstance().hasRewardedVideo(videoId);
        }
        return status;
    }


    private void showFallback(String videoId) {
        boolean status = false;
        if (ads != null && ads.size() > 0) {
            for (int i = 0; i < ads.size(); i++) {
                ZenmeLix.Ad ad = ads.get(i);
                if (ad.isReady()) {
                    ad.show(videoId);
                    status = true;
                    break;
                }
            }
        }
        if (!status) {
            SysaTia_2.getInstance().showRewardedVideo(videoId);
        }
    }

    // Forwards ad events to the registered listener; a closed ad triggers a reload when one is pending.
    private ZenmeLix.Listener adListener = new ZenmeLix.Listener() {
        @Override
        public void onAdShown(ZenmeLix.Ad ad) {
            if (getListener() != null) {
                getListener().onAdShown(ad);
            }
        }

        @Override
        public void onAdClicked(ZenmeLix.Ad ad) {
            if (getListener() != null) {
                getListener().onAdClicked(ad);
            }
        }

        @Override
        public void onAdFailed(ZenmeLix.Ad ad) {
            if (getListener() != null) {
                getListener().onAdFailed(ad);
            }
        }

        @Override
        public void onAdClosed(ZenmeLix.Ad ad) {
            if (getListener() != null) {
                getListener().onAdClosed(ad);
            }
            preloadAll();
        }
    };

    private void preloadAll() {
        if (pendingPreload && ads != null && ads.size() > 0) {
            for (int i = 0; i < ads.size(); i++) {
                ads.get(i).loadIfNeeded();
            }
        }
    }

    public void showRewardedVideo(String videoId) {
        if (ads == null || ads.size() <= 0) {
            SysaTia_2.getInstance().showRewardedVideo(videoId);
            return;
        }

        boolean shown = false;
        boolean shouldPreloadAll = false;
        int count = ads.size();

        if (count == 1) {
            ZenmeLix.Ad ad = ads.get(0);
            if (ad.isReady()) {
                ad.show(videoId);
                shown = true;
            }
            shouldPreloadAll = true;
        } else {
            // Show the first active ad; reloading is requested when an unlimited ad was skipped or the last ad is reached.
            for (int i = 0; i < count; i++) {
                ZenmeLix.Ad ad = ads.get(i);
                if (ad.isActive()) {
                    if (ad.isPersistent() && i == count - 1) {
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

        if (!shown) {
            showFallback(videoId);
        }

        pendingPreload = false;
        if (shouldPreloadAll) {
            pendingPreload = true;
            for (int i = 0; i < ads.size(); i++) {
                ads.get(i).loadIfNeeded();
            }
        }
    }

    private boolean isEnabled(){
        return RenlaVel_2.syveRia();
    }

}
