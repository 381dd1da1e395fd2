/*
 * Static helpers for the API 33 PackageManager overloads that take ComponentInfoFlags. One turns a
 * long flag mask into ComponentInfoFlags, and the other looks up a service's info with those
 * flags.
 */
package app.core;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

@RequiresApiLevel(33)
public class PackageManagerCompat {
   private PackageManagerCompat() {
   }

   static ServiceInfo getServiceInfo(PackageManager manager, ComponentName name, PackageManager.ComponentInfoFlags flags) throws PackageManager.NameNotFoundException {
      return manager.getServiceInfo(name, flags);
   }

   static PackageManager.ComponentInfoFlags toComponentInfoFlags(long flags) {
      return PackageManager.ComponentInfoFlags.of(flags);
   }
}
