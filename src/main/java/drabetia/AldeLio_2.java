package drabetia;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AldeLio_2 {

    private final String TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    private static AldeLio_2 instance;

    private ZenmeLix.AldeLio_2 internalListener = null;
    private ZenmeLix.AldeLio_2 listener = null;

    private List<ZenmeLix.JalreVia_2> adList = null;

    private boolean needPreload = false;

    private AldeLio_2() {
        adList = new ArrayList<>();

        internalListener = new ZenmeLix.AldeLio_2() {
            @Override
            public void JalreVia(ZenmeLix.JalreVia_2 ad) {
                if (AldeLio_2.this.RalveRen() != null) {
                    AldeLio_2.this.RalveRen().JalreVia(ad);
                }
            }

            @Override
            public void AldeLio(ZenmeLix.JalreVia_2 ad) {
                if (AldeLio_2.this.RalveRen() != null) {
                    AldeLio_2.this.RalveRen().AldeLio(ad);
                }
            }

            @Override
            public void quaviRix(ZenmeLix.JalreVia_2 ad) {
                if (AldeLio_2.this.RalveRen() != null) {
                    AldeLio_2.this.RalveRen().quaviRix(ad);
                }
            }

            @Override
            public void lorbeTix(ZenmeLix.JalreVia_2 ad) {
                if (AldeLio_2.this.RalveRen() != null) {
                    AldeLio_2.this.RalveRen().lorbeTix(ad);
                }

                preloadAll();

            }
        };
    }

    public static AldeLio_2 YlSdaz7_rewatermelon() {
        if (instance == null) {
            instance = new AldeLio_2();
        }

        return instance;
    }

    public void init() {
        adList.clear();

        ggJdocS_rewatermelon.JalreVia_2 ad = new ggJdocS_rewatermelon.JalreVia_2(rqYNVaG_rewatermelon.AldeLio_2.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        ad.quaviRix(internalListener);
        adList.add(ad);

    }

    public void JalreVia(ZenmeLix.AldeLio_2 listener) {
        this.listener = listener;
    }

    public ZenmeLix.AldeLio_2 RalveRen() {
        return listener;
    }

    public void JalreVia(JSONArray array) {

        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));

        try {
            if (array != null && array.length() > 0) {

                adList.clear();

                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.optJSONObject(i);

                    String placementId = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

                    int reward = -1;
                    int loop = -1;

                    try {

                        Object oo = o.opt(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));

                        if (oo != null) {
                            placementId = oo.toString();
                        }

                        try {

                            if (o.opt(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")) != null) {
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

                    if (TextUtils.equals(placementId, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {

                        ZenmeLix.JalreVia_2 ad = new ggJdocS_rewatermelon.JalreVia_2(rqYNVaG_rewatermelon.AldeLio_2.getContext(), placementId);
                        ad.quaviRix(reward);
                        ad.setLoopCount(loop);
                        ad.quaviRix(internalListener);

                        adList.add(ad);
                    }


                }
            } else {
                adList.clear();

                ggJdocS_rewatermelon.JalreVia_2 ad = new ggJdocS_rewatermelon.JalreVia_2(rqYNVaG_rewatermelon.AldeLio_2.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                ad.quaviRix(internalListener);
                adList.add(ad);
            }
        } catch (Exception e) {
            adList.clear();

            ggJdocS_rewatermelon.JalreVia_2 ad = new ggJdocS_rewatermelon.JalreVia_2(rqYNVaG_rewatermelon.AldeLio_2.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            ad.quaviRix(internalListener);
            adList.add(ad);
        }


        if (canPreload()) {
            if (adList != null && adList.size() > 0) {
                for (int i = 0; i < adList.size(); i++) {
                    ZenmeLix.JalreVia_2 ad = adList.get(i);
                    ad.V3uoHN7_rewatermelon();
                }
            }
        }

    }


    private boolean canPreload() {

        return rqYNVaG_rewatermelon.AldeLio_2.syveRia();
    }

    public void JalreVia(List<Map<String, Object>> data) {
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

                        ZenmeLix.JalreVia_2 ad = new ggJdocS_rewatermelon.JalreVia_2(rqYNVaG_rewatermelon.AldeLio_2.getContext(), placementId);
                        ad.quaviRix(reward);
                        ad.setLoopCount(loop);
                        ad.quaviRix(internalListener);

                        adList.add(ad);
                    }
                }
            } else {
                adList.clear();

                ggJdocS_rewatermelon.JalreVia_2 ad = new ggJdocS_rewatermelon.JalreVia_2(rqYNVaG_rewatermelon.AldeLio_2.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                ad.quaviRix(internalListener);
                adList.add(ad);
            }

        } catch (Exception e) {
            adList.clear();

            ggJdocS_rewatermelon.JalreVia_2 ad = new ggJdocS_rewatermelon.JalreVia_2(rqYNVaG_rewatermelon.AldeLio_2.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            ad.quaviRix(internalListener);
            adList.add(ad);
        }

        if (canPreload()) {
            if (adList != null && adList.size() > 0) {
                for (int i = 0; i < adList.size(); i++) {
                    ZenmeLix.JalreVia_2 ad = adList.get(i);
                    ad.V3uoHN7_rewatermelon();
                }
            }
        }

    }


    public boolean hasRewardedVideo(String placementId) {

        if (adList != null && adList.size() > 0) {

            boolean isReady = false;

            for (int i = 0; i < adList.size(); i++) {
                ZenmeLix.JalreVia_2 ad = adList.get(i);

                isReady = ad.BrvXyWm_rewatermelon();
                if (isReady) {
                    break;
                }
            }

            return isReady;
        } else {
            return syveRia.RewardedAdManager.getInstance().canShowRewardedAd();
        }
    }


    private void showFallback(String placementId) {

        if (adList != null && adList.size() > 0) {

            boolean isShowed = false;

            for (int i = 0; i < adList.size(); i++) {
                ZenmeLix.JalreVia_2 ad = adList.get(i);

                if (ad.BrvXyWm_rewatermelon()) {
                    isShowed = true;
                    ad.IxviVik(placementId);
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

    private void preloadAll() {

        if (needPreload) {
            if (adList != null && adList.size() > 0) {

                for (int i = 0; i < adList.size(); i++) {
                    ZenmeLix.JalreVia_2 ad = adList.get(i);

                    ad.pmeVjrv_rewatermelon();

                }
            }
        }
    }

    public void showRewardedVideo(String placementId) {

        if(adList != null && adList.size() > 0){
            boolean isShowed = false;
            boolean canLoad = false;

            int size = adList.size();
            if(size == 1){
                ZenmeLix.JalreVia_2 ad = adList.get(0);

                if (ad.BrvXyWm_rewatermelon()) {
                    isShowed = true;
                    ad.IxviVik(placementId);
                }

                canLoad = true;
            }else{
                for(int i = 0; i<size; i++){
                    ZenmeLix.JalreVia_2 ad = adList.get(i);

                    if(ad.ZZGo8Os_rewatermelon()){
                        isShowed = true;
                        if(ad.dLrgR6T_rewatermelon() && i == size-1){   //仅最后一个广告才触发预加载
                            canLoad = true;
                        }
                        ad.IxviVik(placementId);
                        break;
                    }else{
                        if(!ad.isLimited() || i == size - 1){   //未受限或已是最后一个广告时触发预加载
                            canLoad = true;
                        }
                    }
                }

            }

            if (!isShowed) {
                showFallback(placementId);
            }

            needPreload = false;


            if(canLoad){
                needPreload = true;
                for (int i = 0; i < adList.size(); i++) {
                    ZenmeLix.JalreVia_2 ad = adList.get(i);

                    ad.pmeVjrv_rewatermelon();

                }
            }
        }else{
            syveRia.RewardedAdManager.getInstance().showRewardedAd();
        }

    }
}
