/*
 * Builds an AppSetIdManagerBase around the platform AppSetIdManager looked up from the given
 * context. The static helper runs inside the super(...) argument, so the null checks and the
 * service lookup finish before any base-class code receives the manager.
 */
package app.core;

import android.adservices.appsetid.AppSetIdManager;
import android.annotation.SuppressLint;
import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.RestrictTo;

@SuppressLint({"NewApi", "ClassVerificationFailure"})
@RestrictTo(RestrictTo.Scope.LIBRARY)
@RequiresExtension(
   extension = 1000000,
   version = 4
)
public final class AppSetIdProvider extends AppSetIdManagerBase {
   public AppSetIdProvider(@NotNull Context context) {
      super(requireService(context));
   }

   // Checks the context and looks up the service before the superclass constructor runs.
   private static final AppSetIdManager requireService(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Object systemService = context.getSystemService(AppSetIdManager.class);
      // getSystemService can return null when the service is not available on the device; this
      // check then throws a NullPointerException instead of passing null to the superclass.
      Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService\u2026SetIdManager::class.java)");
      return (AppSetIdManager)systemService;
   }
}
