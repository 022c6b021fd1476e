/*
 * Builds the client-info JSON object from static key and value strings. The field initializers run
 * first in textual order and the static block then overwrites every string field with an AldeLio
 * result, so buildPayload always uses the block's values and never the literals shown. The integer
 * status codes are plain constants and are not used by buildPayload.
 */
package welmeZo;

import org.json.JSONException;
import org.json.JSONObject;

public class ClientPayload {
    public static final int ERROR_500 = 500;
    public static final int ERROR_501 = 501;
    public static final int STATUS_OK = 200;
    public static String libName = "java-websocket";
    public static String versionValue = "";
    public static String keyClient = "";
    public static String keyVersion = "version";
    public static String keyType = "type";
    public static String keyHeartbeat = "heartbeat";
    public static String keyDict = "dict";
    public static String keyProtos = "protos";
    public static String keyVersionInfo = "version";
    public static String keyUser = "user";
    public static String keyServer = "server";
    public static String keyClientName = "client";
    public static String keyCode = "code";

    static {
        libName = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        versionValue = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        keyClient = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        keyType = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        keyVersion = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        keyHeartbeat = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        keyDict = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        keyProtos = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        keyVersionInfo = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        keyServer = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        keyClientName = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        keyUser = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        keyCode = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    }

    /**
     * Returns a new object on each call, shaped as keyClient mapped to an object of keyType to
     * libName and keyVersion to versionValue, plus keyUser mapped to an empty object.
     */
    public static JSONObject buildPayload() throws JSONException {
        JSONObject data = new JSONObject();
        JSONObject clientInfo = new JSONObject();
        clientInfo.put(keyType, libName);
        clientInfo.put(keyVersion, versionValue);
        JSONObject userInfo = new JSONObject();
        data.put(keyClient, clientInfo);
        data.put(keyUser, userInfo);
        return data;
    }
}
