package NQrscm0_rewatermelon;

/**
 * The events of the new mode's bus: the network state, the login state, the app going to the foreground or the
 * background, a server message, and the server's purchase list changing.
 */
public enum NewModeEvent {
    /**
     * The login-state event carries a NewSession.State, and the server-message event carries the
     * parsed message with its raw JSON.
     */
    bBzZF4T_rewatermelon, B3REL1d_rewatermelon, COYU88N_rewatermelon, TDmjnZ5_rewatermelon, fcQBcG8_rewatermelon,
    tW8PJgk_rewatermelon
}
