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
      Intrinsics.checkNotNullParameter(builder, "<this>");
      Intrinsics.checkNotNullParameter(inputMerger, "inputMerger");
      return builder.setInputMerger(JvmClassMappingKt.getJavaClass(inputMerger));
   }

   /**
    * The reified marker lets Kotlin callers substitute W; called as written, it builds a request
    * for ListenableWorker.class.
    */
   public static final <W extends ListenableWorker> OneTimeWorkRequest.Builder newBuilder() {
      Intrinsics.reifiedOperationMarker(4, "W");
      return new OneTimeWorkRequest.Builder(ListenableWorker.class);
   }
}
