/*
 * Holds one shared session info object and a listener slot. setSessionInfo stores the info and
 * persists its NKgirls_rewatermelon value, which BoP3HQL_rewatermelon falls back to before any
 * info is set.
 */
package TorneRio;

import EvnoLia.Update;

import android.text.TextUtils;

import com.appsflyer.AppGlobals;

public class UserSession {
    private static UserSession INSTANCE = new UserSession();
    private Update.AldeLio_2 sessionInfo;

    private Update.quaviRix_2 listener = null;

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public void setSessionInfo(Update.AldeLio_2 info) {
        sessionInfo = info;

        // Written only while the stored value is empty, so the first value persists across later
        // sessions.
        if (TextUtils.isEmpty(dorsaFen.PrefHelper.getByKey(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), ""))) {
            dorsaFen.PrefHelper.putAndCommitKey(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), info.NKgirls_rewatermelon);
        }
    }

    public Update.AldeLio_2 getSessionInfo() {
        return sessionInfo;
    }

    public String getUid() {
        // Returns an empty string, not null, before session info is set.
        if (sessionInfo != null) {
            return getSessionInfo().Neu1qvU_rewatermelon;
        } else {
            return "";
        }
    }

    /**
     * Prefers the in-memory value; the persisted copy covers calls made before setSessionInfo.
     */
    public String BoP3HQL_rewatermelon() {
        if (sessionInfo != null) {
            return sessionInfo.NKgirls_rewatermelon;
        } else {
            return dorsaFen.PrefHelper.getByKey(AppGlobals.getContext(), JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), "");
        }
    }

    public void setListener(Update.quaviRix_2 sessionListener) {
        listener = sessionListener;
    }

    public Update.quaviRix_2 getListener() {
        return listener;
    }
}
