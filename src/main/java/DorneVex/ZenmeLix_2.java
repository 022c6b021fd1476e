package DorneVex;

public interface ZenmeLix_2 {

    void enqueue(String type, VayMrbI_rewatermelon.lorbeTix_2 reportListener, boolean abr);

    void rescheduleTimer();

    void requestSend();

    void setEnabled(boolean visible);

    void onPause();

    void onResume();

    void resetRetry();

}
