package welmeZo;

public interface LoadCallback {
    void onLoaded(meldeRix.JalreVia_2.JalreVia_3 result);
}
