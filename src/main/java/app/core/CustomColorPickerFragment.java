/*
 * Lets the user pick a color for the text sticker open in the slideshow fragment's editor,
 * applying each change live and then either keeping it or rolling it back. newInstance packs the
 * initial color and mode into the arguments and attaches the listener; onCreate reads them back,
 * and onViewCreated snapshots the sticker's current colors before wiring up the picker and the two
 * buttons. Each picker change updates the sticker, notifies the slideshow fragment and reports the
 * color with false; cancel restores the snapshot and confirm keeps the live color, and both report
 * with true.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dallavan.xslideshow.fragment.XSlideshowFragment;
import com.evtavel.core.pframe.sticker.TextSticker;

import java.util.Iterator;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nXCustomColorPickerFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 XCustomColorPickerFragment.kt\ncom/dallavan/xslideshow/fragment/control/sticker/text/tab/color/XCustomColorPickerFragment\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,142:1\n295#2,2:143\n1#3:145\n*S KotlinDebug\n*F\n+ 1 XCustomColorPickerFragment.kt\ncom/dallavan/xslideshow/fragment/control/sticker/text/tab/color/XCustomColorPickerFragment\n*L\n45#1:143,2\n*E\n")
public final class CustomColorPickerFragment extends SlideshowFragmentBase<CustomColorPickerBinding> {

   /**
    * The code compares editMode with 0 directly: 0 takes the text-color path and any other value
    * takes the background-color path.
    */
   public static final int MODE_ADD = 0;
   public static final int MODE_EDIT = 1;
   @NotNull
   public static final String ARG_EDIT_MODE = "arg_edit_mode";
   @NotNull
   public static final String ARG_INITIAL_COLOR = "arg_initial_color";
   @NotNull
   public static final Companion Companion = new Companion(null);
   /**
    * These snapshots are taken in onViewCreated; if no sticker is found then, they keep their
    * defaults (-1, 0 and null), and cancel would write those defaults if a sticker is found later.
    */
   private int originalTextColor = -1;
   private int originalBgColor;
   private int editMode;
   @Nullable
   private Integer originalGradientColor;
   @Nullable
   private Function2<? super Integer, ? super Boolean, Unit> colorListener;

   /**
    * Last color the picker reported; confirm sends this value.
    */
   private int currentColor = -1;
   private int initialColor = -1;

   @NotNull
   @Override
   public CustomColorPickerBinding inflateBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      CustomColorPickerBinding binding = CustomColorPickerBinding.inflate(inflater, container, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      return binding;
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle args = getArguments();
      this.initialColor = args != null ? args.getInt("arg_initial_color", -1) : -1;
      args = this.getArguments();
      this.editMode = args != null ? args.getInt("arg_edit_mode", 0) : 0;
      // Because currentColor starts from the initial color, confirming without touching the picker
      // reports the initial color unchanged.
      this.currentColor = this.initialColor;
   }

   /**
    * Records the color first so that a later confirm reports it, then applies it to the sticker,
    * notifies the slideshow fragment, and reports it with false last; when no sticker is found,
    * only the record and the report happen.
    */
   private static final Unit onViewCreated$lambda$1$lambda$0$lambda$0(CustomColorPickerFragment picker, int it) {
      picker.currentColor = it;
      TextSticker textSticker = picker.findTextSticker();
      if (textSticker != null) {
         if (picker.editMode == 0) {
            textSticker.setTextColor(it);
            // Picking a solid text color drops the gradient start; cancel restores it from
            // originalGradientColor.
            textSticker.setGradientStartColor(null);
         } else {
            textSticker.setBgColor(it);
         }

         XSlideshowFragment fragment = picker.getSlideshowFragment();
         if (fragment != null) {
            fragment.notifyStickerStyleChanged(textSticker);
         }
      }

      Function2 listener = picker.colorListener;
      if (listener != null) {
         listener.invoke(it, Boolean.FALSE);
      }

      return Unit.INSTANCE;
   }

   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // The snapshot is taken before the change listener is attached, so it holds the colors from
      // before this picker touched the sticker.
      TextSticker selectedText = this.findTextSticker();
      if (selectedText != null) {
         this.originalTextColor = selectedText.getTextColor();
         this.originalBgColor = selectedText.getBgColor();
         this.originalGradientColor = selectedText.getGradientStartColor();
      }

      this.getBinding().colorPickerView.setHueSliderView(this.getBinding().hueSliderView);

      // A failure while setting the initial color is printed and ignored; the picker keeps
      // whatever color it already had, while currentColor still holds initialColor.
      try {
         this.getBinding().colorPickerView.setColor(this.initialColor);
      } catch (Exception e) {
         e.printStackTrace();
      }

      CustomColorPickerFragment picker = this;
      this.getBinding().colorPickerView.setOnColorChangedListener(color -> {
         return onViewCreated$lambda$1$lambda$0$lambda$0(picker, (int) color);
      });
      this.getBinding().cancelButton.setOnClickListener(clicked -> onViewCreated$lambda$2(picker, clicked));
      this.getBinding().confirmButton.setOnClickListener(clicked -> onViewCreated$lambda$3(picker, clicked));
   }

   private static final void onViewCreated$lambda$2(CustomColorPickerFragment picker, View it) {
      picker.cancelColor();
   }

   private static final void onViewCreated$lambda$3(CustomColorPickerFragment picker, View it) {
      picker.confirmColor();
   }

   /**
    * Undoes live changes for the active mode only, then reports initialColor (not the restored
    * sticker color) with true, and hides the keyboard.
    */
   public final void cancelColor() {
      TextSticker textSticker = this.findTextSticker();
      if (textSticker != null) {
         if (this.editMode == 0) {
            textSticker.setTextColor(this.originalTextColor);
            textSticker.setGradientStartColor(this.originalGradientColor);
         } else {
            textSticker.setBgColor(this.originalBgColor);
         }

         XSlideshowFragment fragment = this.getSlideshowFragment();
         if (fragment != null) {
            fragment.notifyStickerStyleChanged(textSticker);
         }
      }

      Function2<? super Integer, ? super Boolean, Unit> listener = this.colorListener;
      if (listener != null) {
         listener.invoke(this.initialColor, Boolean.TRUE);
      }

      this.hideKeyboard();
   }

   /**
    * Touches no sticker, so whatever the live handler last applied stays in place.
    */
   public final void confirmColor() {
      Function2<? super Integer, ? super Boolean, Unit> listener = this.colorListener;
      if (listener != null) {
         listener.invoke(this.currentColor, Boolean.TRUE);
      }

      this.hideKeyboard();
   }

   /**
    * Looks through the slideshow fragment's child fragments for the first
    * TextStickerEditorFragment and returns its sticker; returns null when the slideshow fragment,
    * its fragment list or such an editor is absent.
    */
   private final TextSticker findTextSticker() {
      Fragment slideshowFragment = this.getSlideshowFragment();
      TextSticker sticker = null;
      if (slideshowFragment != null) {
         FragmentManager fragmentManager = slideshowFragment.getChildFragmentManager();
         if (fragmentManager != null) {
            Iterable fragments = fragmentManager.getFragments();
            if (fragments != null) {
               Iterator iterator = fragments.iterator();

               Object found;
               // The first match breaks out with found set; an exhausted iterator sets found to
               // null instead.
               while (true) {
                  if (iterator.hasNext()) {
                     found = iterator.next();
                     if (!(found instanceof TextStickerEditorFragment)) {
                        continue;
                     }

                     break;
                  }

                  found = null;
                  break;
               }

               Fragment editor = (Fragment) found;
               if (editor != null) {
                  sticker = ((TextStickerEditorFragment) editor).getSticker();
               }
               return sticker;
            }
         }
      }

      return sticker;
   }

   /**
    * Only the two ints go into the arguments Bundle; the listener is set directly on the instance
    * through this method.
    */
   public static final void setColorListener(CustomColorPickerFragment fragment, Function2 listener) {
      fragment.colorListener = listener;
   }

   public static final class Companion {

      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      // Default-argument bridge: editMode falls back to 0 when its bit is set in mask
      public static CustomColorPickerFragment newInstance$default(Companion companion, int initialColor, int editMode, Function2 onColorChanged, int mask, Object marker) {
         return companion.newInstance(initialColor, (mask & 2) != 0 ? 0 : editMode, onColorChanged);
      }

      @NotNull
      public final CustomColorPickerFragment newInstance(int initialColor, int editMode, @NotNull Function2<? super Integer, ? super Boolean, Unit> onColorChanged) {
         Intrinsics.checkNotNullParameter(onColorChanged, "listener");
         CustomColorPickerFragment fragment = new CustomColorPickerFragment();
         Bundle bundle = new Bundle();
         bundle.putInt("arg_initial_color", initialColor);
         bundle.putInt("arg_edit_mode", editMode);
         fragment.setArguments(bundle);
         CustomColorPickerFragment.setColorListener(fragment, onColorChanged);
         return fragment;
      }
   }
}
