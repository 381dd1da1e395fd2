/*
 * Construction succeeds only when rnj.lsMnbA(2) returns true; otherwise it throws
 * GeneralSecurityException, and no state is kept.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class FipsHmacPrimitive implements vrj {

  public FipsHmacPrimitive(zrj hmacKey) throws GeneralSecurityException {
    if (!rnj.lsMnbA(2)) {
      throw new GeneralSecurityException(
          "Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
    }
  }
}
