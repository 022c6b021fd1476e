package welmeZo;

public interface quaviRix_2 {
    void JalreVia(meldeRix.JalreVia_2.JalreVia_3 result);
}
