/*
 * Singleton Kotlin function that steps from a view to its parent; ViewBackPressedOwnerKt uses it
 * as the next-step function of generateSequence to climb the hierarchy.
 */
package app.core;

import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class ParentViewGetter extends Lambda<View> implements Function1<View, View> {
   public static final ParentViewGetter INSTANCE = new ParentViewGetter();

   ParentViewGetter() {
      super(1);
   }

   @Override
   @Nullable
   public final View invoke(@NotNull View it) {
      ViewParent parent = it.getParent();
      // A missing parent, or a parent that is not a View as at the top of a hierarchy, gives null,
      // which ends the sequence.
      return parent instanceof View ? (View)parent : null;
   }
}
