/*
 * RecyclerView adapter that lists font names, shows each row in its own typeface and marks a row
 * selected when its position equals the base adapter's selected index. Binding sets the row's
 * label, loads its typeface from the fragment's assets and installs a click listener. Position 0
 * always uses the system default typeface. A click first marks the row through the base adapter
 * with a payload string, then passes the font name and the loaded Typeface to the callback given
 * at construction. Rows also refresh their selected state when they are reattached to the window.
 */
package app.core;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.media.music.videomaker.slideshow.R;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FontListAdapter extends BaseRecyclerAdapter<FontListAdapter.FontViewHolder> {
    @NotNull
    private final Fragment fragment;
    @NotNull
    private final ArrayList<String> fonts;
    @NotNull
    private final Function2<String, Typeface, Unit> onFontSelected;

    public final class FontViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final TextFontItemBinding binding;

        public FontViewHolder(@NotNull TextFontItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Position 0 counts as the default entry whatever its string is, so assets are never read
         * for it. For other rows the font string is used as an asset path, and assets stays null
         * when the fragment has no context.
         */
        private final Typeface loadTypeface(String fontPath) {
            if (getBindingAdapterPosition() == 0) {
                Typeface DEFAULT = Typeface.DEFAULT;
                Intrinsics.checkNotNull(DEFAULT);
                return DEFAULT;
            }
            AssetManager assets = null;
            FontListAdapter fontListAdapter = FontListAdapter.this;
            Context context = fontListAdapter.getFragment().getContext();
            if (context != null) {
                assets = context.getAssets();
            }
            Typeface typeface = Typeface.createFromAsset(assets, fontPath);
            Intrinsics.checkNotNull(typeface);
            return typeface;
        }

        private static final void handleClick(FontViewHolder holder, View view) {
            holder.selectFont();
        }

        public final void bindFont() {
            // getOrNull means a stale or -1 position binds nothing instead of throwing.
            final String font = CollectionsKt.getOrNull(FontListAdapter.this.getFonts(), getBindingAdapterPosition());
            if (font != null) {
                FontListAdapter fontListAdapter = FontListAdapter.this;
                updateSelection();
                // The match ignores case, so "Default" and "DEFAULT" also get the localized label.
                // The literal fallback covers a fragment with no context.
                if (StringsKt.equals(font, "default", true)) {
                    TextView textView = this.binding.nameView;
                    Context context = fontListAdapter.getFragment().getContext();
                    String string = context != null ? context.getString(R.string.default_txt) : null;
                    if (string == null) {
                        string = "Default";
                    }
                    textView.setText(string);
                } else {
                    this.binding.nameView.setText(FontCatalog.INSTANCE.getFontLabel(font));
                }
                this.binding.nameView.setTypeface(Typeface.DEFAULT);
                this.binding.nameView.setTypeface(loadTypeface(font));
                FontViewHolder holder = this;
                // The listener is set again on every bind, and selectFont reads the position again
                // at click time, so a recycled holder always acts on its current row.
                this.itemView.setOnClickListener(view -> handleClick(holder, view));
            }
        }

        public final void updateSelection() {
            // Only the row whose current position matches the base adapter's selected index is
            // shown as selected.
            this.binding.getRoot().setSelected(getBindingAdapterPosition() == FontListAdapter.selectedIndex(FontListAdapter.this));
        }

        public final void selectFont() {
            String font = CollectionsKt.getOrNull(FontListAdapter.this.getFonts(), getBindingAdapterPosition());
            if (font != null) {
                FontListAdapter fontListAdapter = FontListAdapter.this;
                // The position is marked through the base adapter, tagged with this payload
                // string, before the callback runs.
                fontListAdapter.notifySelectedItem(getBindingAdapterPosition(), "com.base.adapter.update.view.selected");
                FontListAdapter.fontSelectedCallback(fontListAdapter).invoke(font, loadTypeface(font));
            }
        }
    }

    /**
     * The fonts argument is null-checked under the name data. The cast narrows the wildcard
     * callback type; the stored callback is only ever invoked with a String and a Typeface.
     */
    public FontListAdapter(@NotNull Fragment fragment, @NotNull ArrayList<String> fonts, @NotNull Function2<? super String, ? super Typeface, Unit> onFontSelected) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(fonts, "data");
        Intrinsics.checkNotNullParameter(onFontSelected, "onFontSelected");
        this.fragment = fragment;
        this.fonts = fonts;
        this.onFontSelected = (Function2<String, Typeface, Unit>) onFontSelected;
    }

    // Accessors used by the view holder
    public static final Function2 fontSelectedCallback(FontListAdapter adapter) {
        return adapter.onFontSelected;
    }

    public static final int selectedIndex(FontListAdapter adapter) {
        return adapter.getSelectedIndex();
    }

    @NotNull
    public final Fragment getFragment() {
        return this.fragment;
    }

    @NotNull
    public final ArrayList<String> getFonts() {
        return this.fonts;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NotNull
    public FontViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        TextFontItemBinding inflate = TextFontItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new FontViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NotNull FontViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // All binding work happens in the holder, which reads its position from
        // getBindingAdapterPosition rather than from this argument.
        holder.bindFont();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.fonts.size();
    }

    @Override
    public void onViewAttachedToWindow(@NotNull FontViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Re-evaluates selection on reattach, since the selected index may have changed while the
        // row was detached.
        holder.updateSelection();
    }
}
