/*
 * Holds the state of one pending report: its message id, the listener to notify and a creation
 * stamp. Callers update the last attempt time and the retry count between attempts.
 */
package DorneVex;

class ReportTask {
    private String msgId;
    /**
     * Stays 0 until setLastReportTime is first called.
     */
    private long lastReportTime = 0L;
    private int retryCount = 0;
    private VayMrbI_rewatermelon.ReportMessage listener;
    /**
     * An int because ReportSharedPrefs.getCurrentTime returns int; it is set only in the
     * constructor.
     */
    private int createTime;

    ReportTask(String msgId, VayMrbI_rewatermelon.ReportMessage listener) {
        this.msgId = msgId;
        this.listener = listener;
        this.createTime = ReportSharedPrefs.getCurrentTime();
    }

    long getLastReportTime() {
        return lastReportTime;
    }

    void setLastReportTime(long lastReportTime) {
        this.lastReportTime = lastReportTime;
    }

    int getCreateTime() {
        return createTime;
    }

    String getMsgId() {
        return msgId;
    }

    VayMrbI_rewatermelon.ReportMessage getListener() {
        return listener;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }
}
