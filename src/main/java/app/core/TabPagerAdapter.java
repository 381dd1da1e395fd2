/*
 * Feeds a two-tab pager with a font tab and a text-setting tab, each shown as an icon-only custom
 * tab view. getItem creates a new fragment for the position and passes it the listener given at
 * construction. The tab count comes from the icon array, so the icons and the fragment positions
 * must stay in step.
 */
package app.core;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.media.music.videomaker.slideshow.R;

import io.karim.MaterialTabs;

public class TabPagerAdapter extends FragmentPagerAdapter implements MaterialTabs.CustomTabProvider {
    private final FontFragment.FontListener fontTabFactory;
    private final TextSettingFragment.TextSettingListener settingTabFactory;
    /**
     * Icon order matches getItem's positions: index 0 is the font tab and index 1 the settings
     * tab.
     */
    private final int[] tabIcons = new int[]{R.drawable.btn_tab_font, R.drawable.btn_tab_setting};
    private final Bundle arguments;
    private Fragment currentFragment;

    public TabPagerAdapter(FragmentManager fm, Bundle arguments, FontFragment.FontListener fontTabFactory, TextSettingFragment.TextSettingListener settingTabFactory) {
        // Behavior value 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so
        // only the visible fragment reaches the resumed state.
        super(fm, 1);
        this.currentFragment = null;
        this.arguments = arguments;
        this.fontTabFactory = fontTabFactory;
        this.settingTabFactory = settingTabFactory;
    }

    @Override
    @NonNull2
    public Fragment getItem(int position) {
        // getCount limits positions to 0 and 1. For either one, each call builds a new fragment
        // and records it in currentFragment.
        switch (position) {
            case 0:
                currentFragment = FontFragment.newInstance(this.fontTabFactory);
                break;
            case 1:
                currentFragment = TextSettingFragment.newInstance(this.settingTabFactory);
                // Only the settings tab gets the constructor's Bundle; the font tab starts without
                // arguments.
                currentFragment.setArguments(this.arguments);
        }

        return currentFragment;
    }

    @Override
    public int getCount() {
        return tabIcons.length;
    }

    @Override
    public View getCustomTabView(ViewGroup parent, int position) {
        // Inflating with a null parent means the layout root's layout parameters are not applied
        // against the tab strip.
        View view = View.inflate(parent.getContext(), R.layout.image_tab, null);
        ((ImageView) view.findViewById(R.id.image)).setImageResource(tabIcons[position]);
        return view;
    }

    /**
     * Selection changes leave the icon view as it is.
     */
    @Override
    public void onCustomTabViewSelected(View view, int position, boolean selected) {
    }

    @Override
    public void onCustomTabViewUnselected(View view, int position, boolean selected) {
    }
}
