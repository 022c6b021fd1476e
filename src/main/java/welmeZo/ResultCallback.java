package welmeZo;

public interface ResultCallback {
    void onResult(int code, String message);
}
