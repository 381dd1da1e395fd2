/*
 * Single-method source of a VersionInfoParcel.
 */
package app.core;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public interface VersionInfoProvider {
   VersionInfoParcel getVersionInfo();
}
