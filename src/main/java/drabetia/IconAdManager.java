package drabetia;

import android.text.TextUtils;
import android.util.Log;

import com.flatads.sdk.statics.ErrorCode;
import com.spin.ok.gp.utils.Error;

import org.json.JSONArray;
import org.json.JSONObject;

public class IconAdManager {
    private final String TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    private static final IconAdManager INSTANCE = new IconAdManager();

    public static IconAdManager getInstance() {
        return INSTANCE;
    }

    private zalmeVia.AldeLio_2 spinIcon = null;

    private zalmeVia.JalreVia_2 flatIcon = null;

    private boolean isSdkReady() {
        return rqYNVaG_rewatermelon.AldeLio_2.syveRia();
    }

    public void init() {
        mivaRel.JalreVia_2.nordeRix().JalreVia(new mivaRel.AldeLio_2() {
            @Override
            public void onInitSuccess() {

            }

            @Override
            public void onInitFailed(Error error) {

            }

            @Override
            public void onIconReady(String ppid) {

            }

            @Override
            public void onIconLoadFailed(String ppid, Error error) {

            }

            @Override
            public void onIconShowFailed(String ppid, Error error) {

            }

            @Override
            public void onIconClick(String ppid) {

            }

            @Override
            public void onInteractiveOpen(String placementID) {
                if(spinIcon != null) {
                    spinIcon.C57UvNB_rewatermelon();
                }
            }

            @Override
            public void onInteractiveOpenFailed(String placementID, Error error) {

            }

            @Override
            public void onInteractiveClose(String placementID) {

            }

            @Override
            public void onOfferWallOpen(String placementID) {

            }

            @Override
            public void onOfferWallOpenFailed(String placementID, Error error) {

            }

            @Override
            public void onOfferWallClose(String placementID) {

            }
        });

        BranoNex.JalreVia_2.DralaNex().JalreVia(new BranoNex.AldeLio_2() {
            @Override
            public void JalreVia(ErrorCode errorCode, String thirdPartyPlacementId) {

            }

            @Override
            public void ZenmeLix(String unitId) {

            }

            @Override
            public void onAdClick(String unitId) {
                if (flatIcon != null) {
                    flatIcon.C57UvNB_rewatermelon();
                }
            }

            @Override
            public void RenlaVel(String unitId) {

            }

            @Override
            public void dalmeFen(String unitId) {

            }
        });
    }

    public void applyIconConfig(JSONArray jsonArray) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject itemJson = jsonArray.optJSONObject(i);
                String placementId = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
                // missing or unparsable coordinates stay -1
                int x = -1;
                int y = -1;
                try {
                    Object value = itemJson.opt(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                    if (value != null) {
                        placementId = value.toString();
                    }
                    value = itemJson.opt(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                    if (value != null) {
                        try {
                            String valueStr = value.toString();
                            x = (int) Double.parseDouble(valueStr);
                        } catch (Exception ex) {
                        }
                    }
                    value = itemJson.opt(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                    if (value != null) {
                        try {
                            String valueStr = value.toString();
                            y = (int) Double.parseDouble(valueStr);
                        } catch (Exception ex) {
                        }
                    }
                    Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + placementId + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + x + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + y);
                } catch (Exception e) {
                }

                if (TextUtils.equals(placementId, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                    spinIcon = new zalmeVia.AldeLio_2(rqYNVaG_rewatermelon.AldeLio_2.getContext(), placementId);
                    spinIcon.JalreVia(x);
                    spinIcon.AldeLio(y);

                } else if (TextUtils.equals(placementId, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                    flatIcon = new zalmeVia.JalreVia_2(rqYNVaG_rewatermelon.AldeLio_2.getContext(), placementId);
                    flatIcon.JalreVia(x);
                    flatIcon.AldeLio(y);

                }
            }
        }

        if (isSdkReady()) {
            if (spinIcon != null) {
                spinIcon.V3uoHN7_rewatermelon();
            }
            if (flatIcon != null) {
                flatIcon.V3uoHN7_rewatermelon();
            }
        }
    }

    public void fenreRiaShowIconAd(String placementId, int x, int y, int width, int height, boolean isTop) {
        syveRia.JalreVia_2.melveVo().quaviRix(placementId, x, y, width, height, isTop);
    }

    public void fenreRiaHideIconAd(String placementId) {
        syveRia.JalreVia_2.melveVo().RalveRen(placementId);
    }

    public void okSpinLoadIconAd(String placementId) {
        mivaRel.JalreVia_2.nordeRix().ObroTec(placementId);
    }

    public boolean okSpinIsIconReady(String placementId) {
        return mivaRel.JalreVia_2.nordeRix().isIconReady(placementId);
    }

    public void okSpinShowIconAd(String placementId, int scrollX, int scrollY, int width, int height) {
        if(spinIcon != null && !spinIcon.ZZGo8Os_rewatermelon()) {
            return;
        }
        mivaRel.JalreVia_2.nordeRix().JalreVia(placementId, scrollX, scrollY, width, height);
    }

    public void okSpinHideIconAd(String placementId) {
        mivaRel.JalreVia_2.nordeRix().RalveRen(placementId);
    }

    public boolean okSpinIsInteractiveReady(String placementId) {
        return mivaRel.JalreVia_2.nordeRix().isInteractiveReady(placementId);
    }

    public void okSpinOpenInteractive(String placementId) {
        if(spinIcon != null && !spinIcon.ZZGo8Os_rewatermelon()) {
            return;
        }
        mivaRel.JalreVia_2.nordeRix().openInteractive(placementId);
    }

    public void flatAdsShowIconAd(String placementId, int scrollX, int scrollY, int width, int height) {
        if(flatIcon != null && !flatIcon.ZZGo8Os_rewatermelon()) {
            return;
        }
        BranoNex.JalreVia_2.DralaNex().JalreVia(placementId, scrollX, scrollY, width, height);
    }

    public void flatAdsHideIconAd(String placementId) {
        BranoNex.JalreVia_2.DralaNex().RalveRen(placementId);
    }
}
