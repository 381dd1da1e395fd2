/*
 * Base fragment that finds its enclosing XSlideshowFragment and that fragment's editor state
 * lazily, caching both on first access. The editor state is reached through the slideshow
 * fragment, so both resolve to null when no ancestor is an XSlideshowFragment.
 */
package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dallavan.xslideshow.fragment.XSlideshowFragment;

public abstract class SlideshowFragmentBase<VB extends ViewBinding> extends BaseXSlideshowFragment<VB> {
    @NotNull
    private final Lazy slideshowFragment;
    @NotNull
    private final Lazy sharedViewModel;

    public SlideshowFragmentBase() {
        SlideshowFragmentBase slideshowFragmentBase = this;
        // Each lazy value is computed once, so reading it before the fragment is attached to its
        // parents caches null for the rest of the fragment's life.
        this.slideshowFragment = LazyKt.lazy(() -> findSlideshowFragment(slideshowFragmentBase));
        this.sharedViewModel = LazyKt.lazy(() -> findSharedViewModel(slideshowFragmentBase));
    }

    private static final XSlideshowFragment findSlideshowFragment(SlideshowFragmentBase base) {
        Fragment parentFragment = base.getParentFragment();
        // Walks up the parent chain and stops at the first XSlideshowFragment, or at the top,
        // where the result is null.
        while (parentFragment != null && !(parentFragment instanceof XSlideshowFragment)) {
            parentFragment = parentFragment.getParentFragment();
        }
        return parentFragment instanceof XSlideshowFragment ? (XSlideshowFragment) parentFragment : null;
    }

    private static final SlideshowHelper findSharedViewModel(SlideshowFragmentBase base) {
        XSlideshowFragment slideshowFragment = base.getSlideshowFragment();
        if (slideshowFragment != null) {
            return slideshowFragment.getEditorState();
        }
        return null;
    }

    @Nullable
    public final SlideshowHelper getSharedViewModel() {
        return (SlideshowHelper) this.sharedViewModel.getValue();
    }

    @Nullable
    public final XSlideshowFragment getSlideshowFragment() {
        return (XSlideshowFragment) this.slideshowFragment.getValue();
    }

    @Override
    public void hideKeyboard() {
        // Pops the back stack of the slideshow fragment's child fragment manager; nothing happens
        // when no slideshow ancestor was found.
        Fragment xSlideshowFragment = getSlideshowFragment();
        if (xSlideshowFragment != null) {
            FragmentManager childFragmentManager = xSlideshowFragment.getChildFragmentManager();
            if (childFragmentManager != null) {
                childFragmentManager.popBackStack();
            }
        }
    }
}
