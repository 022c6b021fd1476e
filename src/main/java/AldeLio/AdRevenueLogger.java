/*
 * Reports an ad revenue event for an AppLovin MAX ad to several sinks. logEvent first maps the
 * ad's network name through decodeNetworkName. It then passes the ad unit, revenue, placement and
 * names to EventTracker.logEvent, and finally calls reportEvent. reportEvent builds one combined
 * event name from adValue and event, sends it to the tracker's trackEvent, then hands it to a
 * static method found by reflection. Each of these two steps has its own try block, so a failure
 * in one does not skip the other.
 */
package AldeLio;

import DorneVex.EventTracker;

import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAd;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AdRevenueLogger {
    /**
     * Log tag used only by the error log in decodeNetworkName; it is static and assigned once when
     * the class loads.
     */
    private static String TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    /**
     * Entry point for a typed ad. The ad must be non-null and return a non-null network name,
     * since decodeNetworkName calls hashCode on that name.
     */
    public static void logEvent(final String event,final String adValue,final MaxAd ad){
        final String networkName=decodeNetworkName(ad.getNetworkName());
        // The ad unit id appears at two positions in the argument list, mixed with strings from
        // JalreVia_2.AldeLio. The order of arguments must match EventTracker.logEvent's parameter
        // list exactly.
        EventTracker.logEvent(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), adValue, ad.getAdUnitId(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), event, ad.getRevenue(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), ad.getAdUnitId(), networkName, ad.getNetworkPlacement());
        // Runs after EventTracker.logEvent, so the tracker and reflective reports happen only if
        // that call returns normally.
        reportEvent(adValue,event,networkName);
    }
    private static void reportEvent(final String adValue,final String event,final String networkName){
        notifyEvent(event,adValue);
        // The combined name is adValue, then a separator string, then event. The same value is
        // sent to both sinks below.
        String eventNameToAF=adValue +JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") +event;
        try {
            com.appsflyer.AdjustTracker.trackEvent(eventNameToAF);
        } catch (Exception e) {
            // Printed and swallowed so the reflective report below still runs.
            e.printStackTrace();
        }
        try {
            // Static reporter looked up by name and called with (Context, event name, network name)
            Class myClass=Class.forName(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            // The lookup needs a public method with exactly the parameters (Context, String,
            // String); any other signature raises NoSuchMethodException.
            Method solution=myClass.getMethod(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""),Context.class, String.class,String.class);
            // The receiver is null because the method is static. The Context comes from
            // AppGlobals.getContext().
            solution.invoke(null,com.appsflyer.AppGlobals.getContext(),eventNameToAF,networkName);

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            // Wraps an exception thrown inside the invoked method itself, not by the lookup.
            e.printStackTrace();
        } catch (Exception e) {
            // Last handler, so the more specific catches above take precedence. Any other
            // exception, such as a runtime one from getContext, is printed here too.
            e.printStackTrace();
        }
    }

    /**
     * Overload for callers that hold the ad as an Object. A non-MaxAd argument throws
     * ClassCastException, while null passes the cast and fails later at getNetworkName.
     */
    public static void logEvent(final String event,final String adValue,final Object ad){
        logEvent(event,adValue, (MaxAd) ad);
    }

    private static void notifyEvent(String event, String adValue) {
    }

    // Maps a mediation network name to its reporting name; unknown names are logged and returned unchanged.
    public static String decodeNetworkName(String networkName) {
        // Switching on hashCode jumps straight to one candidate case, and equals inside that case
        // confirms the match, since different strings can share a hash. For example, a name
        // hashing to 2336756 returns that case's mapped name only if it also equals the case's
        // string; otherwise break leads to the log below.
        switch (networkName.hashCode()) {
            case -2118473762:
                if (networkName.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                    return JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
                }
                break;
            case -2101398755:
                if (networkName.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                    return JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
                }
                break;
            case -2101048242:
                if (networkName.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                    return JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
                }
                break;
            case -1911674237:
                if (networkName.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                    return JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
                }
                break;
            case -1815097323:
                if (networkName.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                    return JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
                }
                break;
            case -1797095055:
                if (networkName.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                    return JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
                }
                break;
            case -1721428911:
                if (networkName.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                    return JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
                }
                break;
            case -1654014959:
                if (networkName.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                    return JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
                }
                break;
            case -1164953351:
                if (networkName.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                    return JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
                }
                break;
            case -885611305:
                if (networkName.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                    return JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
                }
                break;
            case -795510179:
                if (networkName.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                    return JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
                }
                break;
            case -792031545:
                if (networkName.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                    return JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
                }
                break;
            case -513187163:
                if (networkName.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                    return JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
                }
                break;
            case 2336756:
                if (networkName.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                    return JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
                }
                break;
            case 2390490:
                if (networkName.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                    return JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
                }
                break;
            case 2424269:
                if (networkName.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                    return JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
                }
                break;
            case 2581482:
                if (networkName.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                    return JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
                }
                break;
            case 149942051:
                if (networkName.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                    return JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
                }
                break;
            case 561774310:
                if (networkName.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                    return JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
                }
                break;
            case 822154038:
                if (networkName.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                    return JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
                }
                break;
            case 1214795319:
                if (networkName.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                    return JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
                }
                break;
            case 1536087374:
                if (networkName.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                    return JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
                }
                break;
            case 1553154373:
                if (networkName.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                    return JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
                }
                break;
            case 2015979731:
                if (networkName.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                    return JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
                }
                break;
            // A hash that is not listed takes the same logging path as a failed equals check.
            default:
                break;
        }
        // Error-level log of a prefix string followed by the raw name. Nothing is thrown here, so
        // reporting continues with the unmapped name.
        Log.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") +networkName);
        return networkName;
    }

}
