package EvnoLia;

public class Notice extends IxviVik.drabetia_2<Notice.Content> {

    public static class Content {
        @ElbeDex.SerializedName("")
        public String message;
    }
}
