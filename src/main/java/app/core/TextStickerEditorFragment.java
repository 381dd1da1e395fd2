/*
 * Fragment for editing one text sticker. Font, custom and effect buttons move a three-page pager
 * that has swiping turned off, and each move also updates which tab looks selected. The done
 * button hides the keyboard. The edit button pauses the slideshow preview and opens a text input
 * fragment, whose callback writes the new text back onto the sticker. The sticker lives only in a
 * field set by newInstance or setSticker; while it is null, editing does nothing.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dallavan.xslideshow.fragment.XSlideshowFragment;
import com.media.music.videomaker.slideshow.R;
import com.evtavel.core.pframe.sticker.TextSticker;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nXTextStickerEditorFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 XTextStickerEditorFragment.kt\ncom/dallavan/xslideshow/fragment/control/sticker/text/XTextStickerEditorFragment\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,98:1\n257#2,2:99\n257#2,2:101\n257#2,2:103\n*S KotlinDebug\n*F\n+ 1 XTextStickerEditorFragment.kt\ncom/dallavan/xslideshow/fragment/control/sticker/text/XTextStickerEditorFragment\n*L\n93#1:99,2\n94#1:101,2\n95#1:103,2\n*E\n"})
public final class TextStickerEditorFragment extends SlideshowFragmentBase<TextStickerEditorBinding> {
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    @Nullable
    private TextStickerPagerAdapter pagerAdapter;
    @Nullable
    private TextSticker sticker;

    // Callback given to the text input fragment. It reads the sticker field at the moment the text
    // arrives, and drops the text if no sticker is set. It returns Unit.INSTANCE to satisfy the
    // callback's return type.
    private static final Unit updateStickerText(TextStickerEditorFragment fragment, String newText) {
        Intrinsics.checkNotNullParameter(newText, "newText");
        TextSticker textSticker = fragment.sticker;
        if (textSticker != null) {
            textSticker.setText(newText);
        }
        return Unit.INSTANCE;
    }

    // Sets the chosen tab's label to full alpha and the other two to half alpha, and shows only
    // the chosen tab's indicator. A view that matches no tab leaves all three labels dimmed and
    // all indicators gone.
    private final void updateTabSelection(View view) {
        boolean fontSelected = Intrinsics.areEqual(view, getBinding().buttonFont);
        boolean colorSelected = Intrinsics.areEqual(view, getBinding().buttonCustom);
        boolean effectSelected = Intrinsics.areEqual(view, getBinding().buttonEffect);
        getBinding().textFont.setAlpha(fontSelected ? 1.0f : 0.5f);
        getBinding().textCustom.setAlpha(colorSelected ? 1.0f : 0.5f);
        getBinding().textEffect.setAlpha(effectSelected ? 1.0f : 0.5f);
        View fontIndicator = getBinding().buttonFontViewSelected;
        Intrinsics.checkNotNullExpressionValue(fontIndicator, "buttonFontViewSelected");
        fontIndicator.setVisibility(fontSelected ? View.VISIBLE : View.GONE);
        View customIndicator = getBinding().buttonCustomViewSelected;
        Intrinsics.checkNotNullExpressionValue(customIndicator, "buttonCustomViewSelected");
        customIndicator.setVisibility(colorSelected ? View.VISIBLE : View.GONE);
        View effectIndicator = getBinding().buttonEffectViewSelected;
        Intrinsics.checkNotNullExpressionValue(effectIndicator, "buttonEffectViewSelected");
        effectIndicator.setVisibility(effectSelected ? View.VISIBLE : View.GONE);
    }

    // The font, custom and effect clicks all go through selectTabPage. checkNotNull throws if the
    // listener passes a null view.
    private static final void onCustomClick(TextStickerEditorFragment fragment, View it) {
        Intrinsics.checkNotNull(it);
        fragment.selectTabPage(it);
    }

    private static final void onDoneClick(TextStickerEditorFragment fragment, View it) {
        fragment.hideKeyboard();
    }

    private static final void onEditClick(TextStickerEditorFragment fragment, View it) {
        fragment.openTextEditor();
    }

    private static final void onEffectClick(TextStickerEditorFragment fragment, View it) {
        Intrinsics.checkNotNull(it);
        fragment.selectTabPage(it);
    }

    // Pages 0, 1 and 2 must match the order in the pager adapter, and false jumps without
    // animation. A view that matches no tab leaves the page unchanged but still runs
    // updateTabSelection.
    private final void selectTabPage(View view) {
        if (Intrinsics.areEqual(view, getBinding().buttonFont)) {
            getBinding().viewPager.setCurrentItem(0, false);
        } else if (Intrinsics.areEqual(view, getBinding().buttonCustom)) {
            getBinding().viewPager.setCurrentItem(1, false);
        } else if (Intrinsics.areEqual(view, getBinding().buttonEffect)) {
            getBinding().viewPager.setCurrentItem(2, false);
        }
        updateTabSelection(view);
    }

    private static final void onFontClick(TextStickerEditorFragment fragment, View it) {
        Intrinsics.checkNotNull(it);
        fragment.selectTabPage(it);
    }

    // Does nothing when there is no sticker or no activity. The hasFragmentOf check stops repeated
    // taps from stacking a second input fragment.
    private final void openTextEditor() {
        FragmentManager supportFragmentManager;
        TextSticker textSticker = this.sticker;
        if (textSticker != null) {
            XSlideshowFragment slideshowFragment = getSlideshowFragment();
            if (slideshowFragment != null) {
                slideshowFragment.pausePreview();
            }
            FragmentActivity activity = getActivity();
            if (!(activity == null || (supportFragmentManager = activity.getSupportFragmentManager()) == null || hasFragmentOf(supportFragmentManager, TextInputStickerFragment.class))) {
                // The input fragment starts with the sticker's current text and is placed in
                // R.id.main_layout. The text it returns goes through updateStickerText.
                replaceFragmentIfAdded(TextInputStickerFragment.Companion.newInstance(textSticker.getText(), newText -> updateStickerText(this, newText)), R.id.main_layout, 2);
            }
        }
    }

    public final void setSticker(@Nullable TextSticker sticker) {
        this.sticker = sticker;
    }

    @Nullable
    public final TextSticker getSticker() {
        return this.sticker;
    }

    // Swiping is turned off so the pager changes page only through the buttons, which keeps the
    // page and the tab highlight in step. Marking the font tab at the end matches the pager's
    // first page, index 0.
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.pagerAdapter = new TextStickerPagerAdapter(this);
        getBinding().viewPager.setAdapter(this.pagerAdapter);
        getBinding().viewPager.setUserInputEnabled(false);
        getBinding().buttonDone.setOnClickListener(it -> onDoneClick(this, it));
        getBinding().buttonEdit.setOnClickListener(it -> onEditClick(this, it));
        getBinding().buttonFont.setOnClickListener(it -> onFontClick(this, it));
        getBinding().buttonCustom.setOnClickListener(it -> onCustomClick(this, it));
        getBinding().buttonEffect.setOnClickListener(it -> onEffectClick(this, it));
        LinearLayout fontButton = getBinding().buttonFont;
        Intrinsics.checkNotNullExpressionValue(fontButton, "buttonFont");
        updateTabSelection(fontButton);
    }

    @Override 
    @NotNull
    public TextStickerEditorBinding inflateBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false inflates the layout without attaching it to parent.
        TextStickerEditorBinding inflate = TextStickerEditorBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    /** Same as Companion.newInstance. */
    @NotNull
    public static TextStickerEditorFragment newInstance(@NotNull TextSticker sticker) {
        return Companion.newInstance(sticker);
    }

    public static final class Companion {
        /**
         * The marker is accepted only so this constructor can reach the private one; it is never
         * read.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final TextStickerEditorFragment newInstance(@NotNull TextSticker sticker) {
            Intrinsics.checkNotNullParameter(sticker, "sticker");
            TextStickerEditorFragment fragment = new TextStickerEditorFragment();
            fragment.setSticker(sticker);
            return fragment;
        }

        private Companion() {
        }
    }
}
