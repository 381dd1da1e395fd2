/*
 * Builds an AlertDialog for choosing one export resolution. The Builder copies the ResolutionItem
 * list and the click listener. create then lays out one text row per item in a padded vertical
 * LinearLayout, which becomes the dialog's view. Each row's text joins the label with one mark for
 * premium items and another for recommended ones. A tap dismisses the dialog and then reports the
 * row's index in the list given to setItems.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.media.music.videomaker.slideshow.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog that lists the export resolutions; premium ones carry a crown, the recommended one is
 * marked, and a tap closes the dialog and reports the index.
 */
public final class ListDialog {

    public interface OnItemClickListener {
        void onItemClick(int which);
    }

    private ListDialog() {
    }

    public static class Builder {
        private final Context context;
        private final List<ResolutionItem> items = new ArrayList<>();
        private OnItemClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setItems(List<ResolutionItem> items, OnItemClickListener listener) {
            // Clears first, so a second setItems call replaces the list instead of appending to
            // it; the copy also keeps later changes to the caller's list out of the dialog.
            this.items.clear();
            this.items.addAll(items);
            this.listener = listener;
            return this;
        }

        public AlertDialog create() {
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            int padding = DensityUtils.dpToPx(context, 16);
            list.setPadding(padding, padding, padding, padding);
            // The dialog is created before its rows so that each row's click handler can capture
            // it and dismiss it.
            AlertDialog dialog = new AlertDialog.Builder(context).setTitle(R.string.save_to).setView(list).create();
            for (int i = 0; i < items.size(); i++) {
                ResolutionItem item = items.get(i);
                TextView row = new TextView(context);
                row.setId(View.generateViewId());
                row.setText(item.label + (item.premium ? " \uD83D\uDC51" : "") + (item.recommended ? " \u2713" : ""));
                row.setTextColor(Color.DKGRAY);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                row.setPadding(0, padding / 2, 0, padding / 2);
                // Copies the loop index into a final local because the lambda can only capture
                // effectively final values; for example, the third row reports 2.
                final int which = i;
                row.setOnClickListener(v -> {
                    dialog.dismiss();
                    // With a null listener a tap still closes the dialog.
                    if (listener != null) listener.onItemClick(which);
                });
                list.addView(row);
            }
            return dialog;
        }
    }
}
