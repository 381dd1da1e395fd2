/*
 * Gives typed, non-null references to the views of the fragment_trim_video layout, so screen code
 * does not look views up itself. inflate builds the view tree from the layout and hands its root
 * to bind. bind looks up each required view by ID below that root, throws on the first one that is
 * absent, and passes all of them to the private constructor. The resulting object holds only final
 * references and keeps no other state, and every view it exposes belongs to the tree returned by
 * getRoot.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dallavan.musicvideomaker.custom.RangeSeekBar;
import com.halilibo.bettervideoplayer.BetterVideoPlayer;
import com.media.music.videomaker.slideshow.R;

/** Views of fragment_trim_video, the cut screen: player, position and range bars, name and folder. */
public final class VideoTrimBinding implements ViewBinding {

    /**
     * Private, so the root is reached only through getRoot. bind fills it by casting the view it
     * was given, so the layout's top element must be a LinearLayout or bind fails with a
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Declared as TextView, as are ivMinusStartTime, ivAddStartTime, ivMinusEndTime, ivAddEndTime
     * and ivFolderExport, so text and click calls work on them but ImageView methods do not.
     */
    @NonNull
    public final TextView ivSave;

    @NonNull
    public final BetterVideoPlayer bvp;

    @NonNull
    public final View viewControl;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final LinearLayout viewSeekbar;

    @NonNull
    public final TextView tvStart;

    /**
     * A platform SeekBar, separate from rangeSeekbar below; nothing in this class links the two
     * values.
     */
    @NonNull
    public final SeekBar seekbar;

    @NonNull
    public final TextView tvEnd;

    /**
     * The Integer type argument exists only in this declaration. Because of erasure, the view
     * found under range_seekbar is checked against RangeSeekBar alone, and values read from it are
     * assumed to be Integer.
     */
    @NonNull
    public final RangeSeekBar<Integer> rangeSeekbar;

    @NonNull
    public final TextView ivMinusStartTime;

    @NonNull
    public final TextView tvStartRange;

    @NonNull
    public final TextView ivAddStartTime;

    /**
     * Typed as TextView, while edtInputName below is an EditText, so only TextView methods are
     * available through this field without a cast.
     */
    @NonNull
    public final TextView edtInputTime;

    @NonNull
    public final TextView ivMinusEndTime;

    @NonNull
    public final TextView tvEndRange;

    @NonNull
    public final TextView ivAddEndTime;

    @NonNull
    public final TextView tvAudio;

    @NonNull
    public final TextView tvArtist;

    @NonNull
    public final EditText edtInputName;

    @NonNull
    public final TextView tvExtension;

    @NonNull
    public final TextView tvShowExportPath;

    @NonNull
    public final TextView ivFolderExport;

    @NonNull
    public final FrameLayout layoutAdBanner;

    /**
     * Private: instances come only from bind, which has made sure every argument is non-null
     * before this runs.
     */
    private VideoTrimBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView ivSave, @NonNull BetterVideoPlayer bvp, @NonNull View viewControl, @NonNull ImageView ivPlay, @NonNull LinearLayout viewSeekbar, @NonNull TextView tvStart, @NonNull SeekBar seekbar, @NonNull TextView tvEnd, @NonNull RangeSeekBar<Integer> rangeSeekbar, @NonNull TextView ivMinusStartTime, @NonNull TextView tvStartRange, @NonNull TextView ivAddStartTime, @NonNull TextView edtInputTime, @NonNull TextView ivMinusEndTime, @NonNull TextView tvEndRange, @NonNull TextView ivAddEndTime, @NonNull TextView tvAudio, @NonNull TextView tvArtist, @NonNull EditText edtInputName, @NonNull TextView tvExtension, @NonNull TextView tvShowExportPath, @NonNull TextView ivFolderExport, @NonNull FrameLayout layoutAdBanner) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.ivSave = ivSave;
        this.bvp = bvp;
        this.viewControl = viewControl;
        this.ivPlay = ivPlay;
        this.viewSeekbar = viewSeekbar;
        this.tvStart = tvStart;
        this.seekbar = seekbar;
        this.tvEnd = tvEnd;
        this.rangeSeekbar = rangeSeekbar;
        this.ivMinusStartTime = ivMinusStartTime;
        this.tvStartRange = tvStartRange;
        this.ivAddStartTime = ivAddStartTime;
        this.edtInputTime = edtInputTime;
        this.ivMinusEndTime = ivMinusEndTime;
        this.tvEndRange = tvEndRange;
        this.ivAddEndTime = ivAddEndTime;
        this.tvAudio = tvAudio;
        this.tvArtist = tvArtist;
        this.edtInputName = edtInputName;
        this.tvExtension = tvExtension;
        this.tvShowExportPath = tvShowExportPath;
        this.ivFolderExport = ivFolderExport;
        this.layoutAdBanner = layoutAdBanner;
    }

    /**
     * Returns the same view that was passed to bind, which is the inflated layout root when the
     * binding was built through inflate.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is always inflated with attachToRoot false and added by hand afterwards; parent
     * is still passed so that the root's layout parameters are created for that parent type. When
     * attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static VideoTrimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_trim_video, parent, false);
        if (attachToParent) {
            // Runs after inflation, so bind works on the same root whether or not the view was
            // attached.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run in a fixed order from toolbar to layoutAdBanner. The first ID with no matching
     * view ends the method with a NullPointerException naming that ID, so later IDs are not
     * checked. Each result is assigned to a typed local, so a view of the wrong class under a
     * known ID fails with a ClassCastException instead.
     */
    @NonNull
    public static VideoTrimBinding bind(@NonNull View rootView) {
        // id names the view being looked up, so a missing one is named in the exception.
        int id;
        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            // getResourceName turns the numeric ID back into its package:type/name form, which is
            // what makes the message readable.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.iv_save;
        TextView ivSave = ViewBindings.findChildViewById(rootView, id);
        if (ivSave == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.bvp;
        BetterVideoPlayer bvp = ViewBindings.findChildViewById(rootView, id);
        if (bvp == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.view_control;
        // view_control is bound as a plain View, so any view class is accepted under this ID.
        View viewControl = ViewBindings.findChildViewById(rootView, id);
        if (viewControl == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.iv_play;
        ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
        if (ivPlay == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.view_seekbar;
        LinearLayout viewSeekbar = ViewBindings.findChildViewById(rootView, id);
        if (viewSeekbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tv_start;
        TextView tvStart = ViewBindings.findChildViewById(rootView, id);
        if (tvStart == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.seekbar;
        SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
        if (seekbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tv_end;
        TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
        if (tvEnd == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.range_seekbar;
        RangeSeekBar<Integer> rangeSeekbar = ViewBindings.findChildViewById(rootView, id);
        if (rangeSeekbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.iv_minus_start_time;
        TextView ivMinusStartTime = ViewBindings.findChildViewById(rootView, id);
        if (ivMinusStartTime == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tv_start_range;
        TextView tvStartRange = ViewBindings.findChildViewById(rootView, id);
        if (tvStartRange == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.iv_add_start_time;
        TextView ivAddStartTime = ViewBindings.findChildViewById(rootView, id);
        if (ivAddStartTime == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.edt_input_time;
        // Looked up as a TextView, so an EditText under edt_input_time also passes this check.
        TextView edtInputTime = ViewBindings.findChildViewById(rootView, id);
        if (edtInputTime == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.iv_minus_end_time;
        TextView ivMinusEndTime = ViewBindings.findChildViewById(rootView, id);
        if (ivMinusEndTime == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tv_end_range;
        TextView tvEndRange = ViewBindings.findChildViewById(rootView, id);
        if (tvEndRange == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.iv_add_end_time;
        TextView ivAddEndTime = ViewBindings.findChildViewById(rootView, id);
        if (ivAddEndTime == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tv_audio;
        TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
        if (tvAudio == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tv_artist;
        TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
        if (tvArtist == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.edt_input_name;
        // Unlike edt_input_time, this ID must resolve to an EditText or a subclass of it.
        EditText edtInputName = ViewBindings.findChildViewById(rootView, id);
        if (edtInputName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tv_extension;
        TextView tvExtension = ViewBindings.findChildViewById(rootView, id);
        if (tvExtension == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tv_show_export_path;
        TextView tvShowExportPath = ViewBindings.findChildViewById(rootView, id);
        if (tvShowExportPath == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.iv_folder_export;
        TextView ivFolderExport = ViewBindings.findChildViewById(rootView, id);
        if (ivFolderExport == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.layout_ad_banner;
        // layout_ad_banner is the last required lookup; reaching the return means all twenty-four
        // children were found.
        FrameLayout layoutAdBanner = ViewBindings.findChildViewById(rootView, id);
        if (layoutAdBanner == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Arguments must follow the constructor's order exactly. Most of them are TextView, so
        // swapping two would still compile and silently bind the wrong views.
        return new VideoTrimBinding((LinearLayout) rootView, toolbar, ivSave, bvp, viewControl, ivPlay, viewSeekbar, tvStart, seekbar, tvEnd, rangeSeekbar, ivMinusStartTime, tvStartRange, ivAddStartTime, edtInputTime, ivMinusEndTime, tvEndRange, ivAddEndTime, tvAudio, tvArtist, edtInputName, tvExtension, tvShowExportPath, ivFolderExport, layoutAdBanner);
    }
}
