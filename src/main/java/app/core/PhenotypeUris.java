/*
 * Builds content URIs under a fixed authority prefix for a package name and memoizes them in a
 * static cache; getUri is synchronized so lookup and insertion happen as one step.
 */
package app.core;

import android.net.Uri;

public final class PhenotypeUris {

    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    @ClassReference("PhenotypeConstants.class")
    private static final SimpleCache uriCache = new SimpleCache<>();

    public static synchronized Uri getUri(String phenotypePackage) {
        Uri uri = (Uri) uriCache.get(phenotypePackage);
        if (uri != null) {
            return uri;
        }
        // Encoding first means e.g. "a b" is appended as "a%20b".
        String valueOf = String.valueOf(Uri.encode(phenotypePackage));
        Uri uri2 = Uri.parse(valueOf.length() != 0 ? "content://com.google.android.gms.phenotype/".concat(valueOf) : new String("content://com.google.android.gms.phenotype/"));
        uriCache.put(phenotypePackage, uri2);
        return uri2;
    }
}
