package TorneRio;

import EvnoLia.syveRia_2;

import android.text.TextUtils;

import com.appsflyer.AppGlobals;

public class quaviRix_2 {
    private static quaviRix_2 INSTANCE = new quaviRix_2();
    private syveRia_2.AldeLio_2 sessionInfo;

    private syveRia_2.quaviRix_2 listener = null;

    public static quaviRix_2 KbYo3j5_rewatermelon() {
        return INSTANCE;
    }

    public void setSessionInfo(syveRia_2.AldeLio_2 info) {
        sessionInfo = info;

        if (TextUtils.isEmpty(dorsaFen.PrefHelper.getByKey(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), ""))) {
            dorsaFen.PrefHelper.putAndCommitKey(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), info.NKgirls_rewatermelon);
        }
    }

    public syveRia_2.AldeLio_2 NHxKvbv_rewatermelon() {
        return sessionInfo;
    }

    public String getUid() {
        if (sessionInfo != null) {
            return NHxKvbv_rewatermelon().Neu1qvU_rewatermelon;
        } else {
            return "";
        }
    }

    public String BoP3HQL_rewatermelon() {
        if (sessionInfo != null) {
            return sessionInfo.NKgirls_rewatermelon;
        } else {
            return dorsaFen.PrefHelper.getByKey(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), "");
        }
    }

    public void setListener(syveRia_2.quaviRix_2 sessionListener) {
        listener = sessionListener;
    }

    public syveRia_2.quaviRix_2 getListener() {
        return listener;
    }
}
