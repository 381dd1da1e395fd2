package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dallavan.musicvideomaker.activity.PreviewActivity;
import com.dallavan.musicvideomaker.service.ImageCreatorService;

/**
 * The transition tab: picking a theme makes it current and renders the preview frames again with it.
 */
public class TransitionFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppTheme[] themes = AppTheme.values();
        String[] labels = new String[themes.length];
        for (int i = 0; i < themes.length; i++) labels[i] = themes[i].name() + (themes[i].isPremium ? " \uD83D\uDC51" : "");
        return EditorTabViews.choiceRow(inflater.getContext(), labels, ThemeManager.getInstance().getThemeId(), this::onThemeChosen);
    }

    private void onThemeChosen(int index) {
        if (index == ThemeManager.getInstance().getThemeId() || !(getActivity() instanceof PreviewActivity)) return;
        PreviewActivity activity = (PreviewActivity) getActivity();
        ThemeManager.getInstance().setThemeIndex(index);
        ThemeManager.getInstance().setCurrentTheme(ThemeManager.getInstance().getTheme(index));
        activity.resetPreview();
        Intent intent = new Intent(activity.getApplicationContext(), ImageCreatorService.class);
        intent.putExtra(ImageCreatorService.EXTRA_SELECTED_THEME, ThemeManager.getInstance().getCurrentTheme().toString());
        activity.startService(intent);
    }
}
