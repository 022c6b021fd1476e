package Oio68wB_rewatermelon;

/**
 * The server's reply to an old-mode request: a status (0 is OK), a message, and what it returns.
 */
public class Reply {
    public long wOm5gTj_rewatermelon;
    public String message;
    public Object data;
}
