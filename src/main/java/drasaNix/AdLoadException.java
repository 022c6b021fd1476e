package drasaNix;

import java.io.IOException;

public final class AdLoadException extends IOException {

  public AdLoadException(AldeLio_2 reason) {
    super(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + reason);
    this.reason = reason;
  }

  public final AldeLio_2 reason;
}
