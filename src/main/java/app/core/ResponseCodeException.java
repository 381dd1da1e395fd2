/*
 * Exception carrying the status code of a response that was not expected.
 */
package app.core;

import java.io.IOException;
import java.util.Map;

/** An exception caused by a response with an unexpected response code. */
public final class ResponseCodeException extends BaseHttpException {

  public final int statusCode;

  public ResponseCodeException(
      int statusCode,
      @Nullable2 String statusMessage,
      @Nullable2 IOException cause,
      Map headers,
      DataRequestSpec dataSpec,
      byte[] responseBody) {
        // The builder's capacity is the digit count plus 15, the length of "Response code: ", so
        // status 404 yields exactly "Response code: 404" in 18 characters.
        super(new StringBuilder(String.valueOf(statusCode).length() + 15)
                .append("Response code: ")
                .append(statusCode)
                .toString(), cause, dataSpec, 2004, 1);
        this.statusCode = statusCode;
  }

}
