package app.core;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * TextWatcher instance that will process text input events and will add emojis on
 * the fly while the user is typing.
 *
 * Once an {@link EmojiTextWatcher} is attached as a {@link TextWatcher} to an editText,
 * it will intercept text changes as they happen and try to replace emoji sequences in
 * the inserted text through {@link EmojiCompat}.
 */
@RequiresApi(19)
@ApiScope(ApiScope.Scope.LIBRARY)
final class EmojiTextWatcher implements TextWatcher {

    private final EditText editText;
    private final boolean emojiEnabledOverride;
    private boolean enabled;
    /**
     * Integer.MAX_VALUE, so the emoji count is effectively unlimited unless set.
     */
    private int maxEmojiCount = 0x7fffffff;
    private int replaceStrategy = 0x0;
    private EmojiCompat.InitCallback emojiHelper;


    EmojiTextWatcher(final EditText mEditText, boolean enabledOverride) {
        editText = mEditText;
        emojiEnabledOverride = enabledOverride;
        enabled = true;
    }


    /**
     * One instance is created lazily and reused, so setEnabled can unregister the exact callback
     * that was registered.
     */
    private EmojiCompat.InitCallback getHelper() {
        if (emojiHelper == null) {
            emojiHelper = new WeakEmojiHelper(editText);
        }
        return emojiHelper;
    }


    /**
     * Sets the maximum number of emojis to process.
     *
     * @param emojiCount maximum number of emojis allowed
     */
    void setMaxEmojiCount(int emojiCount) {
        maxEmojiCount = emojiCount;
    }

    /**
     * @return max number of emojis to process in the EditText
     */
    int getMaxEmojiCount() {
        return maxEmojiCount;
    }

    void setReplaceStrategy(int replaceStrategy) {
        this.replaceStrategy = replaceStrategy;
    }

    /**
     * @return replace strategy passed to {@link EmojiCompat} when processing.
     */
    int getReplaceStrategy() {
        return this.replaceStrategy;
    }

    /**
     * Re spans the editable text. If EmojiCompat is not loaded than span refresh is
     * not performed. Called when the emoji metadata is loaded and ready to use.
     *
     * @param editText  EditText instance to apply emojis to
     * @param state load state of {@link EmojiCompat}, spans are refreshed only when it is 1 (loaded)
     */
    static void refreshSpans(@Nullable EditText editText,
            int state) {
        // Detached or null views are skipped, as is any state other than 1.
        if (state == 1 && editText != null
                && editText.isAttachedToWindow()) {
            // reprocess the editable text keeping its selection
            final Editable editable = editText.getEditableText();
            // The selection is read before processing so SpanHelper.applySpans can restore it
            // afterwards.
            final int start = Selection.getSelectionStart(editable);
            final int end = Selection.getSelectionEnd(editable);
            final EmojiCompat emojiCompat = EmojiCompat.get();
            emojiCompat.process(editable);
            SpanHelper.applySpans(editable, start, end);
        }
    }

    @Override
    public void beforeTextChanged(final CharSequence s, int start, int count, int after) {
        // do nothing
    }

    @Override
    public void onTextChanged(final CharSequence sequence, final int start, final int before,
            final int count) {
        // Nothing is processed in layout editor previews.
        if (editText.isInEditMode()) {
            return;
        }

        // A shrinking edit (before > count) adds no new text to scan, and only a Spannable can
        // hold the emoji spans, so both cases return early.
        if (shouldSkipProcessing() || before > count || !(sequence instanceof Spannable)) {
            return;
        }

        final int metadataLoadState = EmojiCompat.get().getLoadState();
        switch (metadataLoadState) {
            case 1:
                // loaded
                final Spannable spannable = (Spannable) sequence;
                // Only the inserted range is processed, so text outside it keeps its spans; typing
                // 2 characters at offset 5 processes 5..7.
                EmojiCompat.get().process(spannable, start,
                        start + count, getMaxEmojiCount(), getReplaceStrategy());
                break;
            // States 0 and 3 defer work to the init callback, and any other state does nothing for
            // this change.
            case 0:
            case 3:
                // not loaded yet, the spans are refreshed once initialization is done
                EmojiCompat.get()
                        .registerInitCallback(getHelper());
                break;

        }

    }

    @Override
    public void afterTextChanged(final Editable s) {
        // do nothing
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean newEnabled) {
        if (enabled != newEnabled) {
            // Any toggle drops the pending init callback. Enabling refreshes at once, so text
            // typed while disabled gets emojis if metadata is already loaded.
            if (emojiHelper != null) {
                final EmojiCompat emojiCompat = EmojiCompat.get();
                emojiCompat.unregisterInitCallback(emojiHelper);
            }
            enabled = newEnabled;
            if (enabled) {
                refreshSpans(editText, EmojiCompat.get().getLoadState());
            }
        }
    }

    /**
     * Current rules;
     * - if disabled, then we should skip processing
     * - if emoji compat is not configured and override is set to false, then we should skip
     * processing
     *
     * @return true if input processing should be skipped, false otherwise
     */
    private boolean shouldSkipProcessing() {
        // The override forces processing even when EmojiCompat has not been configured.
        return !enabled || (!emojiEnabledOverride && !EmojiCompat.isConfigured());
    }


    /**
     * Implementation of {@link EmojiCompat.InitCallback} that holds the {@link EditText}
     * weakly so that {@link EmojiCompat} does not keep a strong ref to it.
     */
    @RequiresApi(19)
    private static class WeakEmojiHelper extends EmojiCompat.InitCallback {
        /**
         * Held weakly so EmojiCompat's callback list does not keep the EditText alive. Once it is
         * collected, get() yields null and refreshSpans does nothing.
         */
        private final Reference<EditText> editTextRef;

        WeakEmojiHelper(final EditText editText) {
            editTextRef = new WeakReference<EditText>(editText);
        }

        @Override
        public void onInitialized() {
            super.onInitialized();
            // 1 is passed because this callback only fires once loading has finished.
            EmojiTextWatcher.refreshSpans(editTextRef.get(),
                    1);
        }

    }
}
