/*
 * Holds the report format version and the request paths and parameter names used for reporting.
 * Each string is resolved once, when the class initialises, through JalreVia.JalreVia_2.AldeLio.
 */
package DorneVex;

/**
 * 常量
 */

public class ReportConstants {
    /**
     * Report format version, fixed at 1.
     */
    public static final int REPORT_VERSION = 1;

    public static final String REPORT_CLIENT_EVENTS_PATH = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    public static final String GET_REPORT_MSGID_PATH = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    public static final String USER_MSGID_PATH = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    public static final String USER_REPORT_PATH = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    public static final String PARAM_NAME_1 = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");

    public static final String PARAM_NAME_2 = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
}
