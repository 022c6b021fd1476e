package BrareZo;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import welmeZo.SysaTia_2;
import welmeZo.ggJdocS_rewatermelon_2;
import welmeZo.lorbeTix_2;

import java.nio.ByteBuffer;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SocketClient {
	private final String TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    private welmeZo.AldeLio_2 callbackListener;
	private SysaTia_2 messageListener;
    private JalreVia_2 connectListener;
    private ggJdocS_rewatermelon_2 disconnectListener;
    private lorbeTix_2 errorListener;
    private long heartbeatInterval = 0L;
    private long timeoutInterval = 0L;
    private long deadline = 0L;

    private boolean isConnected;
    private zalleVel.ReportStore cryptor;
    private JSONObject encryptKeys;
    private int mode;
    private JSONObject extraJson;
    private JSONObject configJson;
    private JSONObject nameMap;
    private JSONObject reverseMap;

    private Map<Integer, String> requestNames = new HashMap<Integer, String>();
    private Map<Integer, welmeZo.quaviRix_2> pendingCallbacks = new HashMap<Integer, welmeZo.quaviRix_2>();
    private Map<String, welmeZo.quaviRix_2> namedCallbacks = new HashMap<String, welmeZo.quaviRix_2>();
    private int requestId = 0;
    private boolean verbose = false;

    public static final String DECODED_A = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    public static final String DECODED_B = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    public static String CODE_FIELD = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            SocketClient.this.sendHeartbeat();
        }
    };
    private boolean recycled = false;

    public void recycle(){
        recycled = true;
        mHandler.removeCallbacks(mRunnable);
        messageListener = null;
        connectListener = null;
    }
    public void close(){
        isConnected = false;
        mHandler.removeCallbacks(mRunnable);
    }

    public boolean isConnected() {
		return isConnected;
	}

    private boolean send(byte[] data) {
        return XsAOrei_rewatermelon.lorbeTix_2.zEkDsr2_rewatermelon().ggJdocS_rewatermelon(data);
    }

    public void login(){
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));

        if(cryptor == null){
            cryptor = new zalleVel.ReportStore();
        }
        try {
            byte[] body = meldeRix.AldeLio_2.sjHHQPo_rewatermelon(welmeZo.ClientPayload.buildPayload().toString());
            byte[] r = meldeRix.AldeLio_2.JalreVia(1, body);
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
        byte[] r = buf.array();
        meldeRix.AldeLio_2.JalreVia_2 message = meldeRix.AldeLio_2.dalmeFen(r);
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
                handleDisconnect(message);
                break;
            case 1: //登录服务器认证返回
                try {
                    handleLoginResponse(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
        }

        if(timeoutInterval > 0){
            deadline = new Date().getTime() + this.timeoutInterval;
        }
    }

    public void notifyCallback(int errorCode, String errorDesc){
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        if(callbackListener != null){
            callbackListener.SysaTia(errorCode, errorDesc);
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
    public boolean request(String api,String msg,welmeZo.quaviRix_2 callback){
        log(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + api + JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + msg);
        boolean res = false;
        try {
            requestId++;
            res = sendRequest(requestId, api, msg);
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
    public void registerCallback(String api, welmeZo.quaviRix_2 callback){
        try {
            String name = api;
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

        return send(meldeRix.AldeLio_2.JalreVia(4, packet));
    }

    //3.---------------处理推送相关----------------

    private void handleMessage(meldeRix.AldeLio_2.JalreVia_2 message) throws InterruptedException {
        if (heartbeatInterval != 0) {
            deadline = new Date().getTime() + this.timeoutInterval;
        }
        try {
            String body = meldeRix.AldeLio_2.RenlaVel(message.getBody());

            Log.v(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));

            if(messageListener != null){
                messageListener.ohtHQ1v_rewatermelon(body);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendHeartbeat(){
        try {
            Log.v(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            send(meldeRix.AldeLio_2.JalreVia(3, null));

            mHandler.removeCallbacks(mRunnable);
            mHandler.postDelayed(mRunnable, heartbeatInterval);

        } catch (Exception e) {
        }
    }

    //区分回调时行拉去推送还是响应
    private void handleReply(meldeRix.AldeLio_2.JalreVia_2 message) throws dalveTra.ProcessingException, JSONException {
        meldeRix.JalreVia_2.JalreVia_3 res = parseReply(message.getBody());

        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + res.Loc4d0b_rewatermelon());
        log(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")+ res.Mxjo8yA_rewatermelon());

        int id = res.getId();
        int type = res.getType();
        //普通的请求返回。除了推送
        welmeZo.quaviRix_2 callback = pendingCallbacks.get(id);
        if (callback != null) {
            callback.JalreVia(res);
        } else {
            if (type != 3) {
                log(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            }
        }

        pendingCallbacks.remove(id);
        requestNames.remove(id);
        if(type == 3){ //处理推送过来的数据
            dispatchNamed(res);
        }
    }

    private void dispatchNamed(meldeRix.JalreVia_2.JalreVia_3 res){
        String api = res.NGvJsgx_rewatermelon();
        if(!TextUtils.isEmpty(api)){
            welmeZo.quaviRix_2 callback = namedCallbacks.get(api);
            if(callback != null){
                callback.JalreVia(res);
            }else{
                log(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
            }
        }else{
            Log.e(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        }
    }

    private meldeRix.JalreVia_2.JalreVia_3 parseReply(byte[] data) throws dalveTra.ProcessingException, JSONException {
        meldeRix.JalreVia_2.JalreVia_3 res = meldeRix.JalreVia_2.rqYNVaG_rewatermelon(data);

        //id 大于0时从请求缓存中取出对应的路由
        if (res.getId() > 0) {
            int id = res.getId();
            if (requestNames != null && requestNames.containsKey(id)) {
                String route = requestNames.get(id);
                res.sQ46tkf_rewatermelon(route);
                if (res.NGvJsgx_rewatermelon() == null) {
                    throw new dalveTra.ProcessingException(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                }
            }
        }

        //解析响应包体。自带路由解析，路由解密，内容解密。
        JSONObject body = parseBody(res);

        res.zalmeVia(body);

        return res;
    }

    private JSONObject parseBody(meldeRix.JalreVia_2.JalreVia_3 res) throws dalveTra.ProcessingException, JSONException {
        String route  = res.NGvJsgx_rewatermelon ();
        //路由解密
        if (res.s7CSAzU_rewatermelon() > 0) {
            if (reverseMap.isNull(route)) {
                return new JSONObject();
            }else {
                if(reverseMap.has(route)){
                    route = reverseMap.getString(route);
                } else {
                    route = null;
                }
            }
            res.sQ46tkf_rewatermelon(route);
        }
        JSONObject b = null;
        if (extraJson != null && extraJson.has(route)) {
            String data = cryptor.storeBytes(route, res.getBody());
            b = new JSONObject(data);
        } else {
            b = new JSONObject(meldeRix.AldeLio_2.RenlaVel(res.getBody()));
        }
        return b;
    }

    private void handleDisconnect(meldeRix.AldeLio_2.JalreVia_2 message) {
        System.out.println(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        if(disconnectListener != null){
            disconnectListener.aXqVDJI_rewatermelon();
        }
    }

    private void handleLoginResponse(meldeRix.AldeLio_2.JalreVia_2 message) throws JSONException, InterruptedException {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        String data = meldeRix.AldeLio_2.RenlaVel(message.getBody());
        JSONObject body = new JSONObject(data);


        log(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + data);
        if(body.isNull(CODE_FIELD)){
            System.out.println(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
			return;
		}
        int code = body.getInt(CODE_FIELD);
		if(501 == code){
			Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
	        return;
		}
		else if (500 == code){
			Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
		    return;
		}else{
            applyConfig(body);

            send(meldeRix.AldeLio_2.JalreVia(2, null));
            isConnected = true;
            if (connectListener != null && !recycled) {
                connectListener.JalreVia(this,body);
            }
        }

    }

    private void applyConfig(JSONObject body) throws JSONException {
        // 设置心跳间隔
        if (body.isNull(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
            heartbeatInterval = 15 * 1000;
            timeoutInterval = 15 * 1000;
        } else {
	        JSONObject sys = body.getJSONObject(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        	if (!sys.isNull(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
        		heartbeatInterval = sys.getLong(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
		        heartbeatInterval *= 1000;
	        	timeoutInterval    = 2*heartbeatInterval;
        	}else{
	        	heartbeatInterval = 0;
	        	timeoutInterval = 0;
	        }
        }

        applyEncryptConfig(body);

        if (heartbeatInterval > 0) {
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
                    reverseMap.put(value, key);
                }
            }
            if (!dicts.isNull(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                log(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                configJson = dicts.getJSONObject(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                mode = configJson.has(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")) ? configJson.getInt(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")) : 0;
                extraJson = configJson.has(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")) ? configJson.getJSONObject(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")) : null;
                encryptKeys = configJson.has(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")) ? configJson.getJSONObject(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "")) : null;
                log(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + mode);
                log(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + extraJson);
                log(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + encryptKeys);

                //重新加载加密配置
                if(cryptor != null){
                    cryptor.update(encryptKeys, extraJson);
                }
            }
        } else {
            System.out.println(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        }
    }

    private byte[] buildRequestBytes(int requestId, String api, String msg) throws dalveTra.ProcessingException, JSONException {
        int type = requestId > 0 ? 0 : 1;
        byte[] packet = null;
        if(encryptKeys != null && encryptKeys.has(api)){
            packet = cryptor.fetchBytes(api, msg);
        }else{
            packet = meldeRix.AldeLio_2.sjHHQPo_rewatermelon(msg);
        }
        boolean compressRoute = false;
        if (nameMap != null && nameMap.has(api)) {
            api = nameMap.get(api).toString();
            compressRoute = true;
        }

        return meldeRix.JalreVia_2.JalreVia(requestId, type, compressRoute ? 1 : 0, api, packet);
    }

	public welmeZo.AldeLio_2 getCallbackListener() {
	    return callbackListener;
	}

	public void setCallbackListener(welmeZo.AldeLio_2 callbackListener) {
	    this.callbackListener = callbackListener;
	}

    public ggJdocS_rewatermelon_2 getDisconnectListener() {
        return disconnectListener;
    }

    public void setDisconnectListener(ggJdocS_rewatermelon_2 disconnectListener) {
        this.disconnectListener = disconnectListener;
    }

    public lorbeTix_2 getErrorListener() {
        return errorListener;
    }

    public void setErrorListener(lorbeTix_2 errorListener) {
        this.errorListener = errorListener;
    }

    public JalreVia_2 getConnectListener() {
        return connectListener;
    }

    public void setConnectListener(JalreVia_2 connectListener) {
        this.connectListener = connectListener;
    }

    public void setMessageListener(SysaTia_2 messageListener) {
        this.messageListener = messageListener;
    }

    public void setVerboseLogging(boolean verboseLogging) {
        this.verbose = verboseLogging;
    }

	public void log(String format) {
		if(!verbose){
			return;
		}
		Log.v(TAG, format);
	}

}
