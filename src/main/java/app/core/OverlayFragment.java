/*
 * newInstance stores the photo as both source and blended. onViewCreated builds a list of texture
 * asset names from PatternRepository and shows one button per entry, labelled 1 to n. Picking a
 * texture or moving the strength bar calls render. render draws that texture tiled over a fresh
 * copy of source at an alpha set by strength. Done passes blended to the listener only if a render
 * replaced it, then pops the back stack.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltara.discreteseekbar.DiscreteSeekBar;
import com.media.music.videomaker.slideshow.R;

import java.util.ArrayList;

/**
 * Lays a tiled texture (the pattern assets) over the photo at a chosen strength; done hands the
 * blended photo to the listener. The arguments name the kind of overlay under "OVERLAY".
 */
public class OverlayFragment extends Fragment implements DiscreteSeekBar.OnProgressChangeListener {
    private Bitmap source;
    /**
     * Starts as the same object as source. Pressing done before any render therefore reports
     * nothing.
     */
    private Bitmap blended;
    private Listener listener;
    private ImageView preview;
    private final ArrayList<String> textures = new ArrayList<>();
    /**
     * -1 means no texture has been picked, and render does nothing until one is.
     */
    private int textureIndex = -1;
    /**
     * A percentage from 0 to 100, matching the bar's max.
     */
    private int strength = 40;

    public interface Listener {
        void onOverlayApplied(Bitmap result);
    }

    public static OverlayFragment newInstance(Bundle args, Listener listener, Bitmap bitmap) {
        OverlayFragment fragment = new OverlayFragment();
        fragment.setArguments(args);
        fragment.listener = listener;
        fragment.source = bitmap;
        fragment.blended = bitmap;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_photo_effect_mv, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preview = view.findViewById(R.id.effect_preview);
        preview.setImageBitmap(source);
        view.findViewById(R.id.effect_back).setOnClickListener(v -> close());
        view.findViewById(R.id.effect_done).setOnClickListener(v -> {
            if (listener != null && blended != null && blended != source) {
                listener.onOverlayApplied(blended);
            }
            close();
        });
        DiscreteSeekBar bar = view.findViewById(R.id.effect_strength);
        bar.setVisibility(View.VISIBLE);
        bar.setMax(100);
        bar.setProgress(strength);
        bar.setOnProgressChangeListener(this);

        PatternRepository.load();
        textures.clear();
        // Interleaves the two lists, adding patternItems[i] and then patternKeys[i]. The result is
        // twice as long as patternItems. patternKeys must have at least as many entries, or get
        // throws.
        for (int i = 0; i < PatternRepository.patternItems.size(); i++) {
            textures.add(PatternRepository.patternItems.get(i));
            textures.add(PatternRepository.patternKeys.get(i));
        }
        String[] names = new String[textures.size()];
        // The labels are just positions. With 3 pattern items there are 6 entries, named "1" to
        // "6".
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(i + 1);
        }
        RecyclerView choices = view.findViewById(R.id.effect_choices);
        choices.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        choices.setAdapter(new FilterFragment.NameAdapter(names, this::applyTexture));
    }

    public void applyTexture(int index) {
        textureIndex = index;
        render();
    }

    private void render() {
        if (source == null || textureIndex < 0) {
            return;
        }
        // If the loader returns null, the previous blended image is kept unchanged.
        Bitmap texture = BitmapUtils3.loadFromAssets(getResources(), textures.get(textureIndex));
        if (texture == null) {
            return;
        }
        // A mutable copy is drawn on, so source is never altered. Each render starts again from
        // the original, so textures never stack.
        Bitmap out = source.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(texture, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        // Maps percent to an alpha of 0 to 255. At 40 this gives 40*255/100 = 102.
        paint.setAlpha(strength * 255 / 100);
        new Canvas(out).drawRect(0, 0, out.getWidth(), out.getHeight(), paint);
        blended = out;
        preview.setImageBitmap(blended);
    }

    private void close() {
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        // Every bar move re-renders, but nothing changes until a texture has been chosen.
        strength = value;
        render();
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
    }
}
