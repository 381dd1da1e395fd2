package app.core;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * A fragment pager whose pages come from createFragment. Pages keep the pager's
 * "android:switcher:" tags, so a host can look them up by position.
 */
public abstract class BasePagerAdapter extends FragmentPagerAdapter {

    /** behavior 1 resumes only the page on screen. */
    public BasePagerAdapter(@NonNull FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }

    @NonNull
    public abstract Fragment createFragment(int position);

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }
}
