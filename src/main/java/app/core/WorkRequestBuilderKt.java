/*
 * Helpers for WorkManager one-time requests: withInputMerger turns a Kotlin class reference into
 * its Java Class and sets it as the input merger, returning the builder that setInputMerger
 * returns, and newBuilder wraps the Builder constructor for a worker class.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.work.InputMerger;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;

public final class WorkRequestBuilderKt {
   @NotNull
   public static final OneTimeWorkRequest.Builder withInputMerger(@NotNull OneTimeWorkRequest.Builder builder, @NonNull @NotNull KClass<? extends InputMerger> inputMerger) {
      // Null arguments are rejected with an exception before the builder is changed.
      Intrinsics.checkNotNullParameter(builder, "<this>");
      Intrinsics.checkNotNullParameter(inputMerger, "inputMerger");
      return builder.setInputMerger(JvmClassMappingKt.getJavaClass(inputMerger));
   }

   public static final <W extends ListenableWorker> OneTimeWorkRequest.Builder newBuilder(Class<W> workerClass) {
      return new OneTimeWorkRequest.Builder(workerClass);
   }
}
