package welmeZo;

public interface ActionCallback {
    void execute();
}
