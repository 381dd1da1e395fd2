/*
 * Supplies the pages of the editor's pager, building a new page fragment for each of the three
 * positions on request. It holds the owning EditorFragment and exposes it through a getter.
 */
package app.core;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class EditorPagerAdapter extends TypedFragmentStateAdapter {
    @NotNull
    private final EditorFragment fragment;

    public EditorPagerAdapter(@NotNull EditorFragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    @NotNull
    public final EditorFragment getFragment() {
        return this.fragment;
    }

    @Override
    @NotNull
    public Fragment createFragment(int i) {
        // Position 0 gives the image page, 1 the text background page and 2 the audio page. Any
        // other index gives a blank Fragment, which getItemCount's limit of three keeps from being
        // requested.
        if (i == 0) {
            return new ImageFragment();
        }
        if (i == 1) {
            return new TextBackgroundFragment();
        }
        if (i != 2) {
            return new Fragment();
        }
        return new AudioFragment();
    }

    /**
     * Must stay in step with the branches in createFragment; raising it past 3 would show blank
     * pages.
     */
    @Override
    public int getItemCount() {
        return 3;
    }
}
