/*
 * Plain record of a log entry's level, tag, label, code and extra text, each field annotated for
 * serialization.
 */
package nordeRix;

import ElbeDex.SerializedName;

public class LogEntry {
    @SerializedName ( "" )
    public int level;
    @SerializedName (  "" )
    public String tag;

    @SerializedName (  "" )
    public String label;
    @SerializedName ( "" )
    public int code;
    @SerializedName (  "" )
    public String extra;
}
