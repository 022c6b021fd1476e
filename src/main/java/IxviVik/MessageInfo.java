/*
 * Plain holder of a message type and one further string, with no payload.
 */
package IxviVik;

public class MessageInfo {
    public String type;
    public String JzGMvja_rewatermelon;
}
