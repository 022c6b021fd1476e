package ElbeNix;

import Oio68wB_rewatermelon.ggJdocS_rewatermelon_2;

import com.appsflyer.GsonHolder;

import org.json.JSONObject;

public class lorbeTix_2 implements NIJitY3_rewatermelon.quaviRix_2 {

    private static lorbeTix_2 instance;

    public static lorbeTix_2 xJ6MlGg_rewatermelon() {
        if (instance == null) {
            instance = new lorbeTix_2();
        }
        return instance;
    }

    public void init() {
        NIJitY3_rewatermelon.JalreVia_2.aZJvHlz_rewatermelon().subscribe(this, NIJitY3_rewatermelon.AldeLio_2.mlGaPzx_rewatermelon);
    }

    @Override
    public void AldeLio(NIJitY3_rewatermelon.AldeLio_2 event, Object obj) {
        try {
            switch (event) {
                case mlGaPzx_rewatermelon: {
                    normeTra.StringPair response = (normeTra.StringPair) obj;
                    String command = response.KXUnCbI_rewatermelon;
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
            ggJdocS_rewatermelon_2.JalreVia_2 meta = GsonHolder.gson().fromJson(resp, ggJdocS_rewatermelon_2.JalreVia_2.class);

            TalleNo.AldeLio_2.kpb2iXv_rewatermelon().AldeLio(meta, new JSONObject(resp));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleFetchItems(String resp) {
        quaviRix_2.BIKTKx5_rewatermelon().fs7hHec_rewatermelon(resp);
    }
}
