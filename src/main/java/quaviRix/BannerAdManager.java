/*
 * Keeps one banner ad for an Activity. setAdUnitId and setListener configure it, init binds an
 * activity and an optional container and starts a load, and showBannerAd attaches the loaded view.
 * The AldeLio.MaxBanner sits in a static field, so it survives init calls until a different
 * activity or a reload recycles it. Banner load events go to the AdCallback with empty strings. A
 * failed load sets a flag that makes the next showBannerAd reload instead of showing.
 */
package quaviRix;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class BannerAdManager {

    private static String TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    /**
     * Static, so the one banner is shared by every use of the singleton; null means none has been
     * created since the last recycle.
     */
    private static AldeLio.MaxBanner adView;

    private Activity activity = null;
    private ViewGroup container = null;
    private AdCallback listener = null;
    private String adUnitId = "";
    /**
     * Set by the load-failure callback and cleared at the start of each load attempt that passes
     * the id checks; showBannerAd checks it first.
     */
    private boolean loadFailed = false;
    /**
     * Banner size in pixels, computed in init; both stay zero until init runs.
     */
    private int width;
    private int height;

    private BannerAdManager() {
    }

    private static final BannerAdManager INSTANCE = new BannerAdManager();

    public static BannerAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, ViewGroup container) {
        if (this.activity != activity && adView != null) {//a new activity: a new banner view.
            adView.recycle();
            adView = null;
        }
        this.activity = activity;
        this.container = container;

        // The load starts before the size is measured; the size is only read later, by
        // showBannerAd.
        loadAd();

        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        width = dm.widthPixels;
        // Fixed 6.4:1 aspect ratio, truncated: a 1080-pixel-wide screen gives 1080 / 6.4 = 168.75,
        // so the height is 168.
        height = (int) (width / 6.4f);
    }

    private void loadAd() {
        // Both checks return without touching loadFailed, so no banner is created for an empty id
        // or for an id equal to the AldeLio value.
        if (TextUtils.isEmpty(adUnitId)) {
            Log.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            return;
        }

        if (TextUtils.equals(adUnitId, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
            Log.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            return;
        }

        loadFailed = false;
        // An existing banner is kept rather than starting a second load; reload clears it first
        // when a fresh one is needed.
        if (adView != null) {
            return;
        }

        adView = new AldeLio.MaxBanner(adUnitId, activity);
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                if (null != listener) {
                    listener.onAdLoaded("");
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                if (null != listener) {
                    listener.onAdDisplayed("");
                }
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if (null != listener) {
                    listener.onAdHidden("");
                }
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if (null != listener) {
                    listener.onAdClicked("");
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // Marks the failure so the next showBannerAd call goes to reload.
                loadFailed = true;
                Log.e(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + error.getAdLoadFailureInfo());
                if (null != listener) {
                    listener.onAdLoadFailed("");
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            }

            @Override
            public void onAdExpanded(MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {

            }
        });
        adView.loadAd();
    }

    private boolean isAvailable() {
        return activity != null;
    }

    public void showBannerAd(int gravity) {
        // After a failed load nothing is shown on this call; reload starts a new load and a later
        // call shows the banner.
        if (loadFailed) {
            reload();
            return;
        }
        if (adView == null || !isAvailable()) {
            return;
        }
        // A view that already has a parent is left alone, so repeated calls do not add it twice.
        if (adView.getView().getParent() != null) {
            return;
        }
        // With no container, or one that is neither a FrameLayout nor a RelativeLayout, the banner
        // goes into the activity's content view, centred at the bottom.
        if (container == null) {
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(width, height);
            param.bottomMargin = 0;
            param.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            activity.addContentView(adView.getView(), param);

        } else if (container instanceof FrameLayout) {
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(width, height, Gravity.BOTTOM);
            container.addView(adView.getView(), param);

        } else if (container instanceof RelativeLayout) {
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(width, height);
            param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            container.addView(adView.getView(), param);

        } else {
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(width, height);
            param.bottomMargin = 0;
            param.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            activity.addContentView(adView.getView(), param);
        }

        // Auto refresh starts only once the view has been attached.
        adView.startAutoRefresh();
    }

    /**
     * Recycles the current banner, then loads a new one; with no activity bound, only the
     * recycling happens.
     */
    public void reload() {
        if (null != adView) {
            adView.recycle();
            adView = null;
        }

        if (isAvailable()) {
            loadAd();
        }
    }

    public BannerAdManager setListener(AdCallback listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Must be called before init, because init loads straight away and an empty id stops the load.
     */
    public BannerAdManager setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }
}
