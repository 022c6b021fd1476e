/*
 * Routes one kind of old-mode bus event to either the A/B handler or the item manager. init
 * subscribes the singleton to mlGaPzx_rewatermelon. onEvent reads the command name from the
 * StringPair payload and passes its JzGMvja_rewatermelon body to handleMeta or handleFetchItems.
 * Exceptions in either path are printed and not passed back to the bus.
 */
package ElbeNix;

import Oio68wB_rewatermelon.SessionPush;

import com.appsflyer.GsonHolder;

import org.json.JSONObject;

public class OldCommandHandler implements NIJitY3_rewatermelon.OldModeEventListener {

    private static OldCommandHandler instance;

    public static OldCommandHandler getInstance() {
        if (instance == null) {
            instance = new OldCommandHandler();
        }
        return instance;
    }

    public void init() {
        NIJitY3_rewatermelon.OldModeEventBus.getInstance().subscribe(this, NIJitY3_rewatermelon.OldModeEvent.mlGaPzx_rewatermelon);
    }

    @Override
    public void onEvent(NIJitY3_rewatermelon.OldModeEvent event, Object obj) {
        try {
            switch (event) {
                case mlGaPzx_rewatermelon: {
                    normeTra.StringPair response = (normeTra.StringPair) obj;
                    String command = response.KXUnCbI_rewatermelon;
                    // Only two commands are acted on; any other command is ignored. A null command
                    // throws here and is caught below.
                    if (command.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                        handleMeta(response.JzGMvja_rewatermelon);
                    } else if (command.equals(JalreVia.JalreVia_2.AldeLio(new byte[]{}, ""))) {
                        handleFetchItems(response.JzGMvja_rewatermelon);
                    }
                    break;
                }
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleMeta(String resp) {
        try {
            // The same body is parsed twice, once by Gson into the typed switch and once as a raw
            // JSONObject, and OldAbTest receives both. Malformed JSON ends in the catch, so
            // nothing reaches OldAbTest.
            SessionPush.AbSwitch meta = GsonHolder.gson().fromJson(resp, SessionPush.AbSwitch.class);

            TalleNo.OldAbTest.getInstance().AldeLio(meta, new JSONObject(resp));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleFetchItems(String resp) {
        OldItemManager.getInstance().fs7hHec_rewatermelon(resp);
    }
}
