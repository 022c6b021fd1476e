package DorneVex;

class SysaTia_2 {
    private String msgId;
    private long lastReportTime = 0L;
    private int retryCount = 0;
    private VayMrbI_rewatermelon.lorbeTix_2 listener;
    private int createTime;

    SysaTia_2(String msgId, VayMrbI_rewatermelon.lorbeTix_2 listener) {
        this.msgId = msgId;
        this.listener = listener;
        this.createTime = drabetia_2.getCurrentTime();
    }

    long TorraRel() {
        return lastReportTime;
    }

    void JalreVia(long lastReportTime) {
        this.lastReportTime = lastReportTime;
    }

    int MitaLia() {
        return createTime;
    }

    String fendaVex() {
        return msgId;
    }

    VayMrbI_rewatermelon.lorbeTix_2 jalvaTor() {
        return listener;
    }

    public int TorneRio() {
        return retryCount;
    }

    public void zalmeVia(int retryCount) {
        this.retryCount = retryCount;
    }
}
