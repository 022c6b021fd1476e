/*
 * Robolectric test of billing through GameBridge in the new mode, run on the example host with its
 * local game server. It registers one product with the billing client and makes the login config
 * list it. It then checks that the price reaches JS and that a flow with no purchase set publishes
 * nothing. It also checks that a set purchase is published once, and that consuming the same token
 * twice reaches the server once.
 */
package ZalbeTia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import example.GameHostApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Billing in the new mode on the Play Billing stand-in, through GameBridge. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GameHostApp.class)
public class BillingTest {

    /**
     * Counts the messages the local game server received that contain the given text.
     */
    private static long serverMessagesWith(String text) {
        return Host.game.received.stream().filter(m -> m.contains(text)).count();
    }

    @Test
    public void productsArePricedAPurchaseEndsUnpaidUnlessOneIsMadeAndIsPublishedAndConsumedOnce() throws Exception {
        // the store sells one product; the SDK's sku types are hidden strings, so its type is ""
        BillingClient.registerProduct(new SkuDetails("{\"productId\":\"coins_100\",\"type\":\"\",\"price\":\"$0.99\","
                + "\"price_amount_micros\":990000,\"price_currency_code\":\"USD\"}"));
        Host.start(true);
        // Adds the product list to the login reply, so the next login carries the product id.
        Host.game.login = Host.game.login.replace("\"version\":\"1\"",
                "\"version\":\"1\",\"AJv2fQh_rewatermelon\":{\"IGwBrTe_rewatermelon\":[{\"FR0lYZu_rewatermelon\":\"coins_100\"}]}");
        MitaLia.NewSession.getInstance().connect(); // logs in again, with the products in the config
        assertTrue("the priced product went to JS", Host.await(() -> Host.js().contains("$0.99")));
        assertTrue(GameBridge.isBillingInitSuccess());

        GameBridge.launchBillingFlow("coins_100");
        Host.idle(500);
        assertEquals("the flow was cancelled: nothing is published", 0, serverMessagesWith("GPA.1"));

        BillingClient.setPurchase(new Purchase("{\"productId\":\"coins_100\",\"orderId\":\"GPA.1\","
                + "\"purchaseToken\":\"tok-1\",\"purchaseState\":0}", "signature-1"));
        GameBridge.launchBillingFlow("coins_100");
        assertTrue("the paid order is published to the server", Host.await(() -> serverMessagesWith("GPA.1") == 1));

        GameBridge.consumeBillingIapPurchase("tok-1");
        GameBridge.consumeBillingIapPurchase("tok-1");
        assertTrue(Host.await(() -> serverMessagesWith("\"tok-1\"") == 1));
        // Waits a further 300 ms so that a late second consume would be counted.
        Host.idle(300);
        assertEquals("a token is consumed once", 1, serverMessagesWith("\"tok-1\""));
    }
}
