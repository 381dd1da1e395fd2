/*
 * Stateless shared function that yields an empty migration list for any context, and
 * DataStoreFactory uses it as the default migrations producer.
 */
package app.core;

import android.content.Context;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.core.DataMigration;

final class EmptyMigrations extends Lambda<List<? extends DataMigration<Object>>> implements Function1<Context, List<? extends DataMigration<Object>>> {
   public static final EmptyMigrations INSTANCE = new EmptyMigrations();

   EmptyMigrations() {
      super(1);
   }

   @Override
   @NotNull
   public final List<DataMigration<Object>> invoke(@NotNull Context context) {
      // The context is only null-checked, under the name it, and never affects the result.
      Intrinsics.checkNotNullParameter(context, "it");
      return CollectionsKt.emptyList();
   }
}
