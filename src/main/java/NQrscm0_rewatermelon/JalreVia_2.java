package NQrscm0_rewatermelon;

/**
 * The new mode's event bus.
 */
public class JalreVia_2 extends com.appsflyer.EventBus<AldeLio_2, quaviRix_2> {

    private static final JalreVia_2 instance = new JalreVia_2();

    public static JalreVia_2 EavyEb4_rewatermelon() {
        return instance;
    }

    @Override
    protected void deliver(quaviRix_2 listener, AldeLio_2 event, Object data) {
        listener.AldeLio(event, data);
    }
}
