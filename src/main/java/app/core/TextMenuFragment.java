/*
 * Fragment whose view holds a CustomViewPager, fed by a TabPagerAdapter and linked to
 * MaterialTabs. When page 1 is selected, it copies the text size and line spacing of the
 * CollageView's current item into that page's TextSettingFragment. While resumed, it listens for
 * global layout changes on the window's content view and removes itself in onPause. hideKeyboard
 * pops the back stack and then resets the collage.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.dallavan.musicvideomaker.edit.photo.make.custom.text.CollageView;
import com.dallavan.musicvideomaker.edit.photo.make.custom.text.viewpage.CustomViewPager;
import com.media.music.videomaker.slideshow.R;

import io.karim.MaterialTabs;
import androidx.annotation.Nullable;

public class TextMenuFragment extends BaseFragment implements MaterialTabs.OnTabSelectedListener, ViewTreeObserver.OnGlobalLayoutListener, ViewPager.OnPageChangeListener {
    public static final String TEXT_SIZE_KEY = "TEXT_SIZE";
    public static final String PADDING_TEXT_KEY = "PADDING_TEXT";
    private CustomViewPager viewPager = null;
    private FontFragment.FontListener fontListener;
    private TextSettingFragment.TextSettingListener textSettingListener;
    private int collageViewId;
    private View contentView;

    /**
     * The listeners and collageViewId live only in fields; the arguments Bundle set here is empty
     * and later goes to the adapter as-is.
     */
    public static TextMenuFragment newInstance(int collageViewId, FontFragment.FontListener fontListener, TextSettingFragment.TextSettingListener textSettingListener) {
        TextMenuFragment fragment = new TextMenuFragment();
        Bundle args = new Bundle();
        fragment.fontListener = fontListener;
        fragment.textSettingListener = textSettingListener;
        fragment.collageViewId = collageViewId;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 1) {
            // instantiateItem returns the page at index 1, which must be a TextSettingFragment or
            // the cast throws ClassCastException.
            TextSettingFragment settingFragment = (TextSettingFragment) viewPager.getAdapter().instantiateItem(viewPager, 1);
            // The id is looked up in the host activity, not in this fragment's own view.
            CollageView collageView = (CollageView) getActivity().findViewById(collageViewId);
            if (collageView != null) {
                // The current item must be a CollageTextItem; its size and spacing are truncated
                // toward zero by the int cast before reaching the progress controls.
                settingFragment.setTextSizeProgress((int) ((CollageTextItem) collageView.getCurrentItem()).getTextSize());
                settingFragment.setPaddingProgress((int) ((CollageTextItem) collageView.getCurrentItem()).getLineSpacing());
            }
        }
    }

    @Override
    public void onTabSelected(int position) {
    }

    @Override
    public void hideKeyboard() {

        // The back stack is popped first; then a missing CollageView surfaces as a
        // NullPointerException, which is only logged.
        requireActivity().getSupportFragmentManager().popBackStack();
        CollageView collageView = (CollageView) getActivity().findViewById(collageViewId);

        try {
            collageView.resetCollage();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_menu_text_mv, container, false);
    }

    @Override
    public void onGlobalLayout() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Relies on onResume having set contentView; the same view is used so the exact listener
        // added there is removed.
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        final Window window = requireActivity().getWindow();
        // Looked up again on each resume, so the listener attaches to the current window's content
        // view.
        contentView = window.getDecorView().findViewById(android.R.id.content);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    protected void initViews(View view) {
        viewPager = view.findViewById(R.id.view_pager);
        MaterialTabs tabs = view.findViewById(R.id.material_tabs);

        // getArguments gives the empty Bundle from newInstance, or null if the fragment was
        // created some other way.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), getArguments(), fontListener, textSettingListener);
        viewPager.setAdapter(adapter);
        tabs.setViewPager(viewPager);
        tabs.setOnTabSelectedListener(this);
        viewPager.addOnPageChangeListener(this);
        viewPager.setLocked(Boolean.TRUE);
    }
}
