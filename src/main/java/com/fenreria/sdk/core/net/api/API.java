/*
 * Builds the initialization request: device, app and locale values become query parameters, and
 * BaseRequest signs them with the app secret, sends them and parses the reply into
 * RegisterResponse.
 */
package com.fenreria.sdk.core.net.api;

import android.os.Build;

import com.fenreria.sdk.core.Config;
import com.fenreria.sdk.core.bean.RegisterResponse;
import com.fenreria.sdk.core.net.UrlBuilder;
import com.fenreria.sdk.core.net.base.BaseRequest;
import com.fenreria.sdk.core.net.base.GsonResultParse;
import com.fenreria.sdk.core.net.base.HttpRequest;
import com.fenreria.sdk.core.net.base.RequestCallback;
import com.fenreria.sdk.core.utils.AppInfoUtils;

import java.util.Locale;

public class API {
    public static final String INIT_URL = "https://api.fenreria.global/api/ig/sdk/init";

    public static HttpRequest initRequest(String appKey, String appSecret, String adId, RequestCallback<RegisterResponse> callback) {
        UrlBuilder ub = new UrlBuilder(INIT_URL);
        ub.addParams("androidId", Config.ANDROID_ID);
        ub.addParams("mac", Config.MAC);
        ub.addParams("appKey", appKey);
        // A six-character random nonce and the current time in milliseconds go into the signed
        // parameters.
        ub.addParams("nonce", AppInfoUtils.getRandomString(6));
        ub.addParams("timestamp", System.currentTimeMillis());
        ub.addParams("deviceId", adId);
        // The same adId is sent under both keys.
        ub.addParams("advertiserId", adId);
        ub.addParams("", "android_" + Build.VERSION.RELEASE);
        ub.addParams("language", Locale.getDefault().getLanguage());

        // BaseRequest adds its signature entry to the parameter map passed here.
        return BaseRequest.getContent(ub.getUrl(), ub.getParamsforString(), appSecret, new GsonResultParse<>(RegisterResponse.class), callback);
    }

}
