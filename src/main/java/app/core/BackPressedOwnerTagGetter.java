/*
 * Singleton Kotlin function that reads the back-press dispatcher owner stored as a tag on a single
 * view; ViewBackPressedOwnerKt maps each view of a parent chain through it.
 */
package app.core;

import android.view.View;

import androidx.activity.OnBackPressedDispatcherOwner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class BackPressedOwnerTagGetter extends Lambda<OnBackPressedDispatcherOwner> implements Function1<View, OnBackPressedDispatcherOwner> {
   public static final BackPressedOwnerTagGetter INSTANCE = new BackPressedOwnerTagGetter();

   BackPressedOwnerTagGetter() {
      // Passes arity 1, matching the single View argument of Function1.
      super(1);
   }

   @Override
   @Nullable
   public final OnBackPressedDispatcherOwner invoke(@NotNull View it) {
      Object tag = it.getTag(R.id.back_pressed_dispatcher_owner);
      // A missing tag or a tag of another type gives null, which mapNotNull in the lookup skips,
      // so the search moves on to the parent.
      return tag instanceof OnBackPressedDispatcherOwner ? (OnBackPressedDispatcherOwner)tag : null;
   }
}
