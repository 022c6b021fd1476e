package a.a.a.a.r.a;

import com.fenreria.sdk.core.net.base.HttpRequest;

import io.reactivex.disposables.Disposable;

/** Stand-in for the FenreRia SDK's running request (not served): cancelling disposes of it. */
public class c implements HttpRequest {

    private final Disposable disposable;

    public c(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void cancel() {
        disposable.dispose();
    }
}
