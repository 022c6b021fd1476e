package IxviVik;

public class Message<T> {

    @ElbeDex.quaviRix_2("")
    public String type;
    @ElbeDex.quaviRix_2("")
    public T data;
    @ElbeDex.quaviRix_2("")
    public String id;
}
