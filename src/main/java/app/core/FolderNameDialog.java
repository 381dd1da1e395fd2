/*
 * Builds a single-line name prompt in code and checks the trimmed input when OK is pressed. Empty
 * names and names that MediaUtils.containsUnsafeChar rejects go to their own callbacks. Any other
 * name is joined to the parent path with a single separator between them.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.media.music.videomaker.slideshow.R;

import java.io.File;

/**
 * Asks for the name of a new folder inside parentPath (the default name is preset). OK reports
 * onNameConfirmed(name, parentPath + name), or onEmptyName / onInvalidName; Cancel reports onCancel.
 */
public class FolderNameDialog extends AlertDialog {

    private final NameInputListener listener;
    private final String defaultName;
    private final String parentPath;
    private final EditText nameInput;

    public FolderNameDialog(Context context, NameInputListener listener, String defaultName, String parentPath) {
        super(context);
        this.listener = listener;
        this.defaultName = defaultName;
        this.parentPath = parentPath;
        this.nameInput = new EditText(context);
        nameInput.setSingleLine(true);
        setTitle(R.string.input_name_folder);
        setView(nameInput);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), this::onOk);
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> listener.onCancel());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The default name is set and fully selected when the dialog is created, so typing
        // replaces it at once.
        nameInput.setText(defaultName);
        nameInput.selectAll();
        super.onCreate(savedInstanceState);
    }

    private void onOk(DialogInterface dialog, int which) {
        String name = nameInput.getText().toString().trim();
        if (name.isEmpty()) {
            listener.onEmptyName();
        } else if (MediaUtils.containsUnsafeChar(name)) {
            listener.onInvalidName();
        } else {
            // Adds a separator only when the parent lacks one, so for the name Name both /a/b and
            // /a/b/ give /a/b/Name.
            String parent = parentPath.endsWith(File.separator) ? parentPath : parentPath + File.separator;
            listener.onNameConfirmed(name, parent + name);
        }
    }
}
