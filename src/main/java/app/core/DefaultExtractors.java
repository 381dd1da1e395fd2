/*
 * Singleton extractor factory whose two methods each delegate: one to a static supplier, the other
 * to hq1 with this instance, the URI and the map.
 */
package app.core;

import android.net.Uri;

import java.util.Map;

import app.core.cq1;
import app.core.hj5;
import app.core.hq1;
import app.core.iq1;

public final class DefaultExtractors implements iq1 {

    public static final DefaultExtractors INSTANCE = new DefaultExtractors();

    private DefaultExtractors() {
    }

    @Override
    public final cq1[] createExtractors() {
        return hj5.vIgvYr();
    }

    @Override
    public cq1[] lsMnbA(Uri uri, Map map) {
        return hq1.lsMnbA(this, uri, map);
    }
}
