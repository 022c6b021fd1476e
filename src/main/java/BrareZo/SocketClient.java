/*
 * Runs the client side of a framed socket protocol whose callbacks run on the Android main looper.
 * login sends a type-1 frame, and onData decodes each incoming frame and routes it by type to
 * push, reply, disconnect or login-response handling. A login response with an accepted code loads
 * heartbeat timing and route/encryption tables, sends a type-2 frame, starts the heartbeat loop
 * and notifies the connect listener. request numbers each call and remembers its route and
 * callback by id, and handleReply matches replies back by that id. Type-3 replies also go to
 * callbacks registered by route name.
 */
package BrareZo;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import welmeZo.MessageListener;
import welmeZo.DisconnectListener;
import welmeZo.ErrorCallback;

import java.nio.ByteBuffer;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SocketClient {
	private final String TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    private welmeZo.FailureCallback callbackListener;
	private MessageListener messageListener;
    private MessageCallback connectListener;
    private DisconnectListener disconnectListener;
    private ErrorCallback errorListener;
    /**
     * Milliseconds between heartbeats, set by applyConfig; 0 means no heartbeat loop is started.
     */
    private long heartbeatInterval = 0L;
    /**
     * Set together with heartbeatInterval in applyConfig (equal to it by default, double it when
     * the server gives a value), so both are zero or both nonzero.
     */
    private long timeoutInterval = 0L;
    /**
     * Epoch milliseconds, pushed forward by timeoutInterval each time data arrives.
     */
    private long deadline = 0L;

    private boolean isConnected;
    private zalleVel.ReportStore cryptor;
    private JSONObject encryptKeys;
    private int mode;
    private JSONObject extraJson;
    private JSONObject configJson;
    /**
     * Maps a full route name to the short form sent on the wire; reverseMap is its inverse, built
     * in applyEncryptConfig.
     */
    private JSONObject nameMap;
    private JSONObject reverseMap;

    /**
     * Both maps are keyed by request id, filled by request and emptied per id by handleReply.
     */
    private Map<Integer, String> requestNames = new HashMap<Integer, String>();
    private Map<Integer, welmeZo.PacketCallback> pendingCallbacks = new HashMap<Integer, welmeZo.PacketCallback>();
    private Map<String, welmeZo.PacketCallback> namedCallbacks = new HashMap<String, welmeZo.PacketCallback>();
    /**
     * Incremented before use, so the first request gets id 1; buildRequestBytes marks ids above 0
     * as type 0 and any other id as type 1.
     */
    private int requestId = 0;
    private boolean verbose = false;

    public static final String DECODED_A = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    public static final String DECODED_B = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    public static String CODE_FIELD = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    /**
     * Bound to the main looper, so every heartbeat is sent from the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            SocketClient.this.sendHeartbeat();
        }
    };
    private boolean recycled = false;

    /**
     * Stops the heartbeat and drops the message and connect listeners; the recycled flag also
     * keeps handleLoginResponse from calling a connect listener set afterwards.
     */
    public void recycle(){
        recycled = true;
        mHandler.removeCallbacks(mRunnable);
        messageListener = null;
        connectListener = null;
    }
    /**
     * Only clears the connected flag and cancels the pending heartbeat; listeners and the shared
     * transport are left as they are.
     */
    public void close(){
        isConnected = false;
        mHandler.removeCallbacks(mRunnable);
    }

    public boolean isConnected() {
		return isConnected;
	}

    private boolean send(byte[] data) {
        // All sends go through the one shared WebSocketTransport instance, and its result is
        // passed back unchanged.
        return XsAOrei_rewatermelon.WebSocketTransport.getInstance().send(data);
    }

    public void login(){
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));

        // Created lazily here so that applyEncryptConfig, which runs on the later login response,
        // has an instance to update.
        if(cryptor == null){
            cryptor = new zalleVel.ReportStore();
        }
        try {
            byte[] body = meldeRix.FrameCodec.encodeUtf8(welmeZo.ClientPayload.buildPayload().toString());
            // The payload travels as a type-1 frame; failures are only printed, and the caller
            // gets no result.
            byte[] r = meldeRix.FrameCodec.encode(1, body);
            send(r);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 按消息类型分发服务端下发的数据
     * @param buf
     */

    public void onData(ByteBuffer buf) {
        // array() returns the whole backing array regardless of position and limit, so the buffer
        // must be array-backed and hold exactly one frame.
        byte[] r = buf.array();
        meldeRix.FrameCodec.Frame message = meldeRix.FrameCodec.decode(r);
        int type = message.getType();
        switch(type){
            case 3: //推送
                try {
                    handleMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4: //响应
                try {
                    handleReply(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 5: //服务端断开连接协议
                // Unlike the other cases this call is not wrapped, so an exception from it reaches
                // the caller of onData.
                handleDisconnect(message);
                break;
            case 1: //登录服务器认证返回
                try {
                    handleLoginResponse(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Unknown frame types are ignored, yet still refresh the deadline below.
            default:
        }

        if(timeoutInterval > 0){
            deadline = new Date().getTime() + this.timeoutInterval;
        }
    }

    /**
     * Forwards the failure to the registered FailureCallback; nothing happens when none is set.
     */
    public void notifyCallback(int errorCode, String errorDesc){
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        if(callbackListener != null){
            callbackListener.onFailure(errorCode, errorDesc);
        };
    }

    public void reportError(String desc){
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        if(errorListener != null){
            errorListener.onError(desc);
        };
    }

    // 1.---------------请求服务端----------------

    /**
     * 请求服务端
     * @param api 协议号
     * @param msg 消息内容
     * @param callback 请求响应回调函数
     * @return 发送结果
     */
    public boolean request(String api,String msg,welmeZo.PacketCallback callback){
        log(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + api + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + msg);
        boolean res = false;
        try {
            // The id is consumed even if sendRequest throws, in which case no callback is stored
            // for it.
            requestId++;
            res = sendRequest(requestId, api, msg);
            // Route and callback are stored even when send returned false, and stay until a reply
            // with this id arrives.
            requestNames.put(requestId, api);
            pendingCallbacks.put(requestId, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return res;
    }

    /**
     * 注册服务端推送下来的API的回调
     * @param api 注册的命令api
     * @param callback 推送回调函数
     */
    public void registerCallback(String api, welmeZo.PacketCallback callback){
        try {
            String name = api;
            // When nameMap holds the api, the callback is stored under its short form, so a
            // registration made before login uses the plain name.
            if(nameMap != null && nameMap.has(api)){
                name = nameMap.get(api).toString();
            }
            namedCallbacks.put(name, callback);
        } catch (Exception e) {}
    }

    //2.---------------处理请求服务端----------------

    /**
     * 请求服务端
     * @param id 请求的ID
     * @param route 请求路径
     * @param msg 请求的json字符串
     * @return 发送结果
     */
    public boolean sendRequest(int id, String route, String msg ) throws dalveTra.ProcessingException, JSONException, InterruptedException {
        byte[] packet = buildRequestBytes(id, route, msg);

        // Request packets are wrapped in a type-4 frame.
        return send(meldeRix.FrameCodec.encode(4, packet));
    }

    //3.---------------处理推送相关----------------

    private void handleMessage(meldeRix.FrameCodec.Frame message) throws InterruptedException {
        // Tests heartbeatInterval but adds timeoutInterval; applyConfig sets both together, so
        // either both are zero or both are nonzero.
        if (heartbeatInterval != 0) {
            deadline = new Date().getTime() + this.timeoutInterval;
        }
        try {
            String body = meldeRix.FrameCodec.decodeUtf8(message.getBody());

            Log.v(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));

            if(messageListener != null){
                // The listener gets the whole body decoded as UTF-8 text, not a parsed packet.
                messageListener.onMessage(body);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendHeartbeat(){
        try {
            Log.v(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            // A heartbeat is a type-3 frame with no body.
            send(meldeRix.FrameCodec.encode(3, null));

            // Removing first keeps only one pending heartbeat when applyConfig starts the loop
            // while an older one is queued; an exception before this line skips the reschedule and
            // ends the loop.
            mHandler.removeCallbacks(mRunnable);
            mHandler.postDelayed(mRunnable, heartbeatInterval);

        } catch (Exception e) {
        }
    }

    //区分回调时行拉去推送还是响应
    private void handleReply(meldeRix.FrameCodec.Frame message) throws dalveTra.ProcessingException, JSONException {
        // parseReply restores the route name from the request id and parses the JSON body.
        meldeRix.PacketCodec.Packet res = parseReply(message.getBody());

        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + res.Loc4d0b_rewatermelon());
        log(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")+ res.Mxjo8yA_rewatermelon());

        int id = res.getId();
        int type = res.getType();
        //普通的请求返回。除了推送
        welmeZo.PacketCallback callback = pendingCallbacks.get(id);
        if (callback != null) {
            callback.onPacket(res);
        } else {
            if (type != 3) {
                log(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            }
        }

        // Removed whether or not a callback existed, so each id is answered at most once.
        pendingCallbacks.remove(id);
        requestNames.remove(id);
        if(type == 3){ //处理推送过来的数据
            // Type-3 packets are additionally dispatched by route name to registerCallback
            // listeners.
            dispatchNamed(res);
        }
    }

    private void dispatchNamed(meldeRix.PacketCodec.Packet res){
        String api = res.getText();
        // A null or empty route cannot be matched and is logged as an error.
        if(!TextUtils.isEmpty(api)){
            welmeZo.PacketCallback callback = namedCallbacks.get(api);
            if(callback != null){
                callback.onPacket(res);
            }else{
                log(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            }
        }else{
            Log.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        }
    }

    private meldeRix.PacketCodec.Packet parseReply(byte[] data) throws dalveTra.ProcessingException, JSONException {
        meldeRix.PacketCodec.Packet res = meldeRix.PacketCodec.decode(data);

        //id 大于0时从请求缓存中取出对应的路由
        if (res.getId() > 0) {
            int id = res.getId();
            if (requestNames != null && requestNames.containsKey(id)) {
                String route = requestNames.get(id);
                res.setText(route);
                // Reached when the stored route itself was null, which is turned into a
                // ProcessingException.
                if (res.getText() == null) {
                    throw new dalveTra.ProcessingException(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                }
            }
        }

        //解析响应包体。自带路由解析，路由解密，内容解密。
        JSONObject body = parseBody(res);

        res.setJson(body);

        return res;
    }

    private JSONObject parseBody(meldeRix.PacketCodec.Packet res) throws dalveTra.ProcessingException, JSONException {
        String route  = res.getText ();
        //路由解密
        if (res.getFlags() > 0) {
            // A set flag means the route is in short form; it needs reverseMap, so the dictionary
            // must have arrived at login. isNull is true for a missing key, so an unknown short
            // route yields an empty JSON object and keeps its text.
            if (reverseMap.isNull(route)) {
                return new JSONObject();
            }else {
                if(reverseMap.has(route)){
                    // For example, with reverseMap {"7":"chat.send"} the route "7" becomes
                    // "chat.send".
                    route = reverseMap.getString(route);
                } else {
                    route = null;
                }
            }
            res.setText(route);
        }
        JSONObject b = null;
        // Routes listed in extraJson have their body decoded through cryptor; all others are plain
        // UTF-8 JSON.
        if (extraJson != null && extraJson.has(route)) {
            String data = cryptor.storeBytes(route, res.getBody());
            b = new JSONObject(data);
        } else {
            b = new JSONObject(meldeRix.FrameCodec.decodeUtf8(res.getBody()));
        }
        return b;
    }

    /**
     * Only notifies the listener; the heartbeat and the connected flag are not touched here.
     */
    private void handleDisconnect(meldeRix.FrameCodec.Frame message) {
        System.out.println(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        if(disconnectListener != null){
            disconnectListener.onDisconnect();
        }
    }

    private void handleLoginResponse(meldeRix.FrameCodec.Frame message) throws JSONException, InterruptedException {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        String data = meldeRix.FrameCodec.decodeUtf8(message.getBody());
        JSONObject body = new JSONObject(data);


        log(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + data);
        // Without a code field the response is ignored and the client stays unconnected.
        if(body.isNull(CODE_FIELD)){
            System.out.println(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
			return;
		}
        int code = body.getInt(CODE_FIELD);
		// Codes 500 and 501 are logged and end the login; any other code counts as success.
		if(501 == code){
			Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
	        return;
		}
		else if (500 == code){
			Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
		    return;
		}else{
            // Config is loaded before the type-2 acknowledgement frame, and the connect listener
            // receives the full response body.
            applyConfig(body);

            send(meldeRix.FrameCodec.encode(2, null));
            isConnected = true;
            if (connectListener != null && !recycled) {
                connectListener.JalreVia(this,body);
            }
        }

    }

    private void applyConfig(JSONObject body) throws JSONException {
        // 设置心跳间隔
        if (body.isNull(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
            // With no system section in the response both intervals default to 15000 ms.
            heartbeatInterval = 15 * 1000;
            timeoutInterval = 15 * 1000;
        } else {
	        JSONObject sys = body.getJSONObject(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        	if (!sys.isNull(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
        		heartbeatInterval = sys.getLong(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
		        // The server gives seconds: a value of 20 gives a heartbeat of 20000 ms and a
		        // timeout of 40000 ms.
		        heartbeatInterval *= 1000;
	        	timeoutInterval    = 2*heartbeatInterval;
        	}else{
	        	// A system section without an interval turns heartbeats off.
	        	heartbeatInterval = 0;
	        	timeoutInterval = 0;
	        }
        }

        applyEncryptConfig(body);

        if (heartbeatInterval > 0) {
            // The first heartbeat goes out immediately; sendHeartbeat then reschedules itself.
            sendHeartbeat();
        }
    }

    private void applyEncryptConfig(JSONObject body) throws JSONException {
        //解析模块加密和路由与业务指令的映射
        if (body != null && !body.isNull(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
            JSONObject dicts = body.getJSONObject(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            if (!dicts.isNull(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                nameMap = dicts.getJSONObject(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                log(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + nameMap.toString());
                reverseMap = new JSONObject();
                Iterator<String> keys = nameMap.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String value = nameMap.get(key).toString();
                    // Inverts nameMap, e.g. {"chat.send":7} gives {"7":"chat.send"}; if two names
                    // share a value, the later key overwrites the earlier one.
                    reverseMap.put(value, key);
                }
            }
            if (!dicts.isNull(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                log(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                configJson = dicts.getJSONObject(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                // Missing entries leave mode 0 and the JSON maps null, which turns off the
                // encrypted paths in buildRequestBytes and parseBody.
                mode = configJson.has(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")) ? configJson.getInt(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")) : 0;
                extraJson = configJson.has(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")) ? configJson.getJSONObject(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")) : null;
                encryptKeys = configJson.has(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")) ? configJson.getJSONObject(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")) : null;
                log(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + mode);
                log(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + extraJson);
                log(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + encryptKeys);

                //重新加载加密配置
                if(cryptor != null){
                    // Only applied when login created cryptor earlier.
                    cryptor.update(encryptKeys, extraJson);
                }
            }
        } else {
            System.out.println(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        }
    }

    private byte[] buildRequestBytes(int requestId, String api, String msg) throws dalveTra.ProcessingException, JSONException {
        // Packet type 0 marks a request expecting a reply (positive id); type 1 any other id.
        int type = requestId > 0 ? 0 : 1;
        byte[] packet = null;
        // Encryption is chosen by the full api name, checked before the name is shortened below.
        if(encryptKeys != null && encryptKeys.has(api)){
            packet = cryptor.fetchBytes(api, msg);
        }else{
            packet = meldeRix.FrameCodec.encodeUtf8(msg);
        }
        boolean compressRoute = false;
        if (nameMap != null && nameMap.has(api)) {
            // E.g. with nameMap {"chat.send":7}, route "chat.send" is sent as "7" with flag 1,
            // which parseBody on the reply side reverses.
            api = nameMap.get(api).toString();
            compressRoute = true;
        }

        return meldeRix.PacketCodec.encode(requestId, type, compressRoute ? 1 : 0, api, packet);
    }

	public welmeZo.FailureCallback getCallbackListener() {
	    return callbackListener;
	}

	public void setCallbackListener(welmeZo.FailureCallback callbackListener) {
	    this.callbackListener = callbackListener;
	}

    public DisconnectListener getDisconnectListener() {
        return disconnectListener;
    }

    public void setDisconnectListener(DisconnectListener disconnectListener) {
        this.disconnectListener = disconnectListener;
    }

    public ErrorCallback getErrorListener() {
        return errorListener;
    }

    public void setErrorListener(ErrorCallback errorListener) {
        this.errorListener = errorListener;
    }

    public MessageCallback getConnectListener() {
        return connectListener;
    }

    public void setConnectListener(MessageCallback connectListener) {
        this.connectListener = connectListener;
    }

    public void setMessageListener(MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    public void setVerboseLogging(boolean verboseLogging) {
        this.verbose = verboseLogging;
    }

	public void log(String format) {
		// Messages passed here are written to the log only when verbose logging has been turned
		// on.
		if(!verbose){
			return;
		}
		Log.v(TAG, format);
	}

}
