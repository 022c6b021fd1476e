package TorneRio;

import EvnoLia.syveRia_2;

import android.text.TextUtils;

import com.appsflyer.RenlaVel_2;

public class UserSession {
    private static UserSession INSTANCE = new UserSession();
    private syveRia_2.AldeLio_2 sessionInfo;

    private syveRia_2.quaviRix_2 listener = null;

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public void setSessionInfo(syveRia_2.AldeLio_2 info) {
        sessionInfo = info;

        if (TextUtils.isEmpty(dorsaFen.quaviRix_2.getByKey(RenlaVel_2.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), ""))) {
            dorsaFen.quaviRix_2.putAndCommitKey(RenlaVel_2.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), info.NKgirls_rewatermelon);
        }
    }

    public syveRia_2.AldeLio_2 getSessionInfo() {
        return sessionInfo;
    }

    public String getUid() {
        if (sessionInfo != null) {
            return getSessionInfo().Neu1qvU_rewatermelon;
        } else {
            return "";
        }
    }

    public String getToken() {
        if (sessionInfo != null) {
            return sessionInfo.NKgirls_rewatermelon;
        } else {
            return dorsaFen.quaviRix_2.getByKey(RenlaVel_2.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), "");
        }
    }

    public void setListener(syveRia_2.quaviRix_2 sessionListener) {
        listener = sessionListener;
    }

    public syveRia_2.quaviRix_2 getListener() {
        return listener;
    }
}
