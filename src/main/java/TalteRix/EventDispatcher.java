/*
 * Listens on an event bus for one event type and routes each incoming message by its type string
 * to a handler. The handler parses the message's JSON payload with the shared Gson instance. It
 * either logs the response's error text or forwards the data, re-serialized as JSON, to
 * AdEventManager. init must run before any message arrives. The outbound methods build request
 * objects and hand them to MessageSender. handleCachedList stores the last non-empty product list,
 * and getCachedList reads it back.
 */
package TalteRix;

import EvnoLia.ProductMessage;

import RalveRen.ListResponse;

import android.util.Log;

import com.appsflyer.GsonHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EventDispatcher implements NQrscm0_rewatermelon.NewModeEventListener {
    /**
     * Log tag for this class, built once per instance from AldeLio.
     */
    private final String TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    /**
     * Lazily created singleton, set by the first getInstance call and reused after that.
     */
    private static EventDispatcher instance;

    private EventDispatcher() {
    }

    public static EventDispatcher getInstance() {
        if (instance == null) {
            instance = new EventDispatcher();
        }
        return instance;
    }

    /**
     * Subscribes to fcQBcG8_rewatermelon only, so events of other types are never delivered here.
     */
    public void init() {
        NQrscm0_rewatermelon.NewModeEventBus.getInstance()
                .subscribe(this, NQrscm0_rewatermelon.NewModeEvent.fcQBcG8_rewatermelon);
    }

    @Override
    public void onEvent(NQrscm0_rewatermelon.NewModeEvent type, Object data) {
        // The catch covers a ClassCastException when data is not a MessageInfo and any exception
        // thrown inside a handler; the stack trace is printed and the message is dropped.
        try {
            switch (type) {
                case fcQBcG8_rewatermelon:
                    IxviVik.MessageInfo message = (IxviVik.MessageInfo) data;
                    handleMessage(message);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares message.type against each AldeLio result in order, and the first match wins; a type
     * matching none is ignored, and a null type throws inside the try in onEvent.
     */
    private void handleMessage(IxviVik.MessageInfo message) {
        String type = message.type;
        if (type.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
            handleListResponse(message);
        } else if (type.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
            handleSingleResponse(message);
        } else if (type.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
            handleCachedList(message);
        } else if (type.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
            handleDataResponse(message);
        }
    }

    /**
     * A non-null ehKIyY2_rewatermelon marks an error, which is logged instead of forwarded; a
     * missing data field or an empty list forwards nothing.
     */
    private void handleListResponse(IxviVik.MessageInfo message) {
        EvnoLia.Sections response = GsonHolder.gson()
                .fromJson(message.JzGMvja_rewatermelon, EvnoLia.Sections.class);
        if (response.ehKIyY2_rewatermelon != null) {
            Log.e(TAG, response.ehKIyY2_rewatermelon);
            return;
        }

        if (response.data != null) {
            if (response.data.HspDVwP_rewatermelon != null && response.data.HspDVwP_rewatermelon.size() > 0) {
                // 处理列表
                List<EvnoLia.Sections.JalreVia_2> list = new ArrayList<>();
                // Stored config is read once per message and shared by every item in the loop.
                EvnoLia.AppConfig.zalmeVia_2 runtimes = TorneRio.ConfigManager.getInstance()
                        .getStoredConfig();
                for (int i = 0; i < response.data.HspDVwP_rewatermelon.size(); i++) {
                    EvnoLia.Sections.JalreVia_2 item = response.data.HspDVwP_rewatermelon.get(i);
                    // Item ids are looked up as strings, so id 7 checks key "7"; a non-null entry
                    // overwrites the item's Sk7LZ6S_rewatermelon, otherwise the item keeps its
                    // parsed value, and every item is added either way.
                    if (runtimes != null && runtimes.Tr2aVHy_rewatermelon != null
                            && runtimes.Tr2aVHy_rewatermelon.sclf6aa_rewatermelon != null
                            && runtimes.Tr2aVHy_rewatermelon.sclf6aa_rewatermelon.get(item.id + "") != null) {
                        item.Sk7LZ6S_rewatermelon = runtimes.Tr2aVHy_rewatermelon.sclf6aa_rewatermelon.get(item.id + "");
                    }
                    list.add(item);
                }
                // The whole list is serialized and forwarded once, after all overrides are
                // applied.
                ZalbeTia.AdEventManager.getInstance()
                        .dSLamVu_rewatermelon(GsonHolder.gson().toJson(list));
            }
        }
    }

    /**
     * Same error-first check as the list handler, but data is forwarded whole without any config
     * lookup.
     */
    private void handleSingleResponse(IxviVik.MessageInfo message) {
        EvnoLia.Payment response = GsonHolder.gson()
                .fromJson(message.JzGMvja_rewatermelon, EvnoLia.Payment.class);
        if (response.ehKIyY2_rewatermelon != null) {
            Log.e(TAG, response.ehKIyY2_rewatermelon);
            return;
        }
        if (response.data != null) {
            ZalbeTia.AdEventManager.getInstance()
                    .lXh5c8W_rewatermelon(GsonHolder.gson().toJson(response.data));
        }
    }

    /**
     * Forwards the product list and keeps it in cachedList only when it is non-empty; an error or
     * empty list leaves the earlier cachedList untouched.
     */
    private void handleCachedList(IxviVik.MessageInfo message) {
        EvnoLia.Products response = GsonHolder.gson()
                .fromJson(message.JzGMvja_rewatermelon, EvnoLia.Products.class);
        if (response.ehKIyY2_rewatermelon != null) {
            Log.e(TAG, response.ehKIyY2_rewatermelon);
        } else {
            if (response.data != null) {
                if (response.data.oXCRZJH_rewatermelon != null && response.data.oXCRZJH_rewatermelon.size() > 0) {
                    ZalbeTia.AdEventManager.getInstance()
                            .u4eKLBk_rewatermelon(GsonHolder.gson().toJson(response.data.oXCRZJH_rewatermelon));
                    this.cachedList = response.data.oXCRZJH_rewatermelon;
                }
            }
        }
    }

    /**
     * Parses into ProductMessage and, with no error, forwards data as-is.
     */
    private void handleDataResponse(IxviVik.MessageInfo message) {
        ProductMessage response = GsonHolder.gson()
                .fromJson(message.JzGMvja_rewatermelon, ProductMessage.class);
        if (response.ehKIyY2_rewatermelon != null) {
            Log.e(TAG, response.ehKIyY2_rewatermelon);
        } else {
            if (response.data != null) {
                ZalbeTia.AdEventManager.getInstance()
                        .rJO4GFA_rewatermelon(GsonHolder.gson().toJson(response.data));
            }
        }
    }

    private void handleUnknown(IxviVik.MessageInfo message) {
    }

    /**
     * Stays null until the first successful non-empty cached-list message.
     */
    private List<EvnoLia.Products.JalreVia_2> cachedList;

    public List<EvnoLia.Products.JalreVia_2> getCachedList() {
        return cachedList;
    }

    /**
     * Wraps the given id list in an IntListResponse and sends it; a null or empty list sends
     * nothing.
     */
    public void AldeLio(List<Integer> eventIds) {
        if (eventIds != null && eventIds.size() > 0) {
            RalveRen.IntListResponse response = new RalveRen.IntListResponse();
            response.data.MX9GamC_rewatermelon = eventIds;
            MitaLia.MessageSender.getInstance().send(response);
        }
    }

    /**
     * Logs the id, then fills a PriceResponse with AldeLio strings, the id, the extend map and
     * qyvwgKW_rewatermelon fixed at 0 before sending.
     */
    public void trackEvent(int eventId, Map<String, String> extend) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + eventId);

        RalveRen.PriceResponse response = new RalveRen.PriceResponse();
        response.data.vgZBmav_rewatermelon = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        response.data.type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        response.data.QPnYc1W_rewatermelon = eventId;
        response.data.Mp8Hqjx_rewatermelon = extend;
        response.data.qyvwgKW_rewatermelon = 0;
        response.data.VcNjNMr_rewatermelon = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

        MitaLia.MessageSender.getInstance().send(response);
    }

    /**
     * Variant without a log line or extend map, where the caller's by string fills
     * vgZBmav_rewatermelon.
     */
    public void trackEvent(int eventId, String by) {
        RalveRen.PriceResponse response = new RalveRen.PriceResponse();
        response.data.vgZBmav_rewatermelon = by;
        response.data.type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        response.data.QPnYc1W_rewatermelon = eventId;
        response.data.qyvwgKW_rewatermelon = 0;
        response.data.VcNjNMr_rewatermelon = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        MitaLia.MessageSender.getInstance().send(response);
    }

    /**
     * Parses a JSON array into AldeLio_2 items and passes them to dispatchList; malformed JSON is
     * caught and printed, and a null or empty result sends nothing.
     */
    public void BrvXyWm_rewatermelon(String json) {
        try {
            List<ListResponse.AldeLio_2> response = GsonHolder.gson()
                    .fromJson(json, new com.google.gson.reflect.TypeToken<ArrayList<ListResponse.AldeLio_2>>() {
                    }.getType());
            if (response != null && response.size() > 0) {
                dispatchList(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Repeats the non-empty check because it is public and may be called without going through
     * BrvXyWm_rewatermelon.
     */
    public void dispatchList(List<ListResponse.AldeLio_2> response) {
        if (response != null && response.size() > 0) {
            ListResponse request = new ListResponse();
            request.data.m8wmaXk_rewatermelon = response;
            MitaLia.MessageSender.getInstance().send(request);
        }
    }

    /**
     * Sends a CountResponse whose sx0VSZ5_rewatermelon is always 1.
     */
    public void lansaRex() {
        RalveRen.CountResponse request = new RalveRen.CountResponse();
        request.data.sx0VSZ5_rewatermelon = 1;
        MitaLia.MessageSender.getInstance().send(request);
    }

    /**
     * Parses the JSON straight into the inner data type and swaps it in for the new response's
     * default data; a null parse result sends nothing and parse errors are printed.
     */
    public void melveVo(String data) {
        try {
            RalveRen.CountResponse.JalreVia_2 request = GsonHolder.gson()
                    .fromJson(data, RalveRen.CountResponse.JalreVia_2.class);
            if (request != null) {
                RalveRen.CountResponse response = new RalveRen.CountResponse();
                response.data = request;
                MitaLia.MessageSender.getInstance().send(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
