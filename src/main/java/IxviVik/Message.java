/*
 * Generic envelope holding a type string, a payload of type T and one extra string.
 */
package IxviVik;

public class Message<T> {

    @ElbeDex.SerializedName("")
    public String type;
    @ElbeDex.SerializedName("")
    public T data;
    @ElbeDex.SerializedName("")
    public String ehKIyY2_rewatermelon;
}
