/*
 * Wraps one AppLovin MaxAdView banner. Its own listeners forward each view event to an optional
 * outside listener, and also log display, click and paid revenue through AdRevenueLogger. The
 * wrapper keeps auto-refresh tied to whether the view is attached. A load with no parent stops
 * refresh, and a load once attached restarts it. Callers attach with addTo, drive loading with
 * loadAd and detach with recycle.
 */
package AldeLio;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

public class MaxBanner {
    /**
     * Created in the constructor and never reassigned, so the null checks below only guard against
     * a constructor that failed partway.
     */
    private MaxAdView adView;
    /**
     * The outside listeners are optional. Each may be set or replaced at any time, and a null one
     * is skipped on every event.
     */
    private MaxAdViewAdListener adListener;
    private MaxAdRevenueListener revenueListener;
    /**
     * Records only the refresh state this wrapper last set through startAutoRefresh or
     * stopAutoRefresh, not state changed elsewhere.
     */
    private boolean autoRefreshEnabled = true;

    public MaxBanner(String adUnitID, Activity activity) {
        this.adView = null;

        this.adView = new MaxAdView(adUnitID, activity);
        // The wrapper's own listener is installed once here. Outside listeners are reached through
        // the fields, so setListener works before or after loading.
        this.adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd maxAd) {
                if (null != MaxBanner.this.adListener) {
                    MaxBanner.this.adListener.onAdExpanded(maxAd);
                }

            }

            @Override
            public void onAdCollapsed(MaxAd maxAd) {
                if (null != MaxBanner.this.adListener) {
                    MaxBanner.this.adListener.onAdCollapsed(maxAd);
                }

            }

            @Override
            public void onAdLoaded(MaxAd maxAd) {
                // Example: after recycle removes the view, refresh is off. A load that arrives
                // while it is detached keeps it off. After addTo attaches it again, the next load
                // finds the flag false and turns refresh back on.
                if (!MaxBanner.this.isVisible()) {
                    MaxBanner.this.stopAutoRefresh();
                } else if (!MaxBanner.this.autoRefreshEnabled) {
                    MaxBanner.this.startAutoRefresh();
                }

                if (null != MaxBanner.this.adListener) {
                    MaxBanner.this.adListener.onAdLoaded(maxAd);
                }

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError maxError) {
                if (null != MaxBanner.this.adListener) {
                    MaxBanner.this.adListener.onAdLoadFailed(adUnitId, maxError);
                }

            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                if (null != MaxBanner.this.adListener) {
                    MaxBanner.this.adListener.onAdDisplayed(maxAd);
                }

                // Logging runs after the outside listener, so it still happens when no listener is
                // set.
                AdRevenueLogger.logEvent(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""),
                        JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), maxAd);
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                if (null != MaxBanner.this.adListener) {
                    MaxBanner.this.adListener.onAdHidden(maxAd);
                }

            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
                if (null != MaxBanner.this.adListener) {
                    MaxBanner.this.adListener.onAdClicked(maxAd);
                }

                AdRevenueLogger.logEvent(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""),
                        JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), maxAd);
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                if (null != MaxBanner.this.adListener) {
                    MaxBanner.this.adListener.onAdDisplayFailed(maxAd, maxError);
                }

            }
        });
        // Paid revenue is forwarded first and then logged, in the same way as display and click.
        this.adView.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd maxAd) {
                if (null != MaxBanner.this.revenueListener) {
                    MaxBanner.this.revenueListener.onAdRevenuePaid(maxAd);
                }
                AdRevenueLogger.logEvent(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""),
                        JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), maxAd);
            }
        });
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.adListener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    /**
     * Adds the ad view to the container at the given size. A view that already has a parent must
     * be removed with recycle first.
     */
    public void addTo(FrameLayout container, int width, int height) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        container.addView(this.adView, params);
    }

    /**
     * Visible here means only that the view has a parent. It does not check on-screen state, and
     * any exception counts as not visible.
     */
    private boolean isVisible() {
        try {
            if (this.adView != null && this.adView.getParent() != null) {
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public void loadAd() {
        if (this.adView != null) {
            this.adView.loadAd();
        }

    }

    public void stopAutoRefresh() {
        if (this.adView != null) {
            this.adView.stopAutoRefresh();
            this.autoRefreshEnabled = false;
        }

    }

    public void clean() {
    }

    public void startAutoRefresh() {
        if (this.adView != null) {
            this.adView.startAutoRefresh();
            this.autoRefreshEnabled = true;
        }

    }

    public ViewParent getParent() {
        return this.adView.getParent();
    }

    public View getView() {
        return this.adView;
    }

    /**
     * Stops refresh first, so a detached view does not keep loading, then removes the view from
     * its parent if it has one. The view itself stays reusable with addTo.
     */
    public void recycle() {
        this.stopAutoRefresh();
        if (this.adView != null) {
            try {
                if (this.adView.getParent() != null) {
                    ((ViewGroup) this.adView.getParent()).removeView(this.adView);
                }
            } catch (Exception ignored) {
            }
        }

    }
}
