/*
 * Holds string constants for message types, grouped by C2S_ and S2C_ name prefixes, with some
 * names such as CREATE_ORDER and GET_ORDER in both forms. Each value is computed once, when the
 * class initializes, by a call to JalreVia.JalreVia_2.AldeLio instead of being written as a
 * literal.
 */
package IxviVik;

public class MessageTypes {

    /**
     * Because these values come from a method call they are not compile-time constants, so other
     * classes read them at run time and cannot use them as switch case labels.
     */
    public static final String S2C_ECHO = JalreVia.JalreVia_2.AldeLio(new byte[]{},""); //S2C_echo
    public static final String S2C_REG_LOGIN = JalreVia.JalreVia_2.AldeLio(new byte[]{},""); //S2C_reg_login
    public static final String S2C_INFO = JalreVia.JalreVia_2.AldeLio(new byte[]{},""); //S2C_info
    public static final String S2C_HEARTBEAT = JalreVia.JalreVia_2.AldeLio(new byte[]{},""); //S2C_heartbeat
    public static final String S2C_VERIFY_TOKEN = JalreVia.JalreVia_2.AldeLio(new byte[]{},""); //S2C_verify_token
    public static final String S2C_IAP_VERIFY_TOKEN = JalreVia.JalreVia_2.AldeLio(new byte[]{},""); //S2C_iap_verify_token
    public static final String S2C_CONSUME_IAP_ITEM = JalreVia.JalreVia_2.AldeLio(new byte[]{},""); //S2C_consume_IAP_item

    public static final String C2S_CREATE_ORDER = JalreVia.JalreVia_2.AldeLio(new byte[]{},""); //C2S_create_order
    public static final String S2C_CREATE_ORDER = JalreVia.JalreVia_2.AldeLio(new byte[]{},""); //S2C_create_order
    //order
    public static final String C2S_GET_ORDER = JalreVia.JalreVia_2.AldeLio(new byte[]{},""); //C2S_get_order
    public static final String S2C_GET_ORDER = JalreVia.JalreVia_2.AldeLio(new byte[]{},""); //S2C_get_order

    public static final String S2C_PUSH_GIFT_CARD_INFO = JalreVia.JalreVia_2.AldeLio(new byte[]{},""); //S2C_push_gift_card_info
    public static final String C2S_GET_P_MAX_CONFIG = JalreVia.JalreVia_2.AldeLio(new byte[]{},""); //C2S_get_p_max_config
    public static final String S2C_GET_P_MAX_CONFIG = JalreVia.JalreVia_2.AldeLio(new byte[]{},""); //S2C_get_p_max_config

    public static final String S2C_UPDATE_ORDER_STATE = JalreVia.JalreVia_2.AldeLio(new byte[]{},""); //S2C_update_order_state
}
