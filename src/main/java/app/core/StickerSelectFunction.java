/*
 * Bound two-argument function reference to ImageStickerFragment.onSelectSticker; invoke casts the
 * first argument to ArrayList, unboxes the second from Number to int, forwards both to the
 * receiver fragment and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;

final class StickerSelectFunction extends FunctionReference implements Function2 {
   StickerSelectFunction(Object receiver) {
      super(2, receiver, ImageStickerFragment.class, "onSelectSticker", "onSelectSticker(Ljava/util/ArrayList;I)V", 0);
   }

   public final void selectSticker(ArrayList<StickerModel> data, int position) {
      ((ImageStickerFragment)this.receiver).onSelectSticker(data, position);
   }

   @Override
   public Object invoke(Object first, Object second) {
      this.selectSticker((ArrayList)first, ((Number)second).intValue());
      return Unit.INSTANCE;
   }
}
