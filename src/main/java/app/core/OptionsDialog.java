/*
 * Builds its content in code as a vertical LinearLayout holding five text rows, each with its own
 * view id and string resource. A tap on any row dismisses the dialog and then calls the matching
 * Listener method. The listener is required from construction onward.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.media.music.videomaker.slideshow.R;

/** The actions on one saved video: play, rename, share, edit, delete. Each closes the dialog. */
public class OptionsDialog extends Dialog {

    public interface Listener {
        void onPlay();

        void onRename();

        void onShare();

        void onEdit();

        void onDelete();
    }

    private final Listener listener;

    public OptionsDialog(Context context, Listener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // Options appear top to bottom in the order they are added.
        addOption(list, R.id.item_play, R.string.play, listener::onPlay);
        addOption(list, R.id.item_rename, R.string.rename, listener::onRename);
        addOption(list, R.id.item_share, R.string.share, listener::onShare);
        addOption(list, R.id.item_edit, R.string.edit, listener::onEdit);
        addOption(list, R.id.item_delete, R.string.delete, listener::onDelete);
        setContentView(list);
    }

    private void addOption(LinearLayout list, int id, int title, Runnable action) {
        TextView option = new TextView(getContext());
        // 16 dp is converted to pixels using the screen density. At density 2.0 that gives 32 px
        // on every side.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        option.setId(id);
        option.setPadding(padding, padding, padding, padding);
        option.setGravity(Gravity.CENTER_VERTICAL);
        option.setText(title);
        option.setOnClickListener(v -> {
            // dismiss runs before the action, so the dialog is already closing when the listener
            // is called.
            dismiss();
            action.run();
        });
        // Each row fills the width and is as tall as its text.
        list.addView(option, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
