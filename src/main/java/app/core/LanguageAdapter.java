/*
 * Shows a fixed list of LanguageItem rows and tracks the chosen language by its code, not by its
 * position. The constructor takes the starting code from IapPreferences. Each bind compares a
 * row's code with that code to pick the selected or unselected mark. A tap or setSelectedLanguage
 * replaces the code and rebinds every row, and getSelectedLanguageCode hands the current code back
 * to the screen.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.media.music.videomaker.slideshow.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The language list: one row per language with a mark on the chosen one. It starts on the saved
 * language; a tap chooses a row and tells onSelected.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {
    private final List<LanguageItem> languages;
    private final Function1<LanguageItem, Unit> onSelected;
    private String selectedCode;

    public LanguageAdapter(Context context, List<LanguageItem> languages, Function1<LanguageItem, Unit> onSelected) {
        this.languages = languages;
        this.onSelected = onSelected;
        String saved = IapPreferences.getLanguage(context);
        // A null saved value becomes an empty code, so getSelectedLanguageCode never returns null.
        this.selectedCode = saved != null ? saved : "";
    }

    public void setSelectedLanguage(LanguageItem language) {
        selectedCode = language.getCode();
        // Rebinds all rows because both the old and the new chosen row must change their mark, and
        // the old row's position is not kept.
        notifyDataSetChanged();
    }

    public String getSelectedLanguageCode() {
        return selectedCode;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemLanguageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LanguageItem language = languages.get(position);
        holder.binding.tvLanguage.setText(language.getName());
        boolean selected = language.getCode().equals(selectedCode);
        holder.binding.ivSelect.setImageResource(selected ? R.drawable.ic_plan_select : R.drawable.ic_plan_unselect);
        holder.itemView.setSelected(selected);
        // The listener is set again on every bind and captures this row's item, so a recycled view
        // always reports the language it shows now.
        holder.itemView.setOnClickListener(v -> {
            selectedCode = language.getCode();
            notifyDataSetChanged();
            // The listener runs after the code and the rows are updated, so
            // getSelectedLanguageCode already returns the tapped language inside it.
            onSelected.invoke(language);
        });
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final ItemLanguageBinding binding;

        ViewHolder(ItemLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
