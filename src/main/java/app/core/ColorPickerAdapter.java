/*
 * A RecyclerView adapter that shows one custom-color tile at position 0 and then one swatch per
 * entry of colors, so palette index equals position minus one. All holders read the adapter's
 * single selectedColor. Tapping a palette swatch stores that color, rebinds every item and reports
 * the color through onColorSelected. Tapping the custom tile only invokes onCustomPickerClick and
 * leaves the selection to the caller. Swatch drawables are built in code, with dp sizes scaled by
 * the fragment's display density.
 */
package app.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.LazyKt;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlin.Lazy;

public final class ColorPickerAdapter extends BaseRecyclerAdapter<ColorPickerAdapter.ViewHolder> {
    @NotNull
    private final List<Integer> colors;
    /**
     * The highlighted color as an ARGB int, or -1 at start; -1 is opaque white as ARGB, so if
     * colors holds white that swatch starts selected, and otherwise the custom tile does.
     */
    private int selectedColor;
    @NotNull
    private final Lazy customColor$delegate;
    @NotNull
    private final Fragment fragment;
    @NotNull
    private final Function1<Integer, Unit> onColorSelected;
    @NotNull
    private final Function0<Unit> onCustomPickerClick;

    /**
     * Binds either the custom tile or a palette swatch into one recycled item view, reading
     * selection and colors from the enclosing adapter at bind time.
     */
    @SourceDebugExtension("SMAP\nXItemColorAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 XItemColorAdapter.kt\ncom/example/app/fragment/control/sticker/text/tab/adapter/XItemColorAdapter$ViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,175:1\n257#2,2:176\n257#2,2:178\n257#2,2:180\n257#2,2:182\n*S KotlinDebug\n*F\n+ 1 XItemColorAdapter.kt\ncom/example/app/fragment/control/sticker/text/tab/adapter/XItemColorAdapter$ViewHolder\n*L\n57#1:176,2\n58#1:178,2\n69#1:180,2\n70#1:182,2\n*E\n")
    public final class ViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final ColorItemBinding binding;

        public ViewHolder(@NotNull ColorItemBinding colorItemBinding) {
            super(colorItemBinding.getRoot());
            this.binding = colorItemBinding;
        }

        /**
         * Leaves selectedColor unchanged; a caller that picks a custom color must call
         * setSelectedColor and refresh the adapter itself.
         */
        private static final void bind$lambda$0(ColorPickerAdapter this$0, View it) {
            this$0.onCustomPickerClick.invoke();
        }

        /**
         * Tapping the swatch that is already selected does nothing and fires no callback;
         * otherwise notifyDataSetChanged rebinds all items, because the old highlight and the
         * custom tile's state sit at positions this handler does not know.
         */
        private static final void bind$lambda$1(ColorPickerAdapter this$0, int color, View it) {
            if (this$0.getSelectedColor() != color) {
                int oldSelected = this$0.getSelectedColor();
                this$0.setSelectedColor(color);
                this$0.notifyDataSetChanged();
                this$0.onColorSelected.invoke(Integer.valueOf(color));
            }
        }

        public final void bind(int position) {
            // Converts dp to pixels; with density 2.0 the 6 dp corner radius becomes 12 px and a 2
            // dp stroke becomes 4 px.
            float density = ColorPickerAdapter.this.getFragment().getResources().getDisplayMetrics().density;
            int strokeColor = Color.parseColor("");
            if (position == 0) {
                // The first item opens the custom color picker.
                boolean contains = ColorPickerAdapter.this.getColors().contains(ColorPickerAdapter.this.getSelectedColor());
                this.binding.image.setImageDrawable(createRingDrawable(density, !contains, ColorPickerAdapter.this.getSelectedColor(), strokeColor));
                View viewSelected = this.binding.viewSelected;
                viewSelected.setVisibility(!contains ? View.VISIBLE : View.GONE);
                View splitLine = this.binding.splitLine;
                splitLine.setVisibility(View.VISIBLE);
                View root = this.binding.getRoot();
                ColorPickerAdapter adapter = ColorPickerAdapter.this;
                // Listeners are set again on every bind because a holder can be recycled between
                // the custom tile and palette positions.
                root.setOnClickListener(view -> bind$lambda$0(adapter, view));
            } else {
                List<Integer> list = ColorPickerAdapter.this.getColors();
                // Subtracts one to skip the custom tile, so position 1 shows colors[0] and the
                // last position shows the last color.
                int color = ((Number) list.get(position - 1)).intValue();
                boolean selected = ColorPickerAdapter.this.getSelectedColor() == color;
                this.binding.image.setImageDrawable(createColorDrawable(density, color, selected, strokeColor));
                View viewSelected = this.binding.viewSelected;
                viewSelected.setVisibility(selected ? View.VISIBLE : View.GONE);
                View splitLine = this.binding.splitLine;
                // Only the custom tile shows the split line; the line must be hidden here, or a
                // holder recycled from position 0 would keep it.
                splitLine.setVisibility(View.GONE);
                View root = this.binding.getRoot();
                ColorPickerAdapter adapter = ColorPickerAdapter.this;
                // The color is captured at bind time, so a click reports the color this holder
                // showed when it was last bound.
                root.setOnClickListener(view -> bind$lambda$1(adapter, color, view));
            }
        }

        /**
         * A selected tile is filled with the current selected color and gets a 2 dp stroke in
         * strokeColor. An unselected tile gets a left-to-right gradient fill with a 1 dp
         * custom-color outline. The parameter named $this$dp carries the display density.
         */
        private final Drawable createRingDrawable(float $this$dp, boolean selected, int color, int strokeColor) {
            if (selected) {
                GradientDrawable $this$createRingDrawable_u24lambda_u240 = new GradientDrawable();
                $this$createRingDrawable_u24lambda_u240.setShape(0);
                $this$createRingDrawable_u24lambda_u240.setCornerRadius(6.0f * $this$dp);
                $this$createRingDrawable_u24lambda_u240.setColor(color);
                $this$createRingDrawable_u24lambda_u240.setStroke((int) (2 * $this$dp), strokeColor);
                return $this$createRingDrawable_u24lambda_u240;
            }
            GradientDrawable $this$createRingDrawable_u24lambda_u241 = new GradientDrawable();
            $this$createRingDrawable_u24lambda_u241.setShape(GradientDrawable.RECTANGLE);
            $this$createRingDrawable_u24lambda_u241.setCornerRadius(6.0f * $this$dp);
            $this$createRingDrawable_u24lambda_u241.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            $this$createRingDrawable_u24lambda_u241.setColors(new int[]{});
            $this$createRingDrawable_u24lambda_u241.setStroke((int) (1 * $this$dp), ColorPickerAdapter.this.getCustomColor());
            return $this$createRingDrawable_u24lambda_u241;
        }

        /**
         * Color.TRANSPARENT gets an empty outlined swatch with a SlashDrawable layered on top. Any
         * other color gets a solid fill. In both cases a selected swatch has a 2 dp strokeColor
         * border and an unselected one has a 1 dp custom-color border.
         */
        private final Drawable createColorDrawable(float $this$dp, int color, boolean selected, int strokeColor) {
            float radius = 6.0f * $this$dp;
            float[] radii = new float[8];
            for (int i = 0; i < 8; i++) {
                radii[i] = radius;
            }
            if (color == Color.TRANSPARENT) {
                // A transparent color is shown as an empty swatch crossed by a slash.
                GradientDrawable emptySwatch = new GradientDrawable();
                emptySwatch.setShape(GradientDrawable.RECTANGLE);
                emptySwatch.setCornerRadius(radius);
                emptySwatch.setColor(Color.TRANSPARENT);
                if (selected) {
                    emptySwatch.setStroke((int) (2 * $this$dp), strokeColor);
                } else {
                    emptySwatch.setStroke((int) (1 * $this$dp), ColorPickerAdapter.this.getCustomColor());
                }
                // Layers are drawn in array order, so the slash is painted over the outlined
                // swatch.
                return new LayerDrawable(new Drawable[]{emptySwatch, new SlashDrawable($this$dp)});
            }
            GradientDrawable $this$createColorDrawable_u24lambda_u241 = new GradientDrawable();
            $this$createColorDrawable_u24lambda_u241.setShape(GradientDrawable.RECTANGLE);
            $this$createColorDrawable_u24lambda_u241.setCornerRadius(radius);
            $this$createColorDrawable_u24lambda_u241.setColor(color);
            if (selected) {
                $this$createColorDrawable_u24lambda_u241.setStroke((int) (2 * $this$dp), strokeColor);
            } else {
                $this$createColorDrawable_u24lambda_u241.setStroke((int) (1 * $this$dp), ColorPickerAdapter.this.getCustomColor());
            }
            return $this$createColorDrawable_u24lambda_u241;
        }

        @NotNull
        public final ColorItemBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * The first call runs the lazy initializer, and later calls unbox the cached Integer.
     */
    private final int getCustomColor() {
        return ((Number) this.customColor$delegate.getValue()).intValue();
    }

    private static final int customColor_delegate$lambda$0() {
        return Color.parseColor("");
    }

    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int type) {
        // attachToParent is false because RecyclerView attaches item views itself.
        ColorItemBinding binding = ColorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public ColorPickerAdapter(@NotNull Fragment fragment, @NotNull List<Integer> colors,
            @NotNull Function1<? super Integer, Unit> onColorSelected, @NotNull Function0<Unit> onCustomPickerClick) {
        this.fragment = fragment;
        this.colors = colors;
        // The unchecked cast narrows the wildcard type so the stored callback can be invoked with
        // an Integer.
        this.onColorSelected = (Function1<Integer, Unit>) onColorSelected;
        this.onCustomPickerClick = onCustomPickerClick;
        this.customColor$delegate = LazyKt.lazy(() -> customColor_delegate$lambda$0());
        this.selectedColor = -1;
    }

    @NotNull
    public final Fragment getFragment() {
        return this.fragment;
    }

    @NotNull
    public final List<Integer> getColors() {
        return this.colors;
    }

    public final int getSelectedColor() {
        return this.selectedColor;
    }

    /**
     * This setter does not notify the adapter, so a caller changing the selection from outside
     * must refresh the items afterwards.
     */
    public final void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the custom tile, so an empty palette still shows one item.
        return this.colors.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        holder.bind(position);
    }
}
