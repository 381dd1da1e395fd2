/*
 * Wraps the view tree inflated from the template editor layout in one object whose typed fields
 * point at its child views, so callers reach each child without repeated lookups. Callers use
 * either inflate overload or bind; both inflate overloads end in bind. bind looks up each required
 * child by id in a fixed order, builds the binding only when every lookup succeeds, and otherwise
 * throws naming the first id it could not find. After construction the object only holds
 * references and keeps no state that changes.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dallavan.xslideshow.views.MusicButtonView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.slider.Slider;
import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per required child view plus the root, all filled once in the private
 * constructor, so instances come only from inflate or bind.
 */
public final class TemplateEditorBinding implements ViewBinding {
    /**
     * Backs getRoot; bind fills it with the inflated root cast to FrameLayout.
     */
    @NonNull2
    private final FrameLayout rootLayout;
    @NonNull2
    public final ImageButton backButton;
    @NonNull2
    public final LinearLayout chromeLayout;
    @NonNull2
    public final ImageView clipIcon;
    @NonNull2
    public final TextView clipLabel;
    @NonNull2
    public final HorizontalScrollView clipPanel;
    @NonNull2
    public final ImageButton fullscreenButton;
    @NonNull2
    public final LinearLayout loadingLayout;
    @NonNull2
    public final TextView messageText;
    @NonNull2
    public final ImageView musicIcon;
    @NonNull2
    public final TextView musicLabel;
    @NonNull2
    public final LinearLayout musicPanel;
    @NonNull2
    public final LinearLayout musicTab;
    @NonNull2
    public final TextView musicTitle;
    @NonNull2
    public final TextView musicTrim;
    /**
     * Typed as the shimmer library's frame layout, so bind fails with ClassCastException if the
     * view under editorNativeAd is a plain FrameLayout.
     */
    @NonNull2
    public final ShimmerFrameLayout nativeAdShimmer;
    @NonNull2
    public final FrameLayout nativeAdSlot;
    @NonNull2
    public final LinearLayout panelLayout;
    @NonNull2
    public final LinearLayout photosLayout;
    @NonNull2
    public final ImageButton playButton;
    @NonNull2
    public final FrameLayout playerContainer;
    @NonNull2
    public final ProgressBar progressBar;
    @NonNull2
    public final LinearLayout qualityLayout;
    @NonNull2
    public final ImageView qualityArrow;
    @NonNull2
    public final TextView qualityText;
    @NonNull2
    public final ImageButton removeMusicButton;
    /**
     * Typed as the app's own MusicButtonView, so the layout must declare that class under
     * editorReplaceMusic or the cast in bind throws.
     */
    @NonNull2
    public final MusicButtonView replaceMusicButton;
    @NonNull2
    public final Button retryButton;
    @NonNull2
    public final TextView saveText;
    @NonNull2
    public final SeekBar seekBar;
    @NonNull2
    public final LinearLayout slotsLayout;
    @NonNull2
    public final FrameLayout stageLayout;
    @NonNull2
    public final TextView timeText;
    @NonNull2
    public final LinearLayout toolbarLayout;
    @NonNull2
    public final LinearLayout transportLayout;
    @NonNull2
    public final ProgressBar updatingProgress;
    /**
     * Material Components slider, which works with float values, unlike the platform SeekBar held
     * in seekBar.
     */
    @NonNull2
    public final Slider volumeSlider;
    @NonNull2
    public final TextView volumeText;
    /**
     * Receives the same FrameLayout as rootLayout, because bind passes rootLayout as both the
     * first and the last constructor argument; it gives public field access to the root alongside
     * getRoot.
     */
    @NonNull2
    public final FrameLayout rootView;

    /**
     * Arguments are positional and many share a type (several LinearLayout and TextView values),
     * so swapping two of them still compiles but binds the wrong views; keep the order in step
     * with the call in bind.
     */
    private TemplateEditorBinding(@NonNull2 FrameLayout rootLayout,
            @NonNull2 ImageButton backButton,
            @NonNull2 LinearLayout chromeLayout,
            @NonNull2 ImageView clipIcon,
            @NonNull2 TextView clipLabel,
            @NonNull2 HorizontalScrollView clipPanel,
            @NonNull2 ImageButton fullscreenButton,
            @NonNull2 LinearLayout loadingLayout,
            @NonNull2 TextView messageText,
            @NonNull2 ImageView musicIcon,
            @NonNull2 TextView musicLabel,
            @NonNull2 LinearLayout musicPanel,
            @NonNull2 LinearLayout musicTab,
            @NonNull2 TextView musicTitle,
            @NonNull2 TextView musicTrim,
            @NonNull2 ShimmerFrameLayout nativeAdShimmer,
            @NonNull2 FrameLayout nativeAdSlot,
            @NonNull2 LinearLayout panelLayout,
            @NonNull2 LinearLayout photosLayout,
            @NonNull2 ImageButton playButton,
            @NonNull2 FrameLayout playerContainer,
            @NonNull2 ProgressBar progressBar,
            @NonNull2 LinearLayout qualityLayout,
            @NonNull2 ImageView qualityArrow,
            @NonNull2 TextView qualityText,
            @NonNull2 ImageButton removeMusicButton,
            @NonNull2 MusicButtonView replaceMusicButton,
            @NonNull2 Button retryButton,
            @NonNull2 TextView saveText,
            @NonNull2 SeekBar seekBar,
            @NonNull2 LinearLayout slotsLayout,
            @NonNull2 FrameLayout stageLayout,
            @NonNull2 TextView timeText,
            @NonNull2 LinearLayout toolbarLayout,
            @NonNull2 LinearLayout transportLayout,
            @NonNull2 ProgressBar updatingProgress,
            @NonNull2 Slider volumeSlider,
            @NonNull2 TextView volumeText,
            @NonNull2 FrameLayout rootView) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.chromeLayout = chromeLayout;
        this.clipIcon = clipIcon;
        this.clipLabel = clipLabel;
        this.clipPanel = clipPanel;
        this.fullscreenButton = fullscreenButton;
        this.loadingLayout = loadingLayout;
        this.messageText = messageText;
        this.musicIcon = musicIcon;
        this.musicLabel = musicLabel;
        this.musicPanel = musicPanel;
        this.musicTab = musicTab;
        this.musicTitle = musicTitle;
        this.musicTrim = musicTrim;
        this.nativeAdShimmer = nativeAdShimmer;
        this.nativeAdSlot = nativeAdSlot;
        this.panelLayout = panelLayout;
        this.photosLayout = photosLayout;
        this.playButton = playButton;
        this.playerContainer = playerContainer;
        this.progressBar = progressBar;
        this.qualityLayout = qualityLayout;
        this.qualityArrow = qualityArrow;
        this.qualityText = qualityText;
        this.removeMusicButton = removeMusicButton;
        this.replaceMusicButton = replaceMusicButton;
        this.retryButton = retryButton;
        this.saveText = saveText;
        this.seekBar = seekBar;
        this.slotsLayout = slotsLayout;
        this.stageLayout = stageLayout;
        this.timeText = timeText;
        this.toolbarLayout = toolbarLayout;
        this.transportLayout = transportLayout;
        this.updatingProgress = updatingProgress;
        this.volumeSlider = volumeSlider;
        this.volumeText = volumeText;
        this.rootView = rootView;
    }

    @Override
    @NonNull2
    public FrameLayout getRoot() {
        // Returns the FrameLayout that bind cast from the inflated root, the same object as the
        // public rootView field.
        return rootLayout;
    }

    /**
     * Inflates with no parent and no attachment; with a null parent the layout_ attributes on the
     * layout's root element are not turned into LayoutParams, so the caller must size the view
     * when adding it.
     */
    @NonNull2
    public static TemplateEditorBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Lets a parent supply LayoutParams for the inflated root and, when attachToParent is true,
     * adds the root to that parent before binding.
     */
    @NonNull2
    public static TemplateEditorBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout's own root
        // rather than the parent; bind needs that root, and the parent is still used to generate
        // matching LayoutParams.
        View rootView = inflater.inflate(R.layout.activity_template_editor, parent, false);
        // Attaching by hand after inflation keeps the view passed to bind the same whether or not
        // it is attached, and addView keeps the LayoutParams set during inflation.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Binding runs after any attach, so a missing view throws only after the root has already
        // been added to the parent.
        return bind(rootView);
    }

    /**
     * Resolves every required child id under rootView and returns a binding, or throws
     * NullPointerException naming the first id not found. Lookups run in the order written below,
     * so when several ids are missing only the earliest is reported. A child found under the right
     * id but of another view type makes its cast throw ClassCastException instead.
     */
    @NonNull2
    public static TemplateEditorBinding bind(@NonNull2 View rootView) {
        // id is set before each lookup, so at any break it holds the id that just failed; it
        // starts at the first lookup's id.
        int id = R.id.editorBack;
        // Any missing child view leaves this block with its id set for the error below.
        missingId: {
            // ViewBindings.findChildViewById searches the descendants of rootView for the id and
            // returns null when none matches, which the null check turns into a break out of the
            // labelled block.
            ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // Each step repeats the same pattern: update id, look up and cast, break on null; a
            // new required view needs all three parts plus a field, a constructor parameter and an
            // argument.
            id = R.id.editorChrome;
            LinearLayout chromeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (chromeLayout == null) {
                break missingId;
            }

            id = R.id.editorClipIcon;
            ImageView clipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (clipIcon == null) {
                break missingId;
            }

            id = R.id.editorClipLabel;
            TextView clipLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (clipLabel == null) {
                break missingId;
            }

            id = R.id.editorClipPanel;
            HorizontalScrollView clipPanel = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (clipPanel == null) {
                break missingId;
            }

            id = R.id.editorFullscreen;
            ImageButton fullscreenButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (fullscreenButton == null) {
                break missingId;
            }

            id = R.id.editorLoading;
            LinearLayout loadingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.editorMessage;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.editorMusicIcon;
            ImageView musicIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (musicIcon == null) {
                break missingId;
            }

            id = R.id.editorMusicLabel;
            TextView musicLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (musicLabel == null) {
                break missingId;
            }

            id = R.id.editorMusicPanel;
            LinearLayout musicPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (musicPanel == null) {
                break missingId;
            }

            id = R.id.editorMusicTab;
            LinearLayout musicTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (musicTab == null) {
                break missingId;
            }

            id = R.id.editorMusicTitle;
            TextView musicTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (musicTitle == null) {
                break missingId;
            }

            id = R.id.editorMusicTrim;
            TextView musicTrim = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (musicTrim == null) {
                break missingId;
            }

            id = R.id.editorNativeAd;
            // Cast to the shimmer layout type; a plain FrameLayout under this id would throw here
            // rather than reach the missing-view error.
            ShimmerFrameLayout nativeAdShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (nativeAdShimmer == null) {
                break missingId;
            }

            id = R.id.editorNativeSlot;
            FrameLayout nativeAdSlot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (nativeAdSlot == null) {
                break missingId;
            }

            id = R.id.editorPanel;
            LinearLayout panelLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelLayout == null) {
                break missingId;
            }

            id = R.id.editorPhotos;
            LinearLayout photosLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (photosLayout == null) {
                break missingId;
            }

            id = R.id.editorPlay;
            ImageButton playButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.editorPlayerContainer;
            FrameLayout playerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (playerContainer == null) {
                break missingId;
            }

            id = R.id.editorProgress;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.editorQuality;
            LinearLayout qualityLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (qualityLayout == null) {
                break missingId;
            }

            id = R.id.editorQualityArrow;
            ImageView qualityArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (qualityArrow == null) {
                break missingId;
            }

            id = R.id.editorQualityText;
            TextView qualityText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (qualityText == null) {
                break missingId;
            }

            id = R.id.editorRemoveMusic;
            ImageButton removeMusicButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (removeMusicButton == null) {
                break missingId;
            }

            id = R.id.editorReplaceMusic;
            // Cast to the custom MusicButtonView; the layout must inflate that class for this line
            // to pass.
            MusicButtonView replaceMusicButton = (MusicButtonView) ViewBindings.findChildViewById(rootView, id);
            if (replaceMusicButton == null) {
                break missingId;
            }

            id = R.id.editorRetry;
            Button retryButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = R.id.editorSave;
            TextView saveText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (saveText == null) {
                break missingId;
            }

            id = R.id.editorSeek;
            SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.editorSlots;
            LinearLayout slotsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (slotsLayout == null) {
                break missingId;
            }

            id = R.id.editorStage;
            FrameLayout stageLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (stageLayout == null) {
                break missingId;
            }

            id = R.id.editorTime;
            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.editorToolbar;
            LinearLayout toolbarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.editorTransport;
            LinearLayout transportLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (transportLayout == null) {
                break missingId;
            }

            id = R.id.editorUpdating;
            ProgressBar updatingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (updatingProgress == null) {
                break missingId;
            }

            id = R.id.editorVolume;
            // Cast to the Material Slider, so the layout must use that widget and not a SeekBar
            // under editorVolume.
            Slider volumeSlider = (Slider) ViewBindings.findChildViewById(rootView, id);
            if (volumeSlider == null) {
                break missingId;
            }

            id = R.id.editorVolumeText;
            TextView volumeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (volumeText == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a missing child is reported
            // before a root that is not a FrameLayout would raise ClassCastException here.
            FrameLayout rootLayout = (FrameLayout) rootView;
            // rootLayout appears first and last because the constructor stores it in both the
            // private rootLayout and the public rootView fields.
            return new TemplateEditorBinding(
                    rootLayout,
                    backButton,
                    chromeLayout,
                    clipIcon,
                    clipLabel,
                    clipPanel,
                    fullscreenButton,
                    loadingLayout,
                    messageText,
                    musicIcon,
                    musicLabel,
                    musicPanel,
                    musicTab,
                    musicTitle,
                    musicTrim,
                    nativeAdShimmer,
                    nativeAdSlot,
                    panelLayout,
                    photosLayout,
                    playButton,
                    playerContainer,
                    progressBar,
                    qualityLayout,
                    qualityArrow,
                    qualityText,
                    removeMusicButton,
                    replaceMusicButton,
                    retryButton,
                    saveText,
                    seekBar,
                    slotsLayout,
                    stageLayout,
                    timeText,
                    toolbarLayout,
                    transportLayout,
                    updatingProgress,
                    volumeSlider,
                    volumeText,
                    rootLayout);
        }
        // Reached only through a break, with id naming the failed lookup. For example, if
        // editorBack and editorChrome are found but editorClipIcon is not, id is
        // R.id.editorClipIcon at the break and getResourceName returns that id's full
        // package:type/entry name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // The exception carries the resource name rather than the numeric id, so the log shows
        // which layout entry is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
