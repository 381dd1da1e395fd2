/*
 * Shows a two-button confirmation dialog whose texts and callbacks are set through
 * Factory.newInstance. newInstance stores them on a new fragment through the static setters. When
 * the binding exists, bindListeners copies each non-empty string into its TextView and wires the
 * cancel and quit buttons. Each click dismisses the dialog and then runs the matching callback.
 * getNativeAdUnitId supplies a native ad unit id from string resources.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.media.music.videomaker.slideshow.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ConfirmDialogFragment extends BaseBindingFragment<ConfirmDialogBinding> {

    /**
     * Single shared factory; its constructor is private, so this is the only instance.
     */
    @NotNull
    public static final Factory FACTORY = new Factory();
    /**
     * Empty defaults mean setTextIfNotEmpty leaves the layout's own text in place for any string
     * not supplied.
     */
    @NotNull
    private String title = "";
    @NotNull
    private String content = "";
    @NotNull
    private String negativeText = "";
    @NotNull
    private String positiveText = "";
    /**
     * Null until set by the factory; the click handlers skip the call when it is still null.
     */
    @Nullable
    private Function0<Unit> positiveClick;
    @Nullable
    private Function0<Unit> negativeClick;

    public static final class Factory {
        private Factory() {
        }

        /**
         * Every argument is checked before the fragment is created, so a null argument throws and
         * no half-filled fragment is returned.
         */
        @NotNull
        public final ConfirmDialogFragment newInstance(
            @NotNull String title,
            @NotNull String content,
            @NotNull String negativeText,
            @NotNull String positiveText,
            @NotNull Function0<Unit> onNegativeClick,
            @NotNull Function0<Unit> onPositiveClick) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(content, "content");
            Intrinsics.checkNotNullParameter(negativeText, "negativeText");
            Intrinsics.checkNotNullParameter(positiveText, "positiveText");
            Intrinsics.checkNotNullParameter(onNegativeClick, "onNegativeClick");
            Intrinsics.checkNotNullParameter(onPositiveClick, "onPositiveClick");
            ConfirmDialogFragment fragment = new ConfirmDialogFragment();
            ConfirmDialogFragment.setTitle(fragment, title);
            ConfirmDialogFragment.setContent(fragment, content);
            ConfirmDialogFragment.setNegativeText(fragment, negativeText);
            ConfirmDialogFragment.setPositiveText(fragment, positiveText);
            ConfirmDialogFragment.setNegativeClick(fragment, onNegativeClick);
            ConfirmDialogFragment.setPositiveClick(fragment, onPositiveClick);
            return fragment;
        }
    }

    @NotNull
    public String getNativeAdUnitId() {
        // Fragment.getString needs the fragment attached to a context; it throws
        // IllegalStateException otherwise.
        String adUnitId = getString(R.string.admob_native_id_xslide);
        Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(...)");
        return adUnitId;
    }

    @Override
    @NotNull
    public ConfirmDialogBinding inflateBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false keeps the inflated view out of the container, which the fragment machinery
        // adds itself.
        ConfirmDialogBinding binding = ConfirmDialogBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Copies the stored strings into the views and then sets the click listeners. Strings changed
     * through the setters after this call do not reach the views until it runs again.
     */
    @Override
    public void bindListeners() {
        TextView titleView = getBinding().title;
        Intrinsics.checkNotNullExpressionValue(titleView, "title");
        setTextIfNotEmpty(titleView, this.title);
        TextView contentView = getBinding().content;
        Intrinsics.checkNotNullExpressionValue(contentView, "content");
        setTextIfNotEmpty(contentView, this.content);
        TextView buttonCancel = getBinding().buttonCancel;
        Intrinsics.checkNotNullExpressionValue(buttonCancel, "buttonCancel");
        setTextIfNotEmpty(buttonCancel, this.negativeText);
        TextView buttonQuit = getBinding().buttonQuit;
        Intrinsics.checkNotNullExpressionValue(buttonQuit, "buttonQuit");
        setTextIfNotEmpty(buttonQuit, this.positiveText);
        getBinding().buttonCancel.setOnClickListener(view -> ConfirmDialogFragment.onNegativeClick(ConfirmDialogFragment.this, view));
        getBinding().buttonQuit.setOnClickListener(view -> ConfirmDialogFragment.onPositiveClick(ConfirmDialogFragment.this, view));
    }

    public final void setTextIfNotEmpty(@NotNull TextView textView, @NotNull String text) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(text, "text");
        // TextUtils.isEmpty is true for "", so for example a title of "" keeps whatever text the
        // layout defines.
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
    }

    /**
     * Static setters write the fields directly; the factory uses them to fill a fresh instance
     * before it is shown.
     */
    public static final void setTitle(ConfirmDialogFragment confirmDialogFragment, String title) {
        confirmDialogFragment.title = title;
    }

    public static final void setContent(ConfirmDialogFragment confirmDialogFragment, String content) {
        confirmDialogFragment.content = content;
    }

    public static final void setNegativeText(ConfirmDialogFragment confirmDialogFragment, String negativeText) {
        confirmDialogFragment.negativeText = negativeText;
    }

    public static final void setPositiveText(ConfirmDialogFragment confirmDialogFragment, String positiveText) {
        confirmDialogFragment.positiveText = positiveText;
    }

    public static final void setPositiveClick(ConfirmDialogFragment confirmDialogFragment, Function0 positiveClick) {
        confirmDialogFragment.positiveClick = positiveClick;
    }

    public static final void setNegativeClick(ConfirmDialogFragment confirmDialogFragment, Function0 negativeClick) {
        confirmDialogFragment.negativeClick = negativeClick;
    }

    private static final void onNegativeClick(ConfirmDialogFragment dialog, View view) {
        // dismissAllowingStateLoss does not throw when the host state has already been saved; the
        // callback runs after the dismissal request.
        dialog.dismissAllowingStateLoss();
        Function0<Unit> callback = dialog.negativeClick;
        if (callback != null) {
            callback.invoke();
        }
    }

    private static final void onPositiveClick(ConfirmDialogFragment dialog, View view) {
        // Same order as the negative path: dismiss first, then invoke the positive callback if one
        // was set.
        dialog.dismissAllowingStateLoss();
        Function0<Unit> callback = dialog.positiveClick;
        if (callback != null) {
            callback.invoke();
        }
    }
}
