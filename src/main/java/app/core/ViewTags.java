/*
 * Stores a StoreOwner in a view's storeOwner tag and finds the nearest one by searching up the
 * view hierarchy.
 */
package app.core;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewTags {
   @ExportName(
      name = "set"
   )
   public static final void setTag(@NotNull View view, @Nullable StoreOwner owner) {
      ParamChecks.checkNotNullParameter(view, "<this>");
      // Passing null clears the tag for this view only. getTag may then still find an owner on an
      // ancestor.
      view.setTag(TagKeys.Ids.storeOwner, owner);
   }

   @ExportName(
      name = "get"
   )
   @Nullable
   public static final StoreOwner getTag(@NotNull View view) {
      ParamChecks.checkNotNullParameter(view, "<this>");
      // Walks from view itself up through ParentGetter, maps each view to its tagged owner with
      // TagGetter, skips nulls and takes the first. The closest owner wins, and null comes back
      // when no view up to the top has one.
      return Sequences2.firstOrNull(Sequences2.mapNotNull(Sequences2.generate(view, ParentGetter.INSTANCE), TagGetter.INSTANCE));
   }
}
