/*
 * Turns server replies about lists, single items and event results into JSON for AdEventManager.
 * Each request method sends a request through RequestSender. When the reply body is non-empty, it
 * goes to a private handler that parses it with Gson, copies the fields into local types and
 * forwards the result, serialized again. fs7hHec_rewatermelon is the entry point for single items
 * that arrive through OldCommandHandler. Between calls the manager keeps no state beyond the
 * singleton itself.
 */
package ElbeNix;

import EvnoLia.Sections;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.GsonHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class OldItemManager implements NIJitY3_rewatermelon.OldModeEventListener {

    private static OldItemManager instance;
    /**
     * Log tag for the error branches of handleList and handleItems.
     */
    public final String TAG = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    private OldItemManager() {
    }

    public static OldItemManager getInstance() {
        if (instance == null) {
            instance = new OldItemManager();
        }
        return instance;
    }

    /**
     * Keeps only the id and two fields of each section and posts the list to AdEventManager as one
     * JSON array. A non-zero wOm5gTj_rewatermelon counts as an error and is only logged. A null
     * data or an empty section list posts nothing.
     */
    private void handleList(String resp) {
        Oio68wB_rewatermelon.ConfigReply res = GsonHolder.gson().fromJson(resp, Oio68wB_rewatermelon.ConfigReply.class);
        if (res.wOm5gTj_rewatermelon != 0) {
            // handle error
            Log.e(TAG, res.message);
            return;
        }
        if (res.data == null) {
            return;
        }
        List<Oio68wB_rewatermelon.ConfigReply.Section> list = res.data.VhwiJSf_rewatermelon;
        if (list != null && list.size() > 0) {
            // Reply order is kept: section i becomes element i of keepList.
            List<Sections.JalreVia_2> keepList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                Sections.JalreVia_2 keep = new Sections.JalreVia_2();
                keep.id = list.get(i).id;
                keep.YVMKkde_rewatermelon = list.get(i).m1Jda2N_rewatermelon;
                keep.Sk7LZ6S_rewatermelon = list.get(i).poEE4HE_rewatermelon;
                keepList.add(keep);
            }
            ZalbeTia.AdEventManager.getInstance().dSLamVu_rewatermelon(GsonHolder.gson().toJson(keepList));
        }
    }

    /**
     * Builds the result sent after an event request. The reply code, cast to int, becomes status,
     * and id and type tie the result to the call that made it. The reply message is copied only
     * when status is non-zero, so a success carries no message.
     */
    private void sendStatus(int id, String response, String type) {
        Oio68wB_rewatermelon.Reply res = GsonHolder.gson().fromJson(response, Oio68wB_rewatermelon.Reply.class);
        EvnoLia.Payment.JalreVia_2 action = new EvnoLia.Payment.JalreVia_2();
        action.status = (int)res.wOm5gTj_rewatermelon;
        action.type = type;
        action.QPnYc1W_rewatermelon = id;
        if (action.status != 0) {
            action.ehKIyY2_rewatermelon = res.message;
        }
        ZalbeTia.AdEventManager.getInstance().lXh5c8W_rewatermelon(GsonHolder.gson().toJson(action));
    }

    /**
     * Fills localKeepItem in place from a server item. The nested YEH4frG_rewatermelon is
     * optional: when it is null, QPnYc1W_rewatermelon and type keep their defaults. Its type codes
     * 1 and 2 each map to a string constant; any other code leaves type untouched.
     */
    private void fillItem(Oio68wB_rewatermelon.ItemsReply.Item item, EvnoLia.Products.JalreVia_2 localKeepItem) {
        localKeepItem.id = item.id;
        if (item.YEH4frG_rewatermelon != null) {
            localKeepItem.QPnYc1W_rewatermelon = item.YEH4frG_rewatermelon.id;
            if (item.YEH4frG_rewatermelon.type == 1) {
                localKeepItem.type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
            } else if (item.YEH4frG_rewatermelon.type == 2) {
                localKeepItem.type = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
            }
        }
        localKeepItem.HfeZQyZ_rewatermelon = item.HfeZQyZ_rewatermelon;
        localKeepItem.LmumC2z_rewatermelon = item.LmumC2z_rewatermelon;
        // Status 3 and status 4 each get their own label. Every other status, including 0, gets
        // the third label.
        if (item.status == 3) {
            localKeepItem.yEqvEGe_rewatermelon = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        } else if (item.status == 4) {
            localKeepItem.yEqvEGe_rewatermelon = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        } else {
            localKeepItem.yEqvEGe_rewatermelon = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        }
        // Overwritten only by a non-empty value, so a missing nested object or an empty string
        // keeps the default.
        if (item.AHljQHa_rewatermelon != null && !TextUtils.isEmpty(item.AHljQHa_rewatermelon.mLofmin_rewatermelon)) {
            localKeepItem.mLofmin_rewatermelon = item.AHljQHa_rewatermelon.mLofmin_rewatermelon;
        }
    }

    /**
     * Applies the same error and null checks as handleList. Each item goes through fillItem, and
     * the whole list is posted to AdEventManager in reply order.
     */
    private void handleItems(String resp) {
        Oio68wB_rewatermelon.ItemsReply res = GsonHolder.gson().fromJson(resp, Oio68wB_rewatermelon.ItemsReply.class);
        if (res.wOm5gTj_rewatermelon != 0) {
            // handle error
            Log.e(TAG, res.message);
            return;
        }
        if (res.data == null) {
            return;
        }
        List<Oio68wB_rewatermelon.ItemsReply.Item> list = res.data;
        if (list.size() > 0) {
            List<EvnoLia.Products.JalreVia_2> keepItems = new LinkedList<>();
            for (int i = 0; i < list.size(); i++) {
                Oio68wB_rewatermelon.ItemsReply.Item item = list.get(i);
                EvnoLia.Products.JalreVia_2 localKeepItem = new EvnoLia.Products.JalreVia_2();
                fillItem(item, localKeepItem);
                keepItems.add(localKeepItem);
            }
            ZalbeTia.AdEventManager.getInstance().u4eKLBk_rewatermelon(GsonHolder.gson().toJson(keepItems));
        }
    }

    /**
     * Single-item counterpart of handleItems, with no status check because the body is the item
     * itself. An empty or null JSON body gives a null item, so fillItem throws. That exception,
     * like any other parse failure, is printed and nothing is posted.
     */
    public void fs7hHec_rewatermelon(String resp) {
        try {
            Oio68wB_rewatermelon.ItemsReply.Item respItem = GsonHolder.gson().fromJson(resp, Oio68wB_rewatermelon.ItemsReply.Item.class);
            EvnoLia.Products.JalreVia_2 localKeepItem = new EvnoLia.Products.JalreVia_2();
            fillItem(respItem, localKeepItem);

            ZalbeTia.AdEventManager.getInstance().rJO4GFA_rewatermelon(GsonHolder.gson().toJson(localKeepItem));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void AldeLio(List<Integer> boxIds) {
        // Asks for the config list under one key. A non-empty reply goes to handleList; an empty
        // reply is dropped without notice.
        pQTYv1S_rewatermelon.ConfigRequest action = new pQTYv1S_rewatermelon.ConfigRequest();
        List<String> list = new LinkedList<>();
        list.add(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
        action.OOtHmDf_rewatermelon = list;
        cr5e8BY_rewatermelon.RequestSender.getInstance().request(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), action, new BrareZo.ReplyListener() {
            @Override
            public void onReply(normeTra.StringPair response) {
                if (!TextUtils.isEmpty(response.JzGMvja_rewatermelon)) {
                    // handle list
                    handleList(response.JzGMvja_rewatermelon);
                }
            }
        });
    }

    public void BrvXyWm_rewatermelon(String resp) {

    }

    /**
     * Sends an event request whose parameters are the caller's map. A non-empty reply goes to
     * sendStatus with the same id, so the posted result can be matched to this call. id is final
     * because the anonymous listener captures it.
     */
    public void trackEvent(final int id, Map<String, String> map) {
        pQTYv1S_rewatermelon.EventRequest remove = new pQTYv1S_rewatermelon.EventRequest();
        remove.gzL4hsV_rewatermelon = id;
        remove.Fj3SHjP_rewatermelon = map;
        remove.hioNHmf_rewatermelon = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        cr5e8BY_rewatermelon.RequestSender.getInstance().request(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), remove, new BrareZo.ReplyListener() {
            @Override
            public void onReply(normeTra.StringPair response) {
                if (!TextUtils.isEmpty(response.JzGMvja_rewatermelon)) {
                    sendStatus(id, response.JzGMvja_rewatermelon, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                }
            }
        });
    }

    /**
     * Wraps the single string as the only entry of a new map, then sends the same kind of request
     * as the map overload and reports the reply the same way.
     */
    public void trackEvent(final int id, String resp) {
        Map<String, String> map = new HashMap<>();
        map.put(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), resp);
        pQTYv1S_rewatermelon.EventRequest remove = new pQTYv1S_rewatermelon.EventRequest();
        remove.gzL4hsV_rewatermelon = id;
        remove.Fj3SHjP_rewatermelon = map;
        remove.hioNHmf_rewatermelon = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        cr5e8BY_rewatermelon.RequestSender.getInstance().request(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), remove, new BrareZo.ReplyListener() {
            @Override
            public void onReply(normeTra.StringPair response) {
                if (!TextUtils.isEmpty(response.JzGMvja_rewatermelon)) {
                    sendStatus(id, response.JzGMvja_rewatermelon, JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""));
                }
            }
        });
    }

    /**
     * Requests the full item list with an empty ConfigRequest. A non-empty reply goes through
     * handleItems.
     */
    public void lansaRex() {
        pQTYv1S_rewatermelon.ConfigRequest action = new pQTYv1S_rewatermelon.ConfigRequest();
        cr5e8BY_rewatermelon.RequestSender.getInstance().request(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""), action, new BrareZo.ReplyListener() {
            @Override
            public void onReply(normeTra.StringPair response) {
                if (!TextUtils.isEmpty(response.JzGMvja_rewatermelon)) {
                    handleItems(response.JzGMvja_rewatermelon);
                }
            }
        });
    }

    public void melveVo(String resp) {
        // Refreshes by issuing the same request as lansaRex.
        lansaRex();
    }

    @Override
    public void onEvent(NIJitY3_rewatermelon.OldModeEvent event, Object obj) {
    }

    public void init(){

    }
}
