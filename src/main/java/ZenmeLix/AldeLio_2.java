package ZenmeLix;

public abstract interface AldeLio_2 {
    public abstract void AldeLio(JalreVia_2 adFrequencyLimiter);

    public abstract void JalreVia(JalreVia_2 adFrequencyLimiter);

    public abstract void quaviRix(JalreVia_2 adFrequencyLimiter);

    public abstract void lorbeTix(JalreVia_2 adFrequencyLimiter);

}
