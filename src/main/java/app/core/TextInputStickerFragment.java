/*
 * Shows a text-entry screen for a sticker. The editor may be prefilled with a starting text; it
 * gets focus and the keyboard, is limited to 150 characters and 10 lines, and has a live length
 * counter. The companion factory stores the starting text and a listener on a new instance, and
 * onViewCreated then wires the buttons, filters and watcher. Submit trims the input and rejects
 * blank text with a toast. Otherwise it hides the keyboard, passes the trimmed text to the
 * listener and pops the back stack, while cancel only hides the keyboard and pops.
 */
package app.core;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.media.music.videomaker.slideshow.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nXTextInputStickerFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 XTextInputStickerFragment.kt\ncom/example/xslideshow/fragment/control/sticker/XTextInputStickerFragment\n+ 2 _Strings.kt\nkotlin/text/StringsKt___StringsKt\n*L\n1#1,120:1\n1104#2,3:121\n*S KotlinDebug\n*F\n+ 1 XTextInputStickerFragment.kt\ncom/example/xslideshow/fragment/control/sticker/XTextInputStickerFragment\n*L\n70#1:121,3\n*E\n")
public final class TextInputStickerFragment extends SlideshowFragmentBase<FragmentTextInputBinding> {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Set only by newInstance; if it is null, submit skips the callback but still closes the
     * screen.
     */
    @Nullable
    private Function1<? super String, Unit> onTextSubmitted;
    /**
     * Starting text for the editor, applied only when it is non-empty; it defaults to the empty
     * string.
     */
    @NotNull
    private String text = "";

    public static final class Companion {
        /**
         * Takes a marker parameter that is ignored and delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Bit 0 of mask marks text as omitted, so it falls back to the empty string.
         */
        public static TextInputStickerFragment newInstance$default(Companion companion, String text, Function1 listener, int mask, Object marker) {
            if ((mask & 1) != 0) {
                text = "";
            }
            return companion.newInstance(text, listener);
        }

        @NotNull
        public final TextInputStickerFragment newInstance(@NotNull String text, @NotNull Function1<? super String, Unit> listener) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(listener, "listener");
            TextInputStickerFragment fragment = new TextInputStickerFragment();
            fragment.text = text;
            fragment.onTextSubmitted = listener;
            return fragment;
        }
    }

    /**
     * Cancel never calls the listener; hideKeyboard both hides the keyboard and pops the back
     * stack.
     */
    private final void onCancelClick(View view) {
        hideKeyboard();
    }

    private final void submitText(View view) {
        StringBuilder inputBuilder = new StringBuilder();
        inputBuilder.append(getBinding().editText.getText());
        // The editor text is copied and trimmed of surrounding whitespace; for example "  hi \n"
        // becomes "hi".
        String trimmed = StringsKt.trim((CharSequence) inputBuilder.toString()).toString();
        if (TextUtils.isEmpty(trimmed)) {
            // Whitespace-only input, such as three spaces, is cleared from the editor, and an
            // already empty editor is left alone. In both cases a toast asks for text and nothing
            // is submitted.
            if (inputBuilder.length() > 0) {
                getBinding().editText.setText("");
            }
            ToastUtils.show(getContext(), R.string.please_enter_some_text);
            return;
        }
        // The keyboard is hidden before the listener runs and before the back stack pops.
        KeyboardUtils.hideKeyboard(getContext(), getBinding().editText);
        Function1<? super String, Unit> listener = this.onTextSubmitted;
        if (listener != null) {
            listener.invoke(trimmed);
        }
        // The screen closes only while an activity is attached; if getActivity returns null, the
        // fragment stays.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
                fragmentManager.popBackStack();
            }
        }
    }

    @Override
    public void hideKeyboard() {
        // Hides the keyboard for the editor, then pops the activity's back stack to close this
        // screen.
        KeyboardUtils.hideKeyboard(getContext(), getBinding().editText);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
                fragmentManager.popBackStack();
            }
        }
    }

    @Override
    @NotNull
    public FragmentTextInputBinding inflateBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated without attaching it to the container, because the fragment
        // framework attaches the returned view itself.
        FragmentTextInputBinding inflate = FragmentTextInputBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The starting text is set before the filters are installed below, so neither the length
        // filter nor the line filter is applied to it.
        if (!TextUtils.isEmpty(this.text)) {
            getBinding().editText.setText(this.text);
        }
        getBinding().cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View button) {
                onCancelClick(button);
            }
        });
        getBinding().submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View button) {
                submitText(button);
            }
        });
        // Focus is requested first, so the keyboard opens for the editor.
        getBinding().editText.requestFocus();
        KeyboardUtils.showKeyboard(getContext(), getBinding().editText);
        // Captured by the filter below; a limit of 10 lines allows 9 line breaks.
        final int maxLines = 10;
        final InputFilter inputFilter = new InputFilter() {
            @Override
            public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                return TextInputStickerFragment.limitLineBreaks(maxLines, source, start, end, dest, dstart, dend);
            }
        };
        // The counter shows length over the cap, for example "12/150". The watcher is not added
        // yet, so this initial value comes from the starting text.
        getBinding().counterView.setText(this.text.length() + "/" + 150);
        getBinding().editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // Filters run in array order, so the line filter sees source text already cut by
        // LengthFilter to the room that is left.
        getBinding().editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(150), inputFilter});
        getBinding().editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts every character after each edit, line breaks included; a null sequence
                // counts as 0.
                int length = s != null ? s.length() : 0;
                TextInputStickerFragment.this.getBinding().counterView.setText(length + "/" + 150);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    // Keeps the text within maxLines lines: a single extra line break is rejected, further ones become spaces.
    private static final CharSequence limitLineBreaks(int maxLines, CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Only text outside the replaced range [dstart, dend) counts, so line breaks inside a selection
        // being overwritten free up room.
        StringBuilder destBuilder = new StringBuilder();
        destBuilder.append((Object) dest.subSequence(0, dstart));
        destBuilder.append((Object) dest.subSequence(dend, dest.length()));
        int newlines = 0;
        String destStr = destBuilder.toString();
        int pos = 0;
        int length = destStr.length();
        while (pos < length) {
            if (destStr.charAt(pos) == '\n') {
                newlines++;
            }
            pos++;
        }
        // With maxLines = 10 at most 9 line breaks fit; e.g. 7 already present leaves a budget of 2.
        int maxNewlines = maxLines - 1;
        int newlineBudget = maxNewlines - newlines;
        // A single typed line break with no budget left is dropped entirely, for example pressing
        // Enter when 9 breaks already exist.
        if (end - start == 1 && source.charAt(start) == '\n' && newlineBudget <= 0) {
            return "";
        }
        StringBuilder filtered = new StringBuilder();
        int index = start;
        boolean unchanged = true;
        // In pasted text each line break uses one unit of budget, and breaks after that become
        // spaces. For example, a budget of 2 turns "a\nb\nc\nd" into "a\nb\nc d".
        while (index < end) {
            char c = source.charAt(index);
            if (c != '\n') {
                filtered.append(c);
            } else if (newlineBudget > 0) {
                newlineBudget--;
                filtered.append(c);
            } else {
                filtered.append(' ');
                unchanged = false;
            }
            index++;
        }
        if (unchanged) {
            // Returning null accepts the source as is, keeping its spans; a rebuilt String carries
            // no spans.
            return null;
        }
        return filtered.toString();
    }
}
