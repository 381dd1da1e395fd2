/*
 * Turns an HTTP response into a ParsedResponse wrapped in an already completed future. The
 * ParsedResponse reads the response body as JSON using the response charset and gets JSON copies
 * of data from the zzbza given at construction.
 */
package app.core;

import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.gms.internal.ads.zzbza;

import java.io.IOException;
import java.io.InputStreamReader;

import org.json.JSONException;

final class ResponseBodyConverter implements AsyncConverter {
    private final zzbza extras;

    ResponseBodyConverter(zzbza source) {
        this.extras = source;
    }

    @Override
    public final PendingResult convert(Object obj) throws IOException {
        zzbza source = this.extras;
        HttpResponseData responseData = (HttpResponseData) obj;
        ParsedResponse parsed = new ParsedResponse(new JsonReader(new InputStreamReader(responseData.getInputStream())), responseData.getCharset());
        try {
            // If xQyyar cannot be converted to JSON, the response JSON falls back to an empty
            // object string.
            parsed.responseJson = StrictModeHelper.getInstance().toJson(source.xQyyar).toString();
        } catch (JSONException unused) {
            parsed.responseJson = "{}";
        }
        Bundle bundle = source.IPFTuv;
        // extrasJson is set only when the bundle is non-empty, and a conversion failure leaves it
        // unset.
        if (!bundle.isEmpty()) {
            try {
                parsed.extrasJson = StrictModeHelper.getInstance().toJson(bundle).toString();
            } catch (JSONException unused2) {
            }
        }
        return ResultFutures.immediateFuture(parsed);
    }
}
