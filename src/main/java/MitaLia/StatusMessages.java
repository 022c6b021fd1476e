/*
 * Holds three fixed status message strings as public static constants.
 */
package MitaLia;

public class StatusMessages {
	public static final String RELOGIN_DELAY_MESSAGE			= "RELOGIN MUST DELAY";
	public static final String CFC_MISMATCH_MESSAGE				= "CFC_MISMATCHED";
	public static final String MUST_UPDATE_MESSAGE				= "MUST UPDATE";
}
