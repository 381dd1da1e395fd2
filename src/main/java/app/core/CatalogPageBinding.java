/*
 * Binds one page of the template catalog pager: the template grid, a loading spinner, an
 * empty-text view and an included favourites-empty layout inside a FrameLayout root. bind looks
 * each child up by id in a fixed order and stops at the first absent one, throwing with its
 * resource name; both inflate methods build the view and then go through bind.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallavan.focussafe.view.FocusSafeRecyclerView;
import com.media.music.videomaker.slideshow.R;

/** Binding for item_template_catalog_page: one page of the catalog pager. */
public final class CatalogPageBinding implements ViewBinding {
    @NonNull2
    private final FrameLayout rootView;

    @NonNull2
    public final TextView catalogPageEmpty;

    @NonNull2
    public final FocusSafeRecyclerView catalogPageGrid;

    @NonNull2
    public final ProgressBar catalogPageLoading;

    /**
     * A nested binding rather than a view: bind wraps the included layout with
     * TemplateFavoritesEmptyBinding.
     */
    @NonNull2
    public final TemplateFavoritesEmptyBinding favoritesEmpty;

    private CatalogPageBinding(@NonNull2 FrameLayout rootView, @NonNull2 TextView catalogPageEmpty,
            @NonNull2 FocusSafeRecyclerView catalogPageGrid, @NonNull2 ProgressBar catalogPageLoading,
            @NonNull2 TemplateFavoritesEmptyBinding favoritesEmpty) {
        this.rootView = rootView;
        this.catalogPageEmpty = catalogPageEmpty;
        this.catalogPageGrid = catalogPageGrid;
        this.catalogPageLoading = catalogPageLoading;
        this.favoritesEmpty = favoritesEmpty;
    }

    @Override
    @NonNull2
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static CatalogPageBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static CatalogPageBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching and added by hand, so the parent still supplies layout
        // params; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_template_catalog_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static CatalogPageBinding bind(@NonNull2 View rootView) {
        int id;
        // The lookups run in field order and the first null breaks out with id set to that view's
        // id, so later views are not looked up once one is missing.
        missingId: {
            id = R.id.catalog_page_empty;
            TextView catalogPageEmpty = ViewBindings.findChildViewById(rootView, id);
            if (catalogPageEmpty == null) {
                break missingId;
            }
            id = R.id.catalog_page_grid;
            FocusSafeRecyclerView catalogPageGrid = ViewBindings.findChildViewById(rootView, id);
            if (catalogPageGrid == null) {
                break missingId;
            }
            id = R.id.catalog_page_loading;
            ProgressBar catalogPageLoading = ViewBindings.findChildViewById(rootView, id);
            if (catalogPageLoading == null) {
                break missingId;
            }
            id = R.id.favorites_empty;
            // Taken as a plain View because it is the root of the included layout; it becomes its
            // own binding only when the page binding is built.
            View favoritesEmpty = ViewBindings.findChildViewById(rootView, id);
            if (favoritesEmpty == null) {
                break missingId;
            }
            return new CatalogPageBinding((FrameLayout) rootView, catalogPageEmpty, catalogPageGrid, catalogPageLoading,
                    TemplateFavoritesEmptyBinding.bind(favoritesEmpty));
        }
        // The resource name, not the number, goes into the message, so the missing view can be
        // found in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
