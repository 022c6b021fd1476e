/*
 * Holds the string keys for connection and user request handlers, for notify and response
 * prefixes, and for user-update notifications. Each constant is built once in the static block
 * when the class loads, and is read-only from then on.
 */
package prileRix;

public class HandlerConstants {
    /**
     * Static final fields with no initializer must be assigned exactly once in the static block,
     * or the class does not compile.
     */
    public static final String CONN_HANDLER_TEST;
    public static final String CONN_HANDLER_LOGIN;
    public static final String USER_HANDLER_GOODS_LIST;
    public static final String USER_HANDLER_EXCHANGE_ORDER;
    public static final String USER_HANDLER_EXCHANGE_LIST;
    public static final String USER_HANDLER_IAP_ORDER;
    public static final String USER_HANDLER_IAP_CALLBACK;
    public static final String USER_HANDLER_IAP_NOTIFY_ACK;
    public static final String USER_HANDLER_SUBSCRIBE_ORDER;
    public static final String USER_HANDLER_SUBSCRIBE_CALLBACK;

    /**
     * These two prefixes are kept apart from the handler names and the notification names.
     */
    public static final String NOTIFY_PREFIX;
    public static final String RESPONSE_PREFIX;

    public static final String NOTIFY_UPDATE_USER_INFO;
    public static final String NOTIFY_UPDATE_USER_EXCHANGE;
    public static final String NOTIFY_UPDATE_USER_IAP;
    public static final String NOTIFY_UPDATE_USER_SUBSCRIBE;

    static {
        // Each field gets its own AldeLio call, so no two constants share one computed value.
        CONN_HANDLER_TEST = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        CONN_HANDLER_LOGIN = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        USER_HANDLER_GOODS_LIST = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        USER_HANDLER_EXCHANGE_ORDER = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        USER_HANDLER_EXCHANGE_LIST = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        USER_HANDLER_IAP_ORDER = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        USER_HANDLER_IAP_CALLBACK = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        USER_HANDLER_IAP_NOTIFY_ACK = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        USER_HANDLER_SUBSCRIBE_ORDER = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        USER_HANDLER_SUBSCRIBE_CALLBACK = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

        NOTIFY_PREFIX = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        RESPONSE_PREFIX = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

        // Four update notifications, one each for user info, exchange, in-app purchase and
        // subscription, matching the handler groups above.
        NOTIFY_UPDATE_USER_INFO = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        NOTIFY_UPDATE_USER_EXCHANGE = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        NOTIFY_UPDATE_USER_IAP = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        NOTIFY_UPDATE_USER_SUBSCRIBE = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    }
}
