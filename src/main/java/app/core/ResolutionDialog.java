/*
 * A dialog fragment for choosing an export resolution out of three levels, indexed 0 to 2 and
 * labelled 480, 720 and 1080. A seek bar with three stops and three tappable labels drive the
 * choice. A label tap moves the seek bar, and the seek bar's change callback does all the work: it
 * tells the listener, dims the other labels, sets the description and shows an upgrade button for
 * 1080 when the user is not premium. The starting position comes from the helper's selected index.
 * Instances should come from Companion.create, which is what sets the listener and the helper.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.dallavan.musicvideomaker.MyApplication;
import com.media.music.videomaker.slideshow.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResolutionDialog extends BaseBindingFragment<ResolutionBinding> {
    public static final @NotNull Companion Companion;

    /**
     * Gets the snapped index 0 to 2 on each seek bar change. When null, changes only update the
     * view.
     */
    private @Nullable ResolutionListener listener;

    /**
     * Supplies the starting selection and the index used by updateDescription. When null, index 1
     * is used.
     */
    private @Nullable SlideshowHelper helper;

    /**
     * Count used when the preference key is missing or no context is attached.
     */
    private final int defaultRemainTime = 3;

    private final @NotNull String prefKey = "remain_time_export_1080";

    private int selectedOption;

    /**
     * With step 4 this gives stops at 0, 4 and 8, which map to indices 0, 1 and 2.
     */
    private int maxProgress = 8;

    /**
     * Progress units between two adjacent resolution levels.
     */
    private int step = 4;

    /** Same as Companion.create. */
    public static @NotNull ResolutionDialog newInstance(@NotNull SlideshowHelper xSlideshowHelper, @NotNull ResolutionListener listener) {
        return Companion.create(xSlideshowHelper, listener);
    }

    public static final class Companion {
        private Companion() {}

        public final @NotNull ResolutionDialog create(@NotNull SlideshowHelper xSlideshowHelper, @NotNull ResolutionListener listener) {
            ResolutionDialog fragment = new ResolutionDialog();
            fragment.listener = listener;
            fragment.helper = xSlideshowHelper;
            return fragment;
        }
    }

    /**
     * The argument is the snapped index: 0 for tv480, 1 for tv720, 2 for tv1080.
     */
    public interface ResolutionListener {
        void onResolutionSelected(int which);
    }

    public final int getDefaultRemainTime() {
        return this.defaultRemainTime;
    }

    @NotNull
    public final String getPrefKey() {
        return this.prefKey;
    }

    public @NotNull String getNativeAdId() {
        String string = getString(R.string.admob_native_id_xslide);
        return string;
    }

    @Override
    public @NotNull ResolutionBinding inflateBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Passing false leaves the view unattached to container, so the fragment framework can add
        // it.
        ResolutionBinding inflate = ResolutionBinding.inflate(inflater, container, false);

        return inflate;
    }

    @Override
    public void bindListeners() {
        getBinding().closeButton.setOnClickListener(view -> dismissOnClick(this, view));

        getBinding().content.tv480.setOnClickListener(view -> onOption480Clicked(this, view));

        getBinding().content.tv720.setOnClickListener(view -> onOption720Clicked(this, view));

        getBinding().content.tv1080.setOnClickListener(view -> onOption1080Clicked(this, view));

        // These values are reset on each bind, before the seek bar is configured from them.
        selectedOption = 0;
        maxProgress = 8;
        step = 4;
        AppCompatSeekBar resolutionSeekBar = getBinding().content.seekBar;
        resolutionSeekBar.setMax(maxProgress);
        // The start position is index times step, so helper index 2 gives 8 and the default 1
        // gives 4. The change listener is attached only afterwards, so this call reaches no
        // listener.
        resolutionSeekBar.setProgress(getSelectedIndex() * step);

        resolutionSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean boo) {
                // Snaps to the nearest stop. Progress 5 gives 1.25, which rounds to 1, so progress
                // moves to 4 and this call returns. The move triggers this method again with 4,
                // and that pass does the work. Progress 6 gives 1.5, which rounds to 2, so it
                // moves to 8.
                int roundedValue = Math.round((float) progress / (float) step);
                if (progress != roundedValue * step) {
                    resolutionSeekBar.setProgress(roundedValue * step);
                    return;
                }
                if (listener != null) {
                    listener.onResolutionSelected(roundedValue);
                }
                // The switch below then replaces this text with the description for roundedValue.
                updateDescription(roundedValue);
                switch (roundedValue) {
                    case 2: // 1080p
                        ResolutionDialog.this.highlightSelected(getBinding().content.tv1080);
                        getBinding().content.tvDescription.setText(R.string.resolution_description_1080p);
                        break;
                    case 1: // 720p
                        ResolutionDialog.this.highlightSelected(getBinding().content.tv720);
                        getBinding().content.tvDescription.setText(R.string.resolution_description_720p);
                        break;
                    case 0: // 480p
                        ResolutionDialog.this.highlightSelected(getBinding().content.tv480);
                        getBinding().content.tvDescription.setText(R.string.resolution_description_480p);
                        break;
                    // Progress is limited to 0..8, so roundedValue stays within 0..2.
                    default:
                        break;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The initial highlight is applied here because setProgress ran before the listener
        // existed.
        TextView selectedView = getResolutionTextView(getSelectedIndex());
        highlightSelected(selectedView);
        updateDescription(getSelectedIndex());

        // Premium users never see the banner.
        if (MyApplication.isPremiumState()) {
            getBinding().content.premiumBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Returns null for any index outside 0..2, and highlightSelected ignores a null view.
     */
    private final TextView getResolutionTextView(int index) {
        switch (index) {
            case 1:
                return getBinding().content.tv720;
            case 2:
                return getBinding().content.tv1080;
            case 0:
                return getBinding().content.tv480;
            default:
                return null;
        }
    }

    /**
     * Allows dismissal even after the host's state has been saved.
     */
    private static final void dismissOnClick(ResolutionDialog dialog, View view) {
        dialog.dismissAllowingStateLoss();
    }

    /**
     * Sets every label to half opacity, then raises the chosen one to full. INVISIBLE keeps the
     * upgrade button's space in the layout, so the layout does not shift between choices.
     */
    private final void highlightSelected(TextView selectedView) {
        if (selectedView == null) return;
        getBinding().content.tv480.setAlpha(0.5f);
        getBinding().content.tv720.setAlpha(0.5f);
        getBinding().content.tv1080.setAlpha(0.5f);
        selectedView.setAlpha(1.0f);
        // With no attached context there are no preferences, so the default count of 3 is used.
        SharedPreferences pre = getContext() != null ? android.preference.PreferenceManager.getDefaultSharedPreferences(getContext()) : null;
        int remaintime = pre != null ? pre.getInt(this.prefKey, this.defaultRemainTime) : this.defaultRemainTime;

        boolean isPremium = MyApplication.isPremiumState();

        // The upgrade button is visible only when 1080 is chosen and the user is not premium.
        getBinding().content.upgradeButton.setVisibility(selectedView.equals(getBinding().content.tv1080) && !isPremium ? View.VISIBLE : View.INVISIBLE);
        String countText = isPremium ? getString(R.string.unlimited) : String.valueOf(remaintime);

        // Update the text
        getBinding().content.upgradeButton.setText(getString(R.string.upgrade_premium_export_1080));
    }

    /**
     * Lint flags switching on R.id values because they may not be constants, and this annotation
     * silences it.
     */
    @SuppressLint("NonConstantResourceId")
    private final void setProgressForView(View view) {
        // Only the seek bar moves here. Its change callback then does the listener call and the
        // highlighting.
        switch (view.getId()) {
            case R.id.tv_1080:
                getBinding().content.seekBar.setProgress(step * 2);
                break;
            case R.id.tv_480:
                getBinding().content.seekBar.setProgress(0);
                break;
            case R.id.tv_720:
                getBinding().content.seekBar.setProgress(step);
                break;
            default:
                break;
        }
    }

    /**
     * All three label handlers share setProgressForView, which branches on the tapped view's id.
     */
    private static final void onOption480Clicked(ResolutionDialog dialog, View view) {
        dialog.setProgressForView(view);
    }

    private static final void onOption720Clicked(ResolutionDialog dialog, View view) {
        dialog.setProgressForView(view);

    }

    private static final void onOption1080Clicked(ResolutionDialog dialog, View view) {
        dialog.setProgressForView(view);
    }

    // The description follows the helper's selection, not the passed index
    private final void updateDescription(int index) {
        int selectedIndex = getSelectedIndex();
        int descriptionResId;
        switch (selectedIndex) {
            case 0: // 480p
                descriptionResId = R.string.resolution_description_480p;
                break;
            case 1: // 720p
                descriptionResId = R.string.resolution_description_720p;
                break;
            case 2: // 1080p
                descriptionResId = R.string.resolution_description_1080p;
                break;
            default:
                // Indices outside 0..2 show the 480 text.
                descriptionResId = R.string.resolution_description_480p; // Fallback to default description
                break;
        }
        getBinding().content.tvDescription.setText(descriptionResId);
    }

    private final int getSelectedIndex() {
        SlideshowHelper helper = this.helper;
        // Defaults to index 1, the middle stop.
        return helper != null ? helper.getSelectedIndex() : 1;
    }

    static {
        // Created once in the class initializer, before any factory call.
        Companion = new Companion();
    }
}
