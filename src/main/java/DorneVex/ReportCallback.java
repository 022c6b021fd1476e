package DorneVex;

public interface ReportCallback {

    void onReport(String type, VayMrbI_rewatermelon.lorbeTix_2 reportListener, boolean abr);

    void onCreate();

    void onDestroy();

    void onVisibilityChanged(boolean visible);

    void onPause();

    void onResume();

    void onStop();

}
