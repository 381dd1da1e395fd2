/*
 * Fluent builder contract: each setter supplies the request, context or ad unit id and returns the
 * builder, and build produces the AdLoaderComponent.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzr;

public interface AdLoaderBuilder {
    AdLoaderComponent build();

    AdLoaderBuilder withRequest(zzr adRequest);

    AdLoaderBuilder withContext(Context context);

    AdLoaderBuilder withAdUnitId(String adUnitId);
}
