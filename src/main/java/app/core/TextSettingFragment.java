/*
 * A fragment holding text-style controls: a size slider, a padding slider, a color list and a
 * pattern list, each reporting changes to a TextSettingListener. initViews wires the views in a
 * fixed order. Patterns are loaded first, and the seek-bar setup also finds the pattern list that
 * is filled afterwards. Starting values come from the fragment arguments. The size slider works in
 * a shifted range that is mapped back before it is reported.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltara.discreteseekbar.DiscreteSeekBar;
import com.media.music.videomaker.slideshow.R;

public class TextSettingFragment extends BaseFragment implements StyleSelectionListener, DiscreteSeekBar.OnProgressChangeListener {
    private DiscreteSeekBar textSizeSeekBar;
    private DiscreteSeekBar paddingSeekBar;
    private RecyclerView patternRecycler;
    private TextSettingListener listener;

    public static TextSettingFragment newInstance(TextSettingListener listener) {
        TextSettingFragment fragment = new TextSettingFragment();
        // The listener is stored in a field rather than in the arguments. Every callback checks it
        // for null before use.
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.text_setting_fragment_mv, container, false);
    }

    @Override
    protected void initViews(View view) {
        // This must come before setupPatternList, which reads PatternRepository.patternItems and
        // patternKeys.
        PatternRepository.load();
        setupSeekBars(view);
        setupColorPicker(view);
        setupPatternList(view);
    }

    private void setupSeekBars(View view) {
        // The pattern RecyclerView is found here, not in setupPatternList, so setupPatternList
        // depends on this method running first.
        patternRecycler = view.findViewById(R.id.recycle_view_pattenr);
        textSizeSeekBar = view.findViewById(R.id.sb_size_text);
        paddingSeekBar = view.findViewById(R.id.sb_padding_text);
        // With the shift of 14, the maximum of 30 covers sizes 14 to 44. The default size of 30
        // starts the bar at 16.
        textSizeSeekBar.setMax(30);
        // the size bar shows the text size shifted down by 14
        textSizeSeekBar.setProgress((int) getArguments().getFloat("TEXT_SIZE", 30) - 14);
        paddingSeekBar.setMax(50);
        // The arguments must be set, or getArguments().getFloat throws. Missing keys fall back to
        // 30 and 0. Padding maps one to one onto a 0 to 50 bar.
        paddingSeekBar.setProgress((int) getArguments().getFloat("PADDING_TEXT", 0));
        textSizeSeekBar.setOnProgressChangeListener(this);
        paddingSeekBar.setOnProgressChangeListener(this);
    }

    private void setupColorPicker(View view) {
        int[] colors = getActivity().getResources().getIntArray(R.array.color_picker);
        ColorAdapter adapter = new ColorAdapter(getActivity(), colors).setListener(this);
        RecyclerView recyclerView = view.findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    private void setupPatternList(View view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        patternRecycler.setLayoutManager(linearLayoutManager);
        PatternAdapter patternAdapter = new PatternAdapter(getActivity(), PatternRepository.patternItems, PatternRepository.patternKeys).setListener(this);
        patternRecycler.setAdapter(patternAdapter);
    }

    public void setTextSizeProgress(int textSizeProgress) {
        // Calls made before initViews has run are ignored, because the bar does not exist yet.
        if (textSizeSeekBar == null) {
            return;
        }
        // The caller passes the actual text size. For example, a size of 20 becomes progress 6.
        textSizeSeekBar.setProgress(textSizeProgress - 14);
    }

    public void setPaddingProgress(int padding) {
        if (paddingSeekBar == null) {
            return;
        }
        paddingSeekBar.setProgress(padding);
    }

    @Override
    public void onColorSelected(@IntFlag int color) {
        if (listener != null) {
            listener.onColorChanged(color);
        }
    }

    @Override
    public void onPatternSelected(String pattern) {
        if (listener != null) {
            listener.onFontChanged(pattern);
        }
    }

    public interface TextSettingListener {
        void onPaddingChanged(int padding);

        void onFontChanged(String pattern);

        void onColorChanged(@IntFlag int color);

        void onTextSizeChanged(int size);
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
        // When a drag ends, the final value is reported again. Size gets the +14 shift, so
        // progress 6 is reported as 20.
        switch (seekBar.getId()) {
            case R.id.sb_padding_text:
                if (listener != null) {
                    listener.onPaddingChanged(seekBar.getProgress());
                }
                break;

            case R.id.sb_size_text:
                if (listener != null) {
                    listener.onTextSizeChanged(seekBar.getProgress() + 14);
                }
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        // Each progress change is reported whatever fromUser says. Bars with other ids match no
        // case and report nothing.
        switch (seekBar.getId()) {
            case R.id.sb_padding_text:
                if (listener != null) {
                    listener.onPaddingChanged(value);
                }
                break;

            case R.id.sb_size_text:
                if (listener != null) {
                    listener.onTextSizeChanged(value + 14);
                }
                break;
        }
    }
}
