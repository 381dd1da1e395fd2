/*
 * A single-argument function object that maps a view to its parent when that parent is itself a
 * View. It is shared through the static INSTANCE.
 */
package app.core;

import android.view.View;
import android.view.ViewParent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class ParentGetter extends Lambda<View> implements Function1<View, View> {
   public static final ParentGetter INSTANCE;

   ParentGetter() {
      super(1);
   }

   @Override
   @Nullable
   public final View invoke(@NotNull View view) {
      ParamChecks.checkNotNullParameter(view, "view");
      ViewParent parent = view.getParent();
      // Yields null both for a view with no parent and for a view whose parent is a ViewParent
      // that is not a View, such as the top of a window hierarchy.
      return parent instanceof View ? (View)parent : null;
   }

   static {
      INSTANCE = new ParentGetter();
   }
}
