package nordeRix;

import ElbeDex.quaviRix_2;

public class LogEntry {
    @quaviRix_2 ( "" )
    public int level;
    @quaviRix_2 (  "" )
    public String tag;

    @quaviRix_2 (  "" )
    public String label;
    @quaviRix_2 ( "" )
    public int code;
    @quaviRix_2 (  "" )
    public String extra;
}
