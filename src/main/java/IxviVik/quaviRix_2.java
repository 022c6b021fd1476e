package IxviVik;

public class quaviRix_2 {
    public String type;
    public String JzGMvja_rewatermelon;
}
