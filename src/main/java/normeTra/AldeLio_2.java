package normeTra;

public class AldeLio_2 {
    public String KXUnCbI_rewatermelon;
    public String JzGMvja_rewatermelon;
}
