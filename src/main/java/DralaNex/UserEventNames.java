/*
 * Holds the event-name strings for a launch and connection funnel as nineteen static finals, each
 * filled at class initialization by a call to AldeLio. Two parallel groups of nine, USER_ and
 * NEW_USER_, cover the same stages in order: launch, socket, handshake, login, then two timing
 * names; EMPTY_VALUE stands apart.
 */
package DralaNex;

public class UserEventNames {
    /**
     * These are not compile-time constants, so callers read them through the class at run time,
     * and each value is whatever AldeLio returns when the class loads.
     */
    public static final String USER_LAUNCHER_APP = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    // 1, socket
    public static final String USER_CONN_SOCKET_START = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    public static final String USER_CONN_SOCKET_CONNECTED = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    // 2, handshake
    public static final String USER_CONN_HANDSHAKE_START = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    public static final String USER_CONN_HANDSHAKE_SUCCEED = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    // 3, login
    public static final String USER_CONN_LOGIN_START = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    public static final String USER_CONN_LOGIN_SUCCEED = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    public static final String USER_CONN_SOCKET_CONNECTED_TIME = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    public static final String USER_CONN_FIRST_LOGIN_SUCCEED_TIME = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    /**
     * Each USER_ name above has a twin here with the same suffix and stage.
     */
    public static final String NEW_USER_LAUNCHER_APP = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    // 1, socket
    public static final String NEW_USER_CONN_SOCKET_START = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    public static final String NEW_USER_CONN_SOCKET_CONNECTED = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    // 2, handshake
    public static final String NEW_USER_CONN_HANDSHAKE_START = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    public static final String NEW_USER_CONN_HANDSHAKE_SUCCEED = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    // 3, login
    public static final String NEW_USER_CONN_LOGIN_START = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    public static final String NEW_USER_CONN_LOGIN_SUCCEED = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    public static final String NEW_USER_CONN_SOCKET_CONNECTED_TIME = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    public static final String NEW_USER_CONN_FIRST_LOGIN_SUCCEED_TIME = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    public static final String EMPTY_VALUE = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
}
