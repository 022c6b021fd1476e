/*
 * Holds two public string fields and has no behaviour of its own.
 */
package normeTra;

public class StringPair {
    public String KXUnCbI_rewatermelon;
    public String JzGMvja_rewatermelon;
}
