package app.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import java.io.File;

/**
 * The save dialog of the merge screen: the output name (preset) and the folder it goes to. OK
 * checks the name and reports onNameConfirmed(name, folder), or onEmptyName / onInvalidName;
 * Cancel reports onCancel; the folder button asks for another folder.
 */
public class MergeTask extends Dialog {

    /** Asked to let the user pick another save folder. */
    public interface OnSaveListener {
        void openFolderPicker();
    }

    private final NameInputListener listener;
    private final OnSaveListener saveListener;
    private final String defaultName;
    private String saveFolder = AppPaths.defaultFolder + File.separator;
    private DialogSaveMergerBinding binding;

    public MergeTask(Context context, NameInputListener listener, String defaultName, OnSaveListener saveListener) {
        super(context);
        this.listener = listener;
        this.defaultName = defaultName;
        this.saveListener = saveListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogSaveMergerBinding.inflate(LayoutInflater.from(getContext()), null, false);
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.edtNameFile.setText(defaultName);
        binding.tvLocalSave.setText(saveFolder);
        binding.ivFolder.setOnClickListener(v -> saveListener.openFolderPicker());
        binding.btnLocalCancel.setOnClickListener(v -> listener.onCancel());
        binding.btnLocalOk.setOnClickListener(v -> onOk());
    }

    /** Shows the dialog, building it the first time. */
    public void open() {
        show();
    }

    public void setSaveFolder(String saveFolder) {
        this.saveFolder = saveFolder;
        if (binding != null) {
            binding.tvLocalSave.setText(saveFolder);
        }
    }

    private void onOk() {
        String name = binding.edtNameFile.getText().toString().trim();
        if (name.isEmpty()) {
            listener.onEmptyName();
        } else if (MediaUtils.containsUnsafeChar(name)) {
            listener.onInvalidName();
        } else {
            listener.onNameConfirmed(name, saveFolder);
        }
    }
}
