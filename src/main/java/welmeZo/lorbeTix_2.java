package welmeZo;

public interface lorbeTix_2 {
    void onError(String message);
}
