/*
 * A single-argument function object that reads the StoreOwner stored in a view's storeOwner tag.
 * It is shared through INSTANCE.
 */
package app.core;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class TagGetter extends Lambda<StoreOwner> implements Function1<View, StoreOwner> {
   public static final TagGetter INSTANCE;

   TagGetter() {
      super(1);
   }

   @Override
   @Nullable
   public final StoreOwner invoke(@NotNull View view) {
      ParamChecks.checkNotNullParameter(view, "view");
      Object tag = view.getTag(TagKeys.Ids.storeOwner);
      // Returns null both when the tag is unset and when the tag holds an object of another type.
      return tag instanceof StoreOwner ? (StoreOwner)tag : null;
   }

   static {
      INSTANCE = new TagGetter();
   }
}
