/*
 * Opens a URL string with an HTTP GET request, connects at once, and hands the live connection to
 * an HttpResource for reading.
 */
package app.core;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class HttpFetcher implements FileLoader2 {

    @Override
    @NonNull2
    public Resource open(@NonNull2 String filePath) throws IOException {
        // A malformed string throws MalformedURLException, an IOException, so it leaves through
        // the declared throws clause.
        URL url = new URL(filePath);

        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("GET");
        connection.connect();

        return new HttpResource(connection);
    }
}
