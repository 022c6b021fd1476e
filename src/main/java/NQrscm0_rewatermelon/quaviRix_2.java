package NQrscm0_rewatermelon;

public interface quaviRix_2 {
    void AldeLio(AldeLio_2 event, Object data);
}
