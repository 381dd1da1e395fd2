/*
 * Cache key contract: implementations feed their identity into a MessageDigest and must define
 * matching equals and hashCode.
 */
package app.core;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key
{
    String CHARSET_NAME = "UTF-8";
    Charset CHARSET = Charset.forName(CHARSET_NAME);

    void updateDiskCacheKey(@NonNull MessageDigest messageDigest);

    boolean equals(Object other);

    int hashCode();
}
