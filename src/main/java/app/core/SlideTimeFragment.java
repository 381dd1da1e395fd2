/*
 * Builds a choice row whose selection comes from the shared scale setting, and on a pick writes
 * the chosen seconds back to that setting and to the hosting preview screen.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dallavan.musicvideomaker.activity.PreviewActivity;

/**
 * The slide-time tab: how many seconds each photo stays on screen, 1 to 8.
 */
public class SlideTimeFragment extends Fragment {
    private static final int MIN_SECONDS = 1;
    private static final int MAX_SECONDS = 8;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Eight labels: index 0 is "1 s" and index 7 is "8 s".
        String[] labels = new String[MAX_SECONDS - MIN_SECONDS + 1];
        for (int i = 0; i < labels.length; i++) labels[i] = (MIN_SECONDS + i) + " s";
        // Maps the stored scale to a row index: a scale of 3.4 rounds to 3 and selects index 2.
        int current = Math.round(ScaleSettings.getInstance().getCurrentScale()) - MIN_SECONDS;
        return EditorTabViews.choiceRow(inflater.getContext(), labels, current, this::onTimeChosen);
    }

    private void onTimeChosen(int index) {
        // Does nothing unless the host is a PreviewActivity.
        if (!(getActivity() instanceof PreviewActivity)) return;
        PreviewActivity activity = (PreviewActivity) getActivity();
        // Index 4 gives 5 seconds; the value goes to the shared settings, then the activity field,
        // then updateScale.
        int seconds = MIN_SECONDS + index;
        ScaleSettings.getInstance().setScale(seconds);
        activity.secondsPerPhoto = seconds;
        activity.updateScale(seconds);
    }
}
