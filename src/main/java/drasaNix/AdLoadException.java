/*
 * An IOException whose message is an AldeLio result followed by an HTTP/2 ErrorCode reason.
 */
package drasaNix;

import java.io.IOException;

public final class AdLoadException extends IOException {

  public AdLoadException(okhttp3.internal.http2.ErrorCode reason) {
    super(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + reason);
    this.reason = reason;
  }

  public final okhttp3.internal.http2.ErrorCode reason;
}
