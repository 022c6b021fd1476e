/*
 * Holds one report key string built by JalreVia.JalreVia_2.AldeLio.
 */
package TorraRel;

public class ReportKeys {
    public static final String REPORT_ERROR_KEY = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
}
