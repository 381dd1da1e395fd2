package app.core;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/** The text style editor's pages: font, colour and background of the selected text sticker. */
public final class TextStickerPagerAdapter extends FragmentStateAdapter {
    public TextStickerPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return TextStylePageFragment.newInstance(position);
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
