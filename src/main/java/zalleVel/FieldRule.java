package zalleVel;

/**
 * The rule of a field in a proto: required, optional or repeated.
 */
public enum FieldRule {
    /**
     * Looked up with valueOf, so protos must spell rules exactly as these constants.
     */
    FYoIfC0_rewatermelon, WB849Ka_rewatermelon, eiMaixM_rewatermelon
}
