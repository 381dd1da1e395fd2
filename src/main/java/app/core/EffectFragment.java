/*
 * Builds the effect tab's view in code: a vertical column with a choice row of the names in NAMES,
 * preselected from AppSettings' stored effect id, and a seek bar for the overlay's opacity.
 * Picking an effect stores its index in AppSettings and, when the host is PreviewActivity, hands
 * it the theme AppSettings then reports. Dragging the bar forwards its value to the host activity
 * when that activity implements ThemeEffectListener.Listener. The bar's value is not written back
 * to AppSettings here.
 */
package app.core;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dallavan.musicvideomaker.activity.PreviewActivity;

/**
 * The effect tab: an overlay laid over every photo, and its opacity.
 */
public class EffectFragment extends Fragment {
    private static final String[] NAMES = {"None", "Warm", "Cool", "Dream \uD83D\uDC51"};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(Color.parseColor("#1E1E2E"));
        // The stored effect id is used as the selected position in NAMES, and the chosen position
        // comes back through onEffectChosen as the new id.
        column.addView(EditorTabViews.choiceRow(inflater.getContext(), NAMES, AppSettings.getInstance().getEffectId(), this::onEffectChosen));
        SeekBar alpha = new SeekBar(inflater.getContext());
        // The range 0 to 255 is the 8-bit alpha scale, so 255 is fully opaque and 128 about half.
        alpha.setMax(255);
        alpha.setProgress(AppSettings.getInstance().getEffectAlpha());
        alpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The fromUser check skips changes made by code, not by the user. getActivity() is
                // null once detached, and instanceof is then false, so nothing is sent.
                if (fromUser && getActivity() instanceof ThemeEffectListener.Listener) {
                    ((ThemeEffectListener.Listener) getActivity()).onAlphaChanged(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        column.addView(alpha);
        return column;
    }

    private void onEffectChosen(int index) {
        // The id is stored first so that getEffectTheme in the next step reads the theme for the
        // new choice.
        AppSettings.getInstance().setEffectId(index);
        if (getActivity() instanceof PreviewActivity) {
            ((PreviewActivity) getActivity()).setEffectTheme(AppSettings.getInstance().getEffectTheme());
        }
    }
}
