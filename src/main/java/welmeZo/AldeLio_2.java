package welmeZo;

public interface AldeLio_2 {
    void SysaTia(int code, String message);
}
