/*
 * Holds a reply envelope with a message, a numeric timestamp and a payload of type T.
 */
package normeTra;

public class ApiResponse<T> {
    @ElbeDex.SerializedName("")
    public String message;
    @ElbeDex.SerializedName("")
    public long timestamp;
    @ElbeDex.SerializedName("")
    public T data;
}
