/*
 * Message whose payload is an untyped Object, plus a name field.
 */
package IxviVik;

public class NamedMessage extends Message<Object> {
    public String name;
}
