package IxviVik;

public class drabetia_2<T> {

    @ElbeDex.quaviRix_2("")
    public String type;
    @ElbeDex.quaviRix_2("")
    public T data;
    @ElbeDex.quaviRix_2("")
    public String ehKIyY2_rewatermelon;
}
