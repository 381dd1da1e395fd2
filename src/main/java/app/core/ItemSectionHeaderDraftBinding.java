/*
 * View binding for the item_section_header_draft layout. inflate creates the view tree, and bind
 * finds its tvTitle child and wraps the RelativeLayout root together with that TextView.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemSectionHeaderDraftBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;
   @NonNull
   public final TextView tvTitle;

   private ItemSectionHeaderDraftBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTitle) {
      this.rootView = rootView;
      this.tvTitle = tvTitle;
   }

   @NonNull
   public static ItemSectionHeaderDraftBinding bind(@NonNull View view) {
      // If the tvTitle child is missing, a NullPointerException carrying the ID's resource name is
      // thrown, so a mismatched layout fails at bind time.
      TextView title = (TextView)ViewBindings.findChildViewById(view, R.id.tvTitle);
      if (title == null) {
         String resourceName = view.getResources().getResourceName(R.id.tvTitle);
         String prefix = "Missing required view with ID: ";
         resourceName = prefix.concat(resourceName);
         throw new NullPointerException(resourceName);
      } else {
         // The root is cast to RelativeLayout, and a root of any other type throws
         // ClassCastException.
         return new ItemSectionHeaderDraftBinding((RelativeLayout)view, title);
      }
   }

   @NonNull
   public static ItemSectionHeaderDraftBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root's layout_ attributes are not turned into layout params.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ItemSectionHeaderDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflation never attaches the root itself; it is added afterwards, so parent must be
      // non-null when attachToParent is true.
      View root = inflater.inflate(R.layout.item_section_header_draft, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return this.rootView;
   }
}
