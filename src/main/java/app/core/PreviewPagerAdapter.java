package app.core;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The six tabs of the slideshow editor, in the order of PreviewActivity's tab icons: transition,
 * frame, effect, slide time, music and photos.
 */
public class PreviewPagerAdapter extends FragmentPagerAdapter {
    public PreviewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new TransitionFragment();
            case 1:
                return new FrameFragment();
            case 2:
                return new EffectFragment();
            case 3:
                return new SlideTimeFragment();
            case 4:
                return new AddMusicFragment();
            default:
                return new PhotoEditTabFragment();
        }
    }

    @Override
    public int getCount() {
        return 6;
    }
}
