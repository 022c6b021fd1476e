package NIJitY3_rewatermelon;

/**
 * The events of the old mode's bus: server pushes (time, A/B and items, orders), the login state, the app going to
 * the foreground or the background, and the network state.
 */
public enum OldModeEvent {
    /**
     * Listeners cast the data according to the event, and both push events handled here carry a
     * StringPair.
     */
    xVlt3c4_rewatermelon, mlGaPzx_rewatermelon, g34NsuM_rewatermelon, VHKSsl2_rewatermelon, wmdoWdn_rewatermelon,
    VkReTbx_rewatermelon, ofR3ngh_rewatermelon
}
