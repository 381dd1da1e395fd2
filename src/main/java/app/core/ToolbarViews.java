package app.core;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.IdRes;

@Abstract({Abstract.ApiScopeType.LIBRARY})
public class ToolbarViews {

    private static final Comparator<View> TOP_ORDER =
            new Comparator<View>() {
                public int compare(View a, View b) {
                    return a.getTop() - b.getTop();
                }
            };

    private ToolbarViews() {
    }

    private static List<TextView> findTextViews(@NonNull Toolbar group, CharSequence text) {
        List<TextView> textViews = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView
                    && TextUtils.equals(((TextView) child).getText(), text)) {
                textViews.add((TextView) child);
            }
        }
        return textViews;
    }

    /**
     * Finds the {@link ActionMenuView} in a given {@link Toolbar}.
     */
    @Nullable
    public static ActionMenuView findActionMenuView(@NonNull Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ActionMenuView)
                return (ActionMenuView) child;
        }
        return null;
    }

    @Nullable
    public static View findFirstMenuChild(@NonNull Toolbar toolbar) {
        ViewGroup menuView = findActionMenuView(toolbar);
        if (menuView != null && menuView.getChildCount() > 0) {
            return menuView.getChildAt(0);
        }
        return null;
    }

    /**
     * Finds the navigation {@link ImageButton} in a given {@link Toolbar}.
     */
    @Nullable
    public static ImageButton findNavigationButton(@NonNull Toolbar toolbar) {
        Drawable collapseIcon = toolbar.getNavigationIcon();
        if (collapseIcon == null)
            return null;

        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton
                    && ((ImageButton) child).getDrawable() == collapseIcon) {
                return (ImageButton) child;
            }
        }
        return null;
    }

    /**
     * Finds the title {@link TextView} in a given {@link Toolbar}.
     */
    @Nullable
    public static TextView findTitleView(@NonNull Toolbar toolbar) {
        List<TextView> textViews = findTextViews(toolbar, toolbar.getTitle());
        if (textViews.isEmpty()) {
            return null;
        }
        // The topmost matching view is taken as the title.
        return Collections.min(textViews, TOP_ORDER);
    }

    /**
     * Finds the logo {@link android.view.View} in a given {@link Toolbar}.
     */
    @Nullable
    public static ImageView findLogoView(@NonNull Toolbar toolbar) {
        return findImageViewWithDrawable(toolbar, toolbar.getLogo());
    }

    /**
     * Finds the {@link androidx.appcompat.view.menu.ActionMenuItemView} in a given {@link Toolbar}
     * that has a specified ID.
     */
    @Nullable
    public static ActionMenuItemView findMenuItemView(@NonNull Toolbar toolbar, @IdRes int menuItemId) {
        ViewGroup menuView = findActionMenuView(toolbar);
        if (menuView != null) {
            for (int i = 0; i < menuView.getChildCount(); i++) {
                View child = menuView.getChildAt(i);
                if (child instanceof ActionMenuItemView
                        && ((ActionMenuItemView) child).getItemData().getItemId() == menuItemId) {
                    return (ActionMenuItemView) child;
                }
            }
        }
        return null;
    }

    /**
     * Finds the subtitle {@link TextView} in a given {@link Toolbar}.
     */
    @Nullable
    public static TextView findSubtitleView(@NonNull Toolbar toolbar) {
        List<TextView> textViews = findTextViews(toolbar, toolbar.getSubtitle());
        if (textViews.isEmpty()) {
            return null;
        }
        // The bottommost matching view is taken as the subtitle.
        return Collections.max(textViews, TOP_ORDER);
    }

    /**
     * Finds an {@link android.widget.ImageView} whose drawable shares the constant state of the
     * given {@link Drawable} in a given {@link Toolbar}. Returns {@code null} if none is found.
     */
    @Nullable
    private static ImageView findImageViewWithDrawable(
            @NonNull Toolbar toolbar, @Nullable Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageView) {
                ImageView imageView = (ImageView) child;
                Drawable imageDrawable = imageView.getDrawable();

                if (imageDrawable == null
                        || imageDrawable.getConstantState() == null) {
                    continue;
                }

                if (imageDrawable.getConstantState().equals(drawable.getConstantState())) {
                    return imageView;
                }
            }
        }
        return null;
    }
}
