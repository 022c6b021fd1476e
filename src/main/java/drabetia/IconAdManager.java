/*
 * Keeps one shared instance that forwards icon-ad load, show and hide calls to three ad bridges,
 * and gates some show calls through two optional limiter objects built from a JSON config. init
 * registers listeners on two bridges, and their callbacks call record on the matching limiter.
 * loadConfig creates or replaces the limiters. Each gated show method checks canShow first. The
 * limiters are shared state, read at call time, so init and loadConfig work in either order.
 */
package drabetia;

import android.text.TextUtils;
import android.util.Log;

import com.flatads.sdk.statics.ErrorCode;
import com.spin.ok.gp.utils.Error;

import org.json.JSONArray;
import org.json.JSONObject;

public class IconAdManager {
    /**
     * Computed once per instance and used as the tag for every Log.v call in this class.
     */
    private final String TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    private static final IconAdManager INSTANCE = new IconAdManager();

    public static IconAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Stays null until loadConfig sees its matching placement id; while null, the okSpin show and
     * open calls are not gated.
     */
    private zalmeVia.BannerAdView spinIcon = null;

    /**
     * Stays null until loadConfig sees its matching placement id; while null, flatAdsShowIconAd is
     * not gated.
     */
    private zalmeVia.BannerAdViewAlt flatIcon = null;

    /**
     * Only the result of IconAdContext.isTest(); loadConfig uses it to decide whether to call
     * reset.
     */
    private boolean isSdkReady() {
        return rqYNVaG_rewatermelon.IconAdContext.isTest();
    }

    public void init() {
        // Only onInteractiveOpen acts. It reads spinIcon when the callback fires, so a limiter
        // created later by loadConfig is still recorded against.
        mivaRel.SpinBridge.getInstance().setListener(new mivaRel.SpinEventListener() {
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
                    spinIcon.record();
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

        // On this bridge a click, not an exposure, is what calls record on flatIcon.
        BranoNex.FlatAdManager.getInstance().setListener(new BranoNex.FlatAdListener() {
            @Override
            public void onAdLoadFail(ErrorCode errorCode, String thirdPartyPlacementId) {

            }

            @Override
            public void onAdLoadSuc(String unitId) {

            }

            @Override
            public void onAdClick(String unitId) {
                if (flatIcon != null) {
                    flatIcon.record();
                }
            }

            @Override
            public void onAdExposure(String unitId) {

            }

            @Override
            public void onAdClose(String unitId) {

            }
        });
    }

    /**
     * A null or empty array skips the loop, but the reset step below still runs on any limiters
     * from earlier calls.
     */
    public void loadConfig(JSONArray jsonArray) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                // A non-object entry gives null, so itemJson.opt throws inside the try below. The
                // catch swallows it, and the entry keeps the default id and -1 values.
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
                            // Parsing through double lets decimal text work: "12.7" becomes 12,
                            // and "1e10" narrows to 2147483647. Text that does not parse leaves x
                            // at -1.
                            x = (int) Double.parseDouble(valueStr);
                        } catch (Exception ex) {
                        }
                    }
                    value = itemJson.opt(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                    if (value != null) {
                        try {
                            String valueStr = value.toString();
                            // Same parsing as x: "-0.5" becomes 0, and text that does not parse
                            // leaves y at -1.
                            y = (int) Double.parseDouble(valueStr);
                        } catch (Exception ex) {
                        }
                    }
                    Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + placementId + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + x + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + y);
                } catch (Exception e) {
                }

                // A matching entry always builds a new object. If a later entry has the same id,
                // it replaces the earlier object along with any state it held.
                if (TextUtils.equals(placementId, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                    spinIcon = new zalmeVia.BannerAdView(rqYNVaG_rewatermelon.IconAdContext.getContext(), placementId);
                    spinIcon.setMaxCount(x);
                    spinIcon.setIntervalSeconds(y);

                } else if (TextUtils.equals(placementId, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                    flatIcon = new zalmeVia.BannerAdViewAlt(rqYNVaG_rewatermelon.IconAdContext.getContext(), placementId);
                    flatIcon.setMaxCount(x);
                    flatIcon.setIntervalSeconds(y);

                }
            }
        }

        // Reset also applies to limiters kept from earlier loadConfig calls, but only when
        // isSdkReady returns true.
        if (isSdkReady()) {
            if (spinIcon != null) {
                spinIcon.reset();
            }
            if (flatIcon != null) {
                flatIcon.reset();
            }
        }
    }

    /**
     * Passed straight to RewardedAdManager; no limiter is consulted.
     */
    public void fenreRiaShowIconAd(String placementId, int x, int y, int width, int height, boolean isTop) {
        syveRia.RewardedAdManager.getInstance().showAd(placementId, x, y, width, height, isTop);
    }

    public void fenreRiaHideIconAd(String placementId) {
        syveRia.RewardedAdManager.getInstance().hideAd(placementId);
    }

    /**
     * Loading and readiness checks are never gated; only showing is.
     */
    public void okSpinLoadIconAd(String placementId) {
        mivaRel.SpinBridge.getInstance().loadIcon(placementId);
    }

    public boolean okSpinIsIconReady(String placementId) {
        return mivaRel.SpinBridge.getInstance().isIconReady(placementId);
    }

    public void okSpinShowIconAd(String placementId, int scrollX, int scrollY, int width, int height) {
        // Blocks only when a limiter exists and refuses. A null limiter lets the call through.
        if(spinIcon != null && !spinIcon.canShow()) {
            return;
        }
        mivaRel.SpinBridge.getInstance().showIconAt(placementId, scrollX, scrollY, width, height);
    }

    public void okSpinHideIconAd(String placementId) {
        mivaRel.SpinBridge.getInstance().hideIcon(placementId);
    }

    public boolean okSpinIsInteractiveReady(String placementId) {
        return mivaRel.SpinBridge.getInstance().isInteractiveReady(placementId);
    }

    /**
     * Uses the same spinIcon gate as the icon show, and onInteractiveOpen records on that same
     * object.
     */
    public void okSpinOpenInteractive(String placementId) {
        if(spinIcon != null && !spinIcon.canShow()) {
            return;
        }
        mivaRel.SpinBridge.getInstance().openInteractive(placementId);
    }

    public void flatAdsShowIconAd(String placementId, int scrollX, int scrollY, int width, int height) {
        // Gated by flatIcon, whose record calls come from ad clicks in the listener set in init.
        if(flatIcon != null && !flatIcon.canShow()) {
            return;
        }
        BranoNex.FlatAdManager.getInstance().show(placementId, scrollX, scrollY, width, height);
    }

    /**
     * Hiding is never gated, so a shown ad can always be removed.
     */
    public void flatAdsHideIconAd(String placementId) {
        BranoNex.FlatAdManager.getInstance().hide(placementId);
    }
}
