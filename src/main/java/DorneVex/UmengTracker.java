/*
 * Adapts the EventUploader calls onto one UidUploader, created and initialised with the tracker.
 * Records go straight to addRecord, and requestSend, onPause, resetRetry and enabling each become
 * sendMessage(1), while the timer and resume calls do nothing.
 */
package DorneVex;

/**
 * The delegate that uploads through ggJdocS_rewatermelon_2, the uploader keyed by the user id.
 */
class UmengTracker implements EventUploader {

    private final UidUploader uploader = new UidUploader();

    UmengTracker() {
        uploader.init();
    }

    @Override
    public void enqueue(String type, VayMrbI_rewatermelon.ReportMessage message, boolean immediate) {
        // The immediate flag is ignored, so records are sent only by the flush calls.
        uploader.addRecord(type, message);
    }

    @Override
    public void rescheduleTimer() {
    }

    @Override
    public void requestSend() {
        uploader.sendMessage(1);
    }

    @Override
    public void setEnabled(boolean visible) {
        if (visible) {
            uploader.sendMessage(1);
        }
    }

    @Override
    public void onPause() {
        uploader.sendMessage(1);
    }

    @Override
    public void onResume() {
    }

    @Override
    public void resetRetry() {
        uploader.sendMessage(1);
    }
}
