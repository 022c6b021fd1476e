/*
 * Defines a message whose payload is a single message string.
 */
package EvnoLia;

public class Notice extends IxviVik.Message<Notice.Content> {

    public static class Content {
        @ElbeDex.SerializedName("")
        public String message;
    }
}
