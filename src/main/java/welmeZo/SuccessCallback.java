package welmeZo;

public interface SuccessCallback {
    void onSuccess(String result);
}
