package welmeZo;

public interface ggJdocS_rewatermelon_2 {
    void aXqVDJI_rewatermelon();
}
