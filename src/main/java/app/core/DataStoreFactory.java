/*
 * Builds a DataStore property delegate, keyed by Context, from a file name, a serializer, an
 * optional corruption handler, a migrations producer and a coroutine scope.
 */
package app.core;

import android.content.Context;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.core.DataStore;

public final class DataStoreFactory {
   /**
    * Default-argument entry. Mask bit 4 sets the corruption handler to null, bit 8 substitutes
    * EmptyMigrations, and bit 16 builds a new scope from the Dispatchers3 dispatcher plus a new
    * job. For example, mask 24 keeps the given handler but uses the default migrations and scope.
    * The file name and serializer always come from the caller, and the marker is unused.
    */
   public static ReadOnlyProperty createDataStore$default(String fileName, Serializer serializer, CorruptionHandler corruptionHandler, Function1 produceMigrations, CoroutineScope scope, int mask, Object marker) {
      CorruptionHandler handler = corruptionHandler;
      if ((mask & 4) != 0) {
         handler = null;
      }

      Function1 migrations = produceMigrations;
      if ((mask & 8) != 0) {
         migrations = (Function1)EmptyMigrations.INSTANCE;
      }

      CoroutineScope coroutineScope = scope;
      if ((mask & 16) != 0) {
         coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers3.getDispatcher().plus(Jobs.newJob(null, 1, null)));
      }

      return createDataStore(fileName, serializer, handler, migrations, coroutineScope);
   }

   @NotNull
   public static final <T> ReadOnlyProperty<Context, DataStore<T>> createDataStore(@NotNull String fileName, @NotNull Serializer<T> serializer, @Nullable CorruptionHandler<T> corruptionHandler, @NotNull Function1<? super Context, ? extends List<? extends DataMigration<T>>> produceMigrations, @NotNull CoroutineScope scope) {
      Intrinsics.checkNotNullParameter(fileName, "fileName");
      Intrinsics.checkNotNullParameter(serializer, "serializer");
      Intrinsics.checkNotNullParameter(produceMigrations, "produceMigrations");
      Intrinsics.checkNotNullParameter(scope, "scope");
      // The serializer is wrapped in SerializerAdapter before it is handed to DataStoreImpl.
      return new DataStoreImpl<>(fileName, new SerializerAdapter<>(serializer), corruptionHandler, produceMigrations, scope);
   }
}
