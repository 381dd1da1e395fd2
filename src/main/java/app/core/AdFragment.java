/*
 * The panel lists every TransitionCatalog type in a horizontal row and shows the slide's current
 * transition, taken from the shared SlideshowHelper, in white. Picking a type, dragging the length
 * slider, or pressing apply-to-all or shuffle writes through the helper and then asks the host
 * XSlideshowFragment to redraw its transitions, total length and labels. A missing helper or host
 * turns that step into a no-op, while the panel's own label still updates.
 */
package app.core;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alroren.xslide.core.dwrenderer.slideshow.model.TransitionEffect;
import com.google.android.material.slider.Slider;
import com.dallavan.xslideshow.fragment.XSlideshowFragment;

import java.util.Arrays;
import java.util.List;

/**
 * The transition panel of the adjust tab: the transition into the next slide, its length, and
 * copying it to every slide. Pro transitions are marked and count as pro features at export.
 */
public final class AdFragment extends SlideshowFragmentBase<LayoutTabTransitionBinding> {
    /**
     * Rows follow the enum's declaration order, and adapter positions index straight into this
     * list.
     */
    private final List<TransitionCatalog.TransitionType> types = Arrays.asList(TransitionCatalog.TransitionType.values());

    @NonNull
    @Override
    public LayoutTabTransitionBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return LayoutTabTransitionBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LayoutTabTransitionBinding b = getBinding();
        b.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        b.recyclerView.setAdapter(new TypeAdapter());
        // The range is 0 to 2000 ms in 100 ms steps; the starting value below is kept on that
        // grid, since a Material slider rejects values off its step or outside its range.
        b.sliderDuration.setValueFrom(0f);
        b.sliderDuration.setValueTo(2000f);
        b.sliderDuration.setStepSize(100f);
        SlideshowHelper state = getSharedViewModel();
        TransitionEffect effect = state != null ? state.getCurrentEffect() : null;
        // Rounds the effect's length down to a multiple of 100 and clamps it into 0 to 2000, so
        // 1250 gives 1200 and 3456 gives 2000; with no helper or no effect, the slider starts at
        // 1000.
        long duration = effect != null ? Math.max(0L, Math.min(2000L, effect.getTransDurationMs() / 100L * 100L)) : 1000L;
        b.sliderDuration.setValue(duration);
        b.duration.setText(seconds(duration));
        // The listener is added after the first setValue, so seeding the slider does not fire it.
        b.sliderDuration.addOnChangeListener(new SliderValueListener(this));
        b.buttonApplyToAll.setOnClickListener(v -> {
            SlideshowHelper helper = getSharedViewModel();
            if (helper != null) {
                helper.applyTransitionToAll();
            }
            refreshHost();
        });
        b.buttonShuffle.setOnClickListener(v -> {
            SlideshowHelper helper = getSharedViewModel();
            if (helper != null) {
                helper.applyDefaultTransitions();
            }
            refreshHost();
        });
        b.buttonOkay.setOnClickListener(v -> hideKeyboard());
    }

    /** The transition length slider's change, handed on by SliderValueListener. */
    static void onSliderValueChange(AdFragment fragment, Slider slider, float value, boolean fromUser) {
        // The label follows every change, but only user drags write the new length and refresh the
        // host, so setting the slider from code changes nothing else.
        fragment.getBinding().duration.setText(seconds((long) value));
        if (fromUser) {
            SlideshowHelper helper = fragment.getSharedViewModel();
            if (helper != null) {
                helper.setEffectDuration((long) value);
            }
            fragment.refreshHost();
        }
    }

    private static String seconds(long durationMs) {
        // Locale.US keeps the decimal point a dot; 1200 ms prints as 1.2s.
        return String.format(java.util.Locale.US, "%.1fs", durationMs / 1000f);
    }

    private void refreshHost() {
        XSlideshowFragment host = getSlideshowFragment();
        if (host != null) {
            host.notifyTransitionsUpdated();
            host.refreshTotalDuration();
            host.setupLabelVisibility();
        }
    }

    @NonNull
    @Override
    public String getScreenName() {
        return "xslide_control_tab_transition";
    }

    private final class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.Holder> {
        final class Holder extends RecyclerView.ViewHolder {
            final ItemTabBinding item;

            Holder(ItemTabBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemTabBinding item = ItemTabBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Rows size to their text along the horizontal list and fill its height.
            item.getRoot().setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new Holder(item);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            TransitionCatalog.TransitionType type = types.get(position);
            SlideshowHelper state = getSharedViewModel();
            TransitionEffect effect = state != null ? state.getCurrentEffect() : null;
            boolean selected = effect != null && effect.getTransType() == type;
            // A type counts as pro when SlideshowRules.isCustom accepts its code.
            holder.item.name.setText(SlideshowRules.isCustom(type.getCode()) ? type.getName() + " (Pro)" : type.getName());
            holder.item.name.setGravity(Gravity.CENTER);
            // These padding values are in pixels.
            holder.item.name.setPadding(24, 0, 24, 0);
            holder.item.name.setTextColor(selected ? Color.WHITE : Color.GRAY);
            holder.itemView.setOnClickListener(v -> {
                SlideshowHelper helper = getSharedViewModel();
                if (helper != null) {
                    helper.setCurrentTransition(type);
                }
                // Rebinds every row, so the old selection turns gray and the new one white.
                notifyDataSetChanged();
                refreshHost();
            });
        }

        @Override
        public int getItemCount() {
            return types.size();
        }
    }
}
