/*
 * Static lifecycle callbacks, one for each stage from create to destroy, each taking a receiver
 * and a LifecycleHost. The only work any of them does is the Kotlin null check on owner, which
 * throws when owner is null. receiver is neither checked nor read, so null is accepted there.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class OwnerCallbacksKt {
   public static void onCreate(OwnerReceiver receiver, @NotNull LifecycleHost owner) {
      Intrinsics.checkNotNullParameter(owner, "owner");
   }

   public static void onStart(OwnerReceiver receiver, @NotNull LifecycleHost owner) {
      Intrinsics.checkNotNullParameter(owner, "owner");
   }

   public static void onResume(OwnerReceiver receiver, @NotNull LifecycleHost owner) {
      Intrinsics.checkNotNullParameter(owner, "owner");
   }

   public static void onPause(OwnerReceiver receiver, @NotNull LifecycleHost owner) {
      Intrinsics.checkNotNullParameter(owner, "owner");
   }

   public static void onStop(OwnerReceiver receiver, @NotNull LifecycleHost owner) {
      Intrinsics.checkNotNullParameter(owner, "owner");
   }

   public static void onDestroy(OwnerReceiver receiver, @NotNull LifecycleHost owner) {
      Intrinsics.checkNotNullParameter(owner, "owner");
   }
}
