/*
 * Declares the callback contract for ad, purchase and test-state events: the void methods only
 * deliver a value, while each boolean method reports whether the receiver accepted it, which lets
 * a caller hold rejected values and offer them again.
 */
package ZalbeTia;

import com.appsflyer.PaidOrder;
import com.appsflyer.GameProduct;
import com.appsflyer.Subscription;

import java.util.List;

public interface AdEventDelegate {
    void Q0PytGj_rewatermelon(String chain);
    void F1GjZ5m_rewatermelon(String chain);
    void TfiQafs_rewatermelon(String chain);
    void pVjIouz_rewatermelon(String chain);
    void onRewardedVideoAdClosed(String chain);
    void onInterstitialAdClicked(String chain);
    void ccvF5Ob_rewatermelon(String chain);
    void Neu1qvU_rewatermelon(String chain);
    void AvY8ZYj_rewatermelon(String chain);

    void IEvEaoO_rewatermelon();

    boolean lXh5c8W_rewatermelon(String key);
    boolean dSLamVu_rewatermelon(String key);

    boolean VayMrbI_rewatermelon(boolean flag);
    boolean TddWWnG_rewatermelon(String token);

    /**
     * The four list methods carry the library's product, order and subscription lists; a false
     * result means the list was not taken.
     */
    boolean RenlaVel(List<GameProduct> list);
    boolean dalmeFen(List<PaidOrder> list);
    boolean IxviVik(List<GameProduct> list);
    boolean RalveRen(List<Subscription> list);

    boolean rJO4GFA_rewatermelon(String chain);
    boolean u4eKLBk_rewatermelon(String chain);

    void cdGiftw_rewatermelon(String chain);

    void LYRrOyh_rewatermelon(String chain);
}
