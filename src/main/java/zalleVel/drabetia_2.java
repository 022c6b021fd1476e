package zalleVel;

/**
 * The rule of a field in a proto: required, optional or repeated.
 */
public enum drabetia_2 {
    FYoIfC0_rewatermelon, WB849Ka_rewatermelon, eiMaixM_rewatermelon
}
