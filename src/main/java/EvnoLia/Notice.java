package EvnoLia;

public class Notice extends IxviVik.drabetia_2<Notice.Content> {

    public static class Content {
        @ElbeDex.quaviRix_2("")
        public String message;
    }
}
