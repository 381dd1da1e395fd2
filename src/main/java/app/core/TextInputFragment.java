package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.media.music.videomaker.slideshow.R;

/**
 * Full-screen text entry for a text item: done hands the text to the listener, with editMode
 * telling whether it replaces the current item's text or makes a new item.
 */
public class TextInputFragment extends Fragment {
    private Listener listener;
    private String text = "";
    private boolean editMode;
    private EditText editText;
    private static final String ARG_TEXT = "text";
    private static final String ARG_EDIT_MODE = "edit_mode";

    public interface Listener {
        void onTextConfirmed(String text, boolean editMode);
    }

    public static TextInputFragment newInstance(Listener listener, String text, boolean editMode) {
        TextInputFragment fragment = new TextInputFragment();
        fragment.listener = listener;
        fragment.text = text == null ? "" : text;
        fragment.editMode = editMode;
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, fragment.text);
        args.putBoolean(ARG_EDIT_MODE, editMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A fragment the system recreates has lost its listener: the editor fragment that opened
        // it is found again among the activity's fragments.
        if (listener == null) {
            for (Fragment fragment : requireActivity().getSupportFragmentManager().getFragments()) {
                if (fragment instanceof Listener) {
                    listener = (Listener) fragment;
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            text = args.getString(ARG_TEXT, "");
            editMode = args.getBoolean(ARG_EDIT_MODE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_text_input_mv, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        editText = view.findViewById(R.id.text_input_edit);
        editText.setText(text);
        editText.setSelection(editText.getText().length());
        editText.requestFocus();
        view.findViewById(R.id.text_input_cancel).setOnClickListener(v -> close());
        view.findViewById(R.id.text_input_done).setOnClickListener(v -> confirm());
    }

    /**
     * Non-empty text closes this screen before the listener runs, so a panel the listener opens
     * lands on top; empty text stays here and the listener tells the user.
     */
    public void confirm() {
        String entered = editText.getText().toString();
        if (!entered.trim().isEmpty()) {
            close();
        }
        if (listener != null) {
            listener.onTextConfirmed(entered.trim().isEmpty() ? "" : entered, editMode);
        }
    }

    private void close() {
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getView() != null) {
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
        requireActivity().getSupportFragmentManager().popBackStack();
    }
}
