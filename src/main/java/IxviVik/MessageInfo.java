package IxviVik;

public class MessageInfo {
    public String type;
    public String name;
}
