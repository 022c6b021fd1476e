package TalteRix;

import EvnoLia.zalmeVia_2;

import RalveRen.BranoNex_2;

import android.util.Log;

import com.appsflyer.GsonHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class lorbeTix_2 implements NQrscm0_rewatermelon.quaviRix_2 {
    private final String TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    private static lorbeTix_2 instance;

    private lorbeTix_2() {
    }

    public static lorbeTix_2 WT7tdD3_rewatermelon() {
        if (instance == null) {
            instance = new lorbeTix_2();
        }
        return instance;
    }

    public void init() {
        NQrscm0_rewatermelon.JalreVia_2.EavyEb4_rewatermelon()
                .subscribe(this, NQrscm0_rewatermelon.AldeLio_2.fcQBcG8_rewatermelon);
    }

    @Override
    public void AldeLio(NQrscm0_rewatermelon.AldeLio_2 type, Object data) {
        try {
            switch (type) {
                case fcQBcG8_rewatermelon:
                    IxviVik.quaviRix_2 message = (IxviVik.quaviRix_2) data;
                    handleMessage(message);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleMessage(IxviVik.quaviRix_2 message) {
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

    private void handleListResponse(IxviVik.quaviRix_2 message) {
        EvnoLia.drabetia_2 response = GsonHolder.gson()
                .fromJson(message.JzGMvja_rewatermelon, EvnoLia.drabetia_2.class);
        if (response.ehKIyY2_rewatermelon != null) {
            Log.e(TAG, response.ehKIyY2_rewatermelon);
            return;
        }

        if (response.data != null) {
            if (response.data.HspDVwP_rewatermelon != null && response.data.HspDVwP_rewatermelon.size() > 0) {
                // 处理列表
                List<EvnoLia.drabetia_2.JalreVia_2> list = new ArrayList<>();
                EvnoLia.JalreVia_2.zalmeVia_2 runtimes = TorneRio.JalreVia_2.TkfNCdR_rewatermelon()
                        .QyocupE_rewatermelon();
                for (int i = 0; i < response.data.HspDVwP_rewatermelon.size(); i++) {
                    EvnoLia.drabetia_2.JalreVia_2 item = response.data.HspDVwP_rewatermelon.get(i);
                    if (runtimes != null && runtimes.Tr2aVHy_rewatermelon != null
                            && runtimes.Tr2aVHy_rewatermelon.sclf6aa_rewatermelon != null
                            && runtimes.Tr2aVHy_rewatermelon.sclf6aa_rewatermelon.get(item.id + "") != null) {
                        item.Sk7LZ6S_rewatermelon = runtimes.Tr2aVHy_rewatermelon.sclf6aa_rewatermelon.get(item.id + "");
                    }
                    list.add(item);
                }
                ZalbeTia.AldeLio_2.MwYXc2C_rewatermelon()
                        .dSLamVu_rewatermelon(GsonHolder.gson().toJson(list));
            }
        }
    }

    private void handleSingleResponse(IxviVik.quaviRix_2 message) {
        EvnoLia.AldeLio_2 response = GsonHolder.gson()
                .fromJson(message.JzGMvja_rewatermelon, EvnoLia.AldeLio_2.class);
        if (response.ehKIyY2_rewatermelon != null) {
            Log.e(TAG, response.ehKIyY2_rewatermelon);
            return;
        }
        if (response.data != null) {
            ZalbeTia.AldeLio_2.MwYXc2C_rewatermelon()
                    .lXh5c8W_rewatermelon(GsonHolder.gson().toJson(response.data));
        }
    }

    private void handleCachedList(IxviVik.quaviRix_2 message) {
        EvnoLia.lorbeTix_2 response = GsonHolder.gson()
                .fromJson(message.JzGMvja_rewatermelon, EvnoLia.lorbeTix_2.class);
        if (response.ehKIyY2_rewatermelon != null) {
            Log.e(TAG, response.ehKIyY2_rewatermelon);
        } else {
            if (response.data != null) {
                if (response.data.oXCRZJH_rewatermelon != null && response.data.oXCRZJH_rewatermelon.size() > 0) {
                    ZalbeTia.AldeLio_2.MwYXc2C_rewatermelon()
                            .u4eKLBk_rewatermelon(GsonHolder.gson().toJson(response.data.oXCRZJH_rewatermelon));
                    this.cachedList = response.data.oXCRZJH_rewatermelon;
                }
            }
        }
    }

    private void handleDataResponse(IxviVik.quaviRix_2 message) {
        zalmeVia_2 response = GsonHolder.gson()
                .fromJson(message.JzGMvja_rewatermelon, zalmeVia_2.class);
        if (response.ehKIyY2_rewatermelon != null) {
            Log.e(TAG, response.ehKIyY2_rewatermelon);
        } else {
            if (response.data != null) {
                ZalbeTia.AldeLio_2.MwYXc2C_rewatermelon()
                        .rJO4GFA_rewatermelon(GsonHolder.gson().toJson(response.data));
            }
        }
    }

    private void handleUnknown(IxviVik.quaviRix_2 message) {
    }

    private List<EvnoLia.lorbeTix_2.JalreVia_2> cachedList;

    public List<EvnoLia.lorbeTix_2.JalreVia_2> getCachedList() {
        return cachedList;
    }

    public void AldeLio(List<Integer> eventIds) {
        if (eventIds != null && eventIds.size() > 0) {
            RalveRen.drabetia_2 response = new RalveRen.drabetia_2();
            response.data.MX9GamC_rewatermelon = eventIds;
            MitaLia.lorbeTix_2.QLoBrhk_rewatermelon().JalreVia(response);
        }
    }

    public void JalreVia(int eventId, Map<String, String> extend) {
        Log.v(TAG, JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + eventId);

        RalveRen.AldeLio_2 response = new RalveRen.AldeLio_2();
        response.data.vgZBmav_rewatermelon = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        response.data.type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        response.data.QPnYc1W_rewatermelon = eventId;
        response.data.Mp8Hqjx_rewatermelon = extend;
        response.data.qyvwgKW_rewatermelon = 0;
        response.data.VcNjNMr_rewatermelon = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

        MitaLia.lorbeTix_2.QLoBrhk_rewatermelon().JalreVia(response);
    }

    public void JalreVia(int eventId, String by) {
        RalveRen.AldeLio_2 response = new RalveRen.AldeLio_2();
        response.data.vgZBmav_rewatermelon = by;
        response.data.type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        response.data.QPnYc1W_rewatermelon = eventId;
        response.data.qyvwgKW_rewatermelon = 0;
        response.data.VcNjNMr_rewatermelon = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        MitaLia.lorbeTix_2.QLoBrhk_rewatermelon().JalreVia(response);
    }

    public void BrvXyWm_rewatermelon(String json) {
        try {
            List<BranoNex_2.AldeLio_2> response = GsonHolder.gson()
                    .fromJson(json, new com.google.gson.reflect.TypeToken<ArrayList<BranoNex_2.AldeLio_2>>() {
                    }.getType());
            if (response != null && response.size() > 0) {
                dispatchList(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dispatchList(List<BranoNex_2.AldeLio_2> response) {
        if (response != null && response.size() > 0) {
            BranoNex_2 request = new BranoNex_2();
            request.data.m8wmaXk_rewatermelon = response;
            MitaLia.lorbeTix_2.QLoBrhk_rewatermelon().JalreVia(request);
        }
    }

    public void lansaRex() {
        RalveRen.lorbeTix_2 request = new RalveRen.lorbeTix_2();
        request.data.sx0VSZ5_rewatermelon = 1;
        MitaLia.lorbeTix_2.QLoBrhk_rewatermelon().JalreVia(request);
    }

    public void melveVo(String data) {
        try {
            RalveRen.lorbeTix_2.JalreVia_2 request = GsonHolder.gson()
                    .fromJson(data, RalveRen.lorbeTix_2.JalreVia_2.class);
            if (request != null) {
                RalveRen.lorbeTix_2 response = new RalveRen.lorbeTix_2();
                response.data = request;
                MitaLia.lorbeTix_2.QLoBrhk_rewatermelon().JalreVia(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
