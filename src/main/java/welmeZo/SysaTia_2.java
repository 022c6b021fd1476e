package welmeZo;

public interface SysaTia_2 {
    void ohtHQ1v_rewatermelon(String result);
}
