/*
 * Base for Google Play services API calls tied to ServiceApi.API, run against a RemoteClient for
 * the given GoogleApiClient.
 */
package app.core;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

public abstract class ApiMethod<R extends Result> extends BaseImplementation.ApiMethodImpl<R, RemoteClient> {
   public ApiMethod(GoogleApiClient client) {
      super(ServiceApi.API, client);
   }
}
