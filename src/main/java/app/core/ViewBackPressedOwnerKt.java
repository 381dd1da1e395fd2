/*
 * Stores a back-press dispatcher owner on a view as a tag, and finds the nearest one for a view by
 * climbing its parent chain. The lookup builds a lazy sequence that starts at the view itself and
 * steps upward with ParentViewGetter. It maps each view to its tag with BackPressedOwnerTagGetter
 * and returns the first non-null result, or null once the chain ends.
 */
package app.core;

import android.view.View;

import androidx.activity.OnBackPressedDispatcherOwner;
import kotlin.jvm.JvmName;
import kotlin.sequences.SequencesKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewBackPressedOwnerKt {
   @JvmName(
      name = "set"
   )
   public static final void setOnBackPressedDispatcherOwner(@NotNull View view, @NotNull OnBackPressedDispatcherOwner onBackPressedDispatcherOwner) {
      // Replaces any owner already tagged on this view; its ancestors keep theirs.
      view.setTag(R.id.back_pressed_dispatcher_owner, onBackPressedDispatcherOwner);
   }

   // Walks up the view hierarchy and returns the first owner stored as a tag.
   @JvmName(
      name = "get"
   )
   @Nullable
   public static final OnBackPressedDispatcherOwner getOnBackPressedDispatcherOwner(@NotNull View view) {
      // Because the sequence is lazy, climbing stops at the first view that holds an owner, so a
      // tag on a nearer view wins over one higher up.
      return SequencesKt.firstOrNull(
         SequencesKt.mapNotNull(
            SequencesKt.generateSequence(view, ParentViewGetter.INSTANCE),
            BackPressedOwnerTagGetter.INSTANCE
         )
      );
   }
}
