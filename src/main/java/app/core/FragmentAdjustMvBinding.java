/*
 * Holds typed references to the views of the fragment_adjust_mv layout, with one field for each
 * required child plus a nested binding for the native ad view. The inflate overloads inflate the
 * layout and hand it to bind. bind looks up every child by ID in a fixed order and either builds
 * the binding through the private constructor or throws, naming the first missing view. After
 * construction every field is final and non-null, and the root doubles as contentLayout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltara.discreteseekbar.DiscreteSeekBar;
import com.soltara.filter.gpu.GPUImageView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAdjustMvBinding implements ViewBinding {
    /**
     * Bound from R.id.img_adjust_1; the seven adjustItem fields come from img_adjust_1 through
     * img_adjust_7 in order, and all of them are typed LinearLayoutCompat.
     */
    @NonNull2
    public final LinearLayoutCompat adjustItem1;
    /**
     * Bound from R.id.img_adjust_2.
     */
    @NonNull2
    public final LinearLayoutCompat adjustItem2;
    /**
     * Bound from R.id.img_adjust_3.
     */
    @NonNull2
    public final LinearLayoutCompat adjustItem3;
    /**
     * Bound from R.id.img_adjust_4.
     */
    @NonNull2
    public final LinearLayoutCompat adjustItem4;
    /**
     * Bound from R.id.img_adjust_5.
     */
    @NonNull2
    public final LinearLayoutCompat adjustItem5;
    /**
     * Bound from R.id.img_adjust_6.
     */
    @NonNull2
    public final LinearLayoutCompat adjustItem6;
    /**
     * Bound from R.id.img_adjust_7, the last of the adjustItem lookups before the GPU view.
     */
    @NonNull2
    public final LinearLayoutCompat adjustItem7;
    /**
     * Bound from R.id.adjust_bottombar. It is the first lookup in bind, so a layout lacking it is
     * reported under this ID even if other views are missing too.
     */
    @NonNull2
    public final ConstraintLayout bottomBar;
    /**
     * Bound from R.id.menu_bottom_adjust.
     */
    @NonNull2
    public final LinearLayout bottomMenu;
    /**
     * Bound from R.id.ic_bright; the seven icon fields map in turn to ic_bright, ic_contrast,
     * ic_fade, ic_hue, ic_tone, ic_vignette and ic_warmth.
     */
    @NonNull2
    public final ImageView brightIcon;
    /**
     * Bound from R.id.txt_bright; the label fields map to the matching txt_ IDs, and they are the
     * last group looked up in bind.
     */
    @NonNull2
    public final TextView brightLabel;
    /**
     * Bound from R.id.container_adjust, the last lookup before the root is cast, so a wrongly
     * typed root is only detected once the first six views have been found.
     */
    @NonNull2
    public final RelativeLayout containerAdjust;
    /**
     * Not looked up by ID: it is the root view itself, so it always refers to the same object as
     * rootView and the value of getRoot.
     */
    @NonNull2
    public final ConstraintLayout contentLayout;
    /**
     * Bound from R.id.ic_contrast.
     */
    @NonNull2
    public final ImageView contrastIcon;
    /**
     * Bound from R.id.txt_contrast.
     */
    @NonNull2
    public final TextView contrastLabel;
    /**
     * Bound from R.id.btn_adjust_exit.
     */
    @NonNull2
    public final ImageView exitButton;
    /**
     * Bound from R.id.ic_fade.
     */
    @NonNull2
    public final ImageView fadeIcon;
    /**
     * Bound from R.id.txt_fade.
     */
    @NonNull2
    public final TextView fadeLabel;
    /**
     * Bound from R.id.img_adjust_gpu as a GPUImageView.
     */
    @NonNull2
    public final GPUImageView gpuImageView;
    /**
     * Bound from R.id.ic_hue.
     */
    @NonNull2
    public final ImageView hueIcon;
    /**
     * Bound from R.id.txt_hue.
     */
    @NonNull2
    public final TextView hueLabel;
    /**
     * Bound from R.id.nativeContainer as a ShimmerFrameLayout; it is a separate lookup from the
     * native ad view held by nativeAdLayout.
     */
    @NonNull2
    public final ShimmerFrameLayout nativeAdContainer;
    /**
     * Holds a nested binding built from the view with ID R.id.native_ad_view rather than that view
     * itself, so its children are reached through this object.
     */
    @NonNull2
    public final NativeAdBinding nativeAdLayout;
    /**
     * Bound from R.id.btn_save.
     */
    @NonNull2
    public final ImageView saveButton;
    /**
     * Bound from R.id.adjust_scroll.
     */
    @NonNull2
    public final HorizontalScrollView scrollView;
    /**
     * Bound from R.id.adjust_seekbar as a DiscreteSeekBar.
     */
    @NonNull2
    public final DiscreteSeekBar seekBar;
    /**
     * Bound from R.id.txt_title_menu_bottom.
     */
    @NonNull2
    public final TextView titleLabel;
    /**
     * Bound from R.id.ic_tone.
     */
    @NonNull2
    public final ImageView toneIcon;
    /**
     * Bound from R.id.txt_tone.
     */
    @NonNull2
    public final TextView toneLabel;
    /**
     * Bound from R.id.ic_vignette.
     */
    @NonNull2
    public final ImageView vignetteIcon;
    /**
     * Bound from R.id.txt_vignette.
     */
    @NonNull2
    public final TextView vignetteLabel;
    /**
     * Bound from R.id.ic_warmth.
     */
    @NonNull2
    public final ImageView warmthIcon;
    /**
     * Bound from R.id.txt_warmth, the final lookup in bind; reaching it means every other view was
     * found.
     */
    @NonNull2
    public final TextView warmthLabel;

    /**
     * Root of the inflated layout, returned by getRoot; it is the same object as contentLayout.
     */
    @NonNull2
    private final ConstraintLayout rootView;

    /**
     * Inflates R.layout.fragment_adjust_mv with attachToRoot false, so LayoutInflater still builds
     * the root's layout params from parent without attaching it. When root is true the method then
     * attaches the view itself with addView, so parent must be non-null in that case. The view is
     * attached before bind runs, so a missing child throws after the view is already in parent.
     */
    @NonNull2
    public static FragmentAdjustMvBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean root) {
        View view = inflater.inflate(R.layout.fragment_adjust_mv, parent, false);
        if (root) {
            parent.addView(view);
        }

        return bind(view);
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a container
     * until the caller adds it somewhere.
     */
    @NonNull2
    public static FragmentAdjustMvBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * Builds the binding only when every required child is present, checking them one by one in a
     * fixed order. rootId is overwritten just before each lookup, so when a lookup returns null
     * the nested ifs fall through with rootId naming exactly that view. For example, if
     * adjust_scroll is absent, rootId was set to R.id.adjust_scroll at the second step, the null
     * check fails, and the exception names that ID; none of the later lookups run.
     */
    @NonNull2
    public static FragmentAdjustMvBinding bind(@NonNull2 View rootView) {
        // Starts on the first ID so that a failure of the very first lookup is reported correctly.
        int rootId = R.id.adjust_bottombar;
        ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, R.id.adjust_bottombar);
        if (bottomBar != null) {
            rootId = R.id.adjust_scroll;
            HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.adjust_scroll);
            if (scrollView != null) {
                rootId = R.id.adjust_seekbar;
                DiscreteSeekBar seekBar = ViewBindings.findChildViewById(rootView, R.id.adjust_seekbar);
                if (seekBar != null) {
                    rootId = R.id.btn_adjust_exit;
                    ImageView exitButton = ViewBindings.findChildViewById(rootView, R.id.btn_adjust_exit);
                    if (exitButton != null) {
                        rootId = R.id.btn_save;
                        ImageView saveButton = ViewBindings.findChildViewById(rootView, R.id.btn_save);
                        if (saveButton != null) {
                            rootId = R.id.container_adjust;
                            RelativeLayout containerAdjust = ViewBindings.findChildViewById(rootView, R.id.container_adjust);
                            if (containerAdjust != null) {
                                // The root is not looked up but cast, so rootId is left unchanged
                                // here; a root that is not a ConstraintLayout fails with
                                // ClassCastException rather than the missing-view exception.
                                ConstraintLayout contentLayout = (ConstraintLayout)rootView;
                                rootId = R.id.ic_bright;
                                ImageView brightIcon = ViewBindings.findChildViewById(rootView, R.id.ic_bright);
                                if (brightIcon != null) {
                                    rootId = R.id.ic_contrast;
                                    ImageView contrastIcon = ViewBindings.findChildViewById(rootView, R.id.ic_contrast);
                                    if (contrastIcon != null) {
                                        rootId = R.id.ic_fade;
                                        ImageView fadeIcon = ViewBindings.findChildViewById(rootView, R.id.ic_fade);
                                        if (fadeIcon != null) {
                                            rootId = R.id.ic_hue;
                                            ImageView hueIcon = ViewBindings.findChildViewById(rootView, R.id.ic_hue);
                                            if (hueIcon != null) {
                                                rootId = R.id.ic_tone;
                                                ImageView toneIcon = ViewBindings.findChildViewById(rootView, R.id.ic_tone);
                                                if (toneIcon != null) {
                                                    rootId = R.id.ic_vignette;
                                                    ImageView vignetteIcon = ViewBindings.findChildViewById(rootView, R.id.ic_vignette);
                                                    if (vignetteIcon != null) {
                                                        rootId = R.id.ic_warmth;
                                                        ImageView warmthIcon = ViewBindings.findChildViewById(rootView, R.id.ic_warmth);
                                                        if (warmthIcon != null) {
                                                            rootId = R.id.img_adjust_1;
                                                            LinearLayoutCompat adjustItem1 = ViewBindings.findChildViewById(rootView, R.id.img_adjust_1);
                                                            if (adjustItem1 != null) {
                                                                rootId = R.id.img_adjust_2;
                                                                LinearLayoutCompat adjustItem2 = ViewBindings.findChildViewById(rootView, R.id.img_adjust_2);
                                                                if (adjustItem2 != null) {
                                                                    rootId = R.id.img_adjust_3;
                                                                    LinearLayoutCompat adjustItem3 = ViewBindings.findChildViewById(rootView, R.id.img_adjust_3);
                                                                    if (adjustItem3 != null) {
                                                                        rootId = R.id.img_adjust_4;
                                                                        LinearLayoutCompat adjustItem4 = ViewBindings.findChildViewById(rootView, R.id.img_adjust_4);
                                                                        if (adjustItem4 != null) {
                                                                            rootId = R.id.img_adjust_5;
                                                                            LinearLayoutCompat adjustItem5 = ViewBindings.findChildViewById(rootView, R.id.img_adjust_5);
                                                                            if (adjustItem5 != null) {
                                                                                rootId = R.id.img_adjust_6;
                                                                                LinearLayoutCompat adjustItem6 = ViewBindings.findChildViewById(rootView, R.id.img_adjust_6);
                                                                                if (adjustItem6 != null) {
                                                                                    rootId = R.id.img_adjust_7;
                                                                                    LinearLayoutCompat adjustItem7 = ViewBindings.findChildViewById(rootView, R.id.img_adjust_7);
                                                                                    if (adjustItem7 != null) {
                                                                                        rootId = R.id.img_adjust_gpu;
                                                                                        GPUImageView gpuImageView = ViewBindings.findChildViewById(rootView, R.id.img_adjust_gpu);
                                                                                        if (gpuImageView != null) {
                                                                                            rootId = R.id.menu_bottom_adjust;
                                                                                            LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, R.id.menu_bottom_adjust);
                                                                                            if (bottomMenu != null) {
                                                                                                rootId = R.id.native_ad_view;
                                                                                                // Fetched as a plain View because only its presence
                                                                                                // is checked here; the nested NativeAdBinding.bind
                                                                                                // call below works on its subtree.
                                                                                                View nativeAdView = ViewBindings.findChildViewById(rootView, R.id.native_ad_view);
                                                                                                if (nativeAdView != null) {
                                                                                                    // The nested binding is created before
                                                                                                    // nativeContainer is looked up, so that later lookup
                                                                                                    // runs only once the nested bind call has returned.
                                                                                                    NativeAdBinding nativeAdLayout = NativeAdBinding.bind(nativeAdView);
                                                                                                    rootId = R.id.nativeContainer;
                                                                                                    ShimmerFrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, R.id.nativeContainer);
                                                                                                    if (nativeAdContainer != null) {
                                                                                                        rootId = R.id.txt_bright;
                                                                                                        TextView brightLabel = ViewBindings.findChildViewById(rootView, R.id.txt_bright);
                                                                                                        if (brightLabel != null) {
                                                                                                            rootId = R.id.txt_contrast;
                                                                                                            TextView contrastLabel = ViewBindings.findChildViewById(rootView, R.id.txt_contrast);
                                                                                                            if (contrastLabel != null) {
                                                                                                                rootId = R.id.txt_fade;
                                                                                                                TextView fadeLabel = ViewBindings.findChildViewById(rootView, R.id.txt_fade);
                                                                                                                if (fadeLabel != null) {
                                                                                                                    rootId = R.id.txt_hue;
                                                                                                                    TextView hueLabel = ViewBindings.findChildViewById(rootView, R.id.txt_hue);
                                                                                                                    if (hueLabel != null) {
                                                                                                                        rootId = R.id.txt_title_menu_bottom;
                                                                                                                        TextView titleLabel = ViewBindings.findChildViewById(rootView, R.id.txt_title_menu_bottom);
                                                                                                                        if (titleLabel != null) {
                                                                                                                            rootId = R.id.txt_tone;
                                                                                                                            TextView toneLabel = ViewBindings.findChildViewById(rootView, R.id.txt_tone);
                                                                                                                            if (toneLabel != null) {
                                                                                                                                rootId = R.id.txt_vignette;
                                                                                                                                TextView vignetteLabel = ViewBindings.findChildViewById(rootView, R.id.txt_vignette);
                                                                                                                                if (vignetteLabel != null) {
                                                                                                                                    rootId = R.id.txt_warmth;
                                                                                                                                    TextView warmthLabel = ViewBindings.findChildViewById(rootView, R.id.txt_warmth);
                                                                                                                                    if (warmthLabel != null) {
                                                                                                                                        // Arguments are positional and follow the
                                                                                                                                        // constructor's parameter order, which differs from
                                                                                                                                        // the field declaration order. Several arguments
                                                                                                                                        // share a type, so swapping two ImageViews or
                                                                                                                                        // TextViews would still compile but bind the wrong
                                                                                                                                        // views. The cast root is passed twice, once as
                                                                                                                                        // rootView and once as contentLayout.
                                                                                                                                        return new FragmentAdjustMvBinding(contentLayout, bottomBar, scrollView, seekBar, exitButton, saveButton, containerAdjust, contentLayout, brightIcon, contrastIcon, fadeIcon, hueIcon, toneIcon, vignetteIcon, warmthIcon, adjustItem1, adjustItem2, adjustItem3, adjustItem4, adjustItem5, adjustItem6, adjustItem7, gpuImageView, bottomMenu, nativeAdLayout, nativeAdContainer, brightLabel, contrastLabel, fadeLabel, hueLabel, titleLabel, toneLabel, vignetteLabel, warmthLabel);
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null; Resources.getResourceName turns the numeric
        // ID into its package:type/entry name so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(rootId);
        // Thrown as NullPointerException, so callers see it as an unchecked failure at bind or
        // inflate time rather than a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Satisfies ViewBinding by returning the root ConstraintLayout that bind received.
     */
    @Override
    @NonNull2
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so bind is the only way to build an instance and every argument has already passed
     * its null check. Each reference is stored unchanged in the field of the same name.
     */
    private FragmentAdjustMvBinding(@NonNull2 ConstraintLayout rootView, @NonNull2 ConstraintLayout bottomBar, @NonNull2 HorizontalScrollView scrollView, @NonNull2 DiscreteSeekBar seekBar, @NonNull2 ImageView exitButton, @NonNull2 ImageView saveButton, @NonNull2 RelativeLayout containerAdjust, @NonNull2 ConstraintLayout contentLayout, @NonNull2 ImageView brightIcon, @NonNull2 ImageView contrastIcon, @NonNull2 ImageView fadeIcon, @NonNull2 ImageView hueIcon, @NonNull2 ImageView toneIcon, @NonNull2 ImageView vignetteIcon, @NonNull2 ImageView warmthIcon, @NonNull2 LinearLayoutCompat adjustItem1, @NonNull2 LinearLayoutCompat adjustItem2, @NonNull2 LinearLayoutCompat adjustItem3, @NonNull2 LinearLayoutCompat adjustItem4, @NonNull2 LinearLayoutCompat adjustItem5, @NonNull2 LinearLayoutCompat adjustItem6, @NonNull2 LinearLayoutCompat adjustItem7, @NonNull2 GPUImageView gpuImageView, @NonNull2 LinearLayout bottomMenu, @NonNull2 NativeAdBinding nativeAdLayout, @NonNull2 ShimmerFrameLayout nativeAdContainer, @NonNull2 TextView brightLabel, @NonNull2 TextView contrastLabel, @NonNull2 TextView fadeLabel, @NonNull2 TextView hueLabel, @NonNull2 TextView titleLabel, @NonNull2 TextView toneLabel, @NonNull2 TextView vignetteLabel, @NonNull2 TextView warmthLabel) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.scrollView = scrollView;
        this.seekBar = seekBar;
        this.exitButton = exitButton;
        this.saveButton = saveButton;
        this.containerAdjust = containerAdjust;
        this.contentLayout = contentLayout;
        this.brightIcon = brightIcon;
        this.contrastIcon = contrastIcon;
        this.fadeIcon = fadeIcon;
        this.hueIcon = hueIcon;
        this.toneIcon = toneIcon;
        this.vignetteIcon = vignetteIcon;
        this.warmthIcon = warmthIcon;
        this.adjustItem1 = adjustItem1;
        this.adjustItem2 = adjustItem2;
        this.adjustItem3 = adjustItem3;
        this.adjustItem4 = adjustItem4;
        this.adjustItem5 = adjustItem5;
        this.adjustItem6 = adjustItem6;
        this.adjustItem7 = adjustItem7;
        this.gpuImageView = gpuImageView;
        this.bottomMenu = bottomMenu;
        this.nativeAdLayout = nativeAdLayout;
        this.nativeAdContainer = nativeAdContainer;
        this.brightLabel = brightLabel;
        this.contrastLabel = contrastLabel;
        this.fadeLabel = fadeLabel;
        this.hueLabel = hueLabel;
        this.titleLabel = titleLabel;
        this.toneLabel = toneLabel;
        this.vignetteLabel = vignetteLabel;
        this.warmthLabel = warmthLabel;
    }
}
