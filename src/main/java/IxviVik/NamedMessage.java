package IxviVik;

public class NamedMessage extends drabetia_2<Object> {
    public String name;
}
