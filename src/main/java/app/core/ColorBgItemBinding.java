/*
 * Holds the views of the menu_item_color_bg layout, which are a LinearLayout root and its
 * btn_color image view. inflate builds the layout unattached, adds it to the parent only when
 * asked, and then passes it to bind. bind finds the button and throws if it is missing.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

public final class ColorBgItemBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final ImageView colorButton;

   private ColorBgItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView colorButton) {
      this.rootView = rootView;
      this.colorButton = colorButton;
   }

   @NonNull
   public static ColorBgItemBinding bind(@NonNull View rootView) {
      // findChildViewById searches beneath rootView rather than rootView itself, and returns null
      // when no view has this id.
      ImageView colorButton = (ImageView)ViewBindings.findChildViewById(rootView, R.id.btn_color);
      if (colorButton == null) {
         throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(R.id.btn_color))
         );
      } else {
         // The cast requires the layout root to be a LinearLayout, otherwise a ClassCastException
         // is thrown.
         return new ColorBgItemBinding((LinearLayout)rootView, colorButton);
      }
   }

   @NonNull
   public static ColorBgItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ColorBgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable4 ViewGroup parent, boolean attachToParent) {
      // Passing parent lets the inflater build matching layout params, while the false flag leaves
      // attaching to the step below.
      View view = inflater.inflate(R.layout.menu_item_color_bg, parent, false);
      if (attachToParent) {
         // With attachToParent true, parent must not be null, or addView throws.
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
