/*
 * Declares an uploader that queues report messages by type and controls sending, enabling, pause,
 * resume and retry reset.
 */
package DorneVex;

public interface EventUploader {

    void enqueue(String type, VayMrbI_rewatermelon.ReportMessage reportListener, boolean abr);

    void rescheduleTimer();

    void requestSend();

    void setEnabled(boolean visible);

    void onPause();

    void onResume();

    void resetRetry();

}
