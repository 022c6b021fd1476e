package normeTra;

public class ApiResponse<T> {
    @ElbeDex.quaviRix_2("")
    public String message;
    @ElbeDex.quaviRix_2("")
    public long timestamp;
    @ElbeDex.quaviRix_2("")
    public T data;
}
