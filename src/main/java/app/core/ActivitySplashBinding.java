/*
 * View binding for the splash layout. inflate builds the view tree, bind resolves the required
 * children by ID and wraps them, and getRoot hands back the top ConstraintLayout. Both inflate
 * overloads end in bind, so any missing child surfaces as the same NullPointerException naming its
 * resource.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull2
    private final ConstraintLayout rootView;
    @NonNull2
    public final ImageView im;
    @NonNull2
    public final ImageView imageView;
    @NonNull2
    public final ConstraintLayout splashContainer;
    @NonNull2
    public final Guideline splashLogoCenter;

    private ActivitySplashBinding(@NonNull2 ConstraintLayout rootView, @NonNull2 ImageView im, @NonNull2 ImageView imageView, @NonNull2 ConstraintLayout splashContainer, @NonNull2 Guideline splashLogoCenter) {
        this.rootView = rootView;
        this.im = im;
        this.imageView = imageView;
        this.splashContainer = splashContainer;
        this.splashLogoCenter = splashLogoCenter;
    }

    @NonNull2
    public static ActivitySplashBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly. The attachToParent flag is honoured by the explicit
        // addView below, so bind always receives the inflated root itself rather than the parent.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static ActivitySplashBinding bind(@NonNull2 View rootView) {
        // id holds the ID currently being looked up, so the exception names the first missing view.
        int id = R.id.im_splash;
        // Children are looked up in a fixed order (im_splash, imageView, splash_logo_center), and
        // the first null stops the chain.
        ImageView im = (ImageView) ViewBindings.findChildViewById(rootView, R.id.im_splash);
        if (im != null) {
            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
            if (imageView != null) {
                // The root is cast rather than looked up, so the layout's top-level view must be a
                // ConstraintLayout; it fills both rootView and splashContainer.
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                id = R.id.splash_logo_center;
                Guideline splashLogoCenter = (Guideline) ViewBindings.findChildViewById(rootView, R.id.splash_logo_center);
                if (splashLogoCenter != null) {
                    return new ActivitySplashBinding((ConstraintLayout) rootView, im, imageView, constraintLayout, splashLogoCenter);
                }
            }
        }
        // Example: if imageView is absent, id holds R.id.imageView and the message names that
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull2
    public static ActivitySplashBinding inflate(@NonNull2 LayoutInflater inflater) {
        // Shorthand with no parent and no attachment, so the root's layout params are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull2
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
