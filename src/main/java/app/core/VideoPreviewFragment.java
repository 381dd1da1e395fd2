/*
 * Shows a finished video with a preview image, the saved path, a play button, share buttons and an
 * entry point to the slideshow feature. Arguments set by newInstance are read in initViews into
 * videoPath, playType and draftId, which drive sharing, playback and where returnToHome goes. The
 * toolbar arrow does not pop the fragment; it swaps in an exit fragment through hideKeyboard. The
 * try button runs a permission flow that, once media access is granted, resets to home, opens the
 * slideshow activity and shows an interstitial ad.
 */
package app.core;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dallavan.core.AppUtils;
import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.musicvideomaker.activity.MainActivity;
import com.dallavan.musicvideomaker.activity.PremiumActivity;
import com.dallavan.musicvideomaker.exoplayer.PlayerIntentBuilder;
import com.dallavan.xslideshow.activity.XSlideshowActivity;
import com.bumptech.glide.Glide;
import com.media.music.videomaker.slideshow.R;

import java.io.File;

import org.jetbrains.annotations.Nullable;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public class VideoPreviewFragment extends PermissionFragment<VideoPlayerBinding> implements View.OnClickListener {
    /**
     * Values passed as typePlay. Only TYPE_FROM_HOME is tested here; any other value takes the
     * back-stack path in returnToHome.
     */
    public static final int TYPE_FROM_HOME = 0;
    public static final int TYPE_FROM_EDIT = 1;
    public static final int TYPE_FROM_DRAFT = 2;


    private String videoPath;
    private int playType = TYPE_FROM_HOME;
    /**
     * Only a positive draft id deletes a draft. initViews falls back to -1 when the argument key
     * is absent.
     */
    private int draftId = 0;

    private void onTryClicked(View v) {
        requestMediaPermissions();
    }


    @Override
    @NonNull
    public VideoPlayerBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return VideoPlayerBinding.inflate(inflater, container, false);
    }

    @Override
    public boolean shouldShowMediaView() {
        return true;
    }


    @RequiresApi(34)
    private void requestMediaPermissionsAndroid14() {

        checkAudioPermission(false, audioGranted -> {
            if (!isAdded()) {
                return null;
            }
            if (audioGranted) {
                checkImagePermission(false, imageGranted -> {

                    if (!isAdded()) {
                        return null;
                    }
                    if (imageGranted) {
                        openSlideshow();
                    } else if (getActivity() != null) {
                        AppUtils.goSetting(getActivity(), 1232, null);
                    }
                    return null;
                });
            } else if (getActivity() != null) {
                AppUtils.goSetting(getActivity(), 1232, null);
            }
            return null;
        });
    }


    /**
     * Replaces the main container with the exit fragment for this playType and draftId, fading in
     * both directions. It is added to the back stack so that back returns to this screen.
     */
    @Override
    public void hideKeyboard() {
        requireActivity().getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                )
                .replace(R.id.main_container, ExitVideoFragment.newInstance(playType, draftId), VideoPreviewFragment.class.getName())
                .addToBackStack(VideoPreviewFragment.class.getName())
                .commit();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_share_insta) {
            shareVideoTo(getContext(), "com.instagram.android");

        } else if (id == R.id.btn_other) {
            if (getContext() != null) {
                File fileShare = new File(videoPath);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setType("video/*");
                intent.putExtra(Intent.EXTRA_STREAM, UriUtils2.toUri(getContext(), fileShare));

                Intent chooser = Intent.createChooser(intent, getString(R.string.share));
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(chooser);
            }

        } else if (id == R.id.btn_share_fb) {
            shareVideoTo(getContext(), "com.facebook.katana");

        } else if (id == R.id.btn_whatapps) {
            shareVideoTo(getContext(), "com.whatsapp");

        } else if (id == R.id.btn_share_youtube) {
            shareVideoTo(getContext(), "com.google.android.youtube");

        } else if (id == R.id.btn_share_twitter) {
            shareVideoTo(getContext(), "com.twitter.android");

        } else if (id == R.id.btn_share_tiktok) {
            try {
                // Two package names are tried in order; if neither is installed, a toast asks the
                // user to install the app. Any exception from the lookups or the share is printed
                // and swallowed.
                if (getContext() != null && AppUtils.isAppInstalled("com.zhiliaoapp.musically", getContext())) {
                    shareVideoTo(getContext(), "com.zhiliaoapp.musically");
                } else if (getContext() != null && AppUtils.isAppInstalled("com.ss.android.ugc.trill", getContext())) {
                    shareVideoTo(getContext(), "com.ss.android.ugc.trill");
                } else {
                    Toast.makeText(getContext(), R.string.msg_need_install_app, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.iv_play) {
            if (getContext() != null) {
                // Plays the file in the in-app player, titled with its file name; for example, a
                // path ending in "/out/clip.mp4" shows "clip.mp4".
                PlayerIntentBuilder builder = new PlayerIntentBuilder(getContext());
                builder.setTitle(new File(videoPath).getName()).setFilePath(videoPath).play();
            }
        }

    }


    /**
     * A null context returns early. The stream URI comes from UriUtils2.toUri for the file at
     * videoPath, and the intent is limited to the given package.
     */
    public void shareVideoTo(Context context, String pkg) {
        if (context == null) {
            return;
        }
        File fileShare = new File(videoPath);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage(pkg);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, UriUtils2.toUri(context, fileShare));

        Intent chooser = Intent.createChooser(intent, getString(R.string.share));
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    public void openSlideshow() {
        // returnToHome runs first so the home or back-stack reset happens before launch.
        // SINGLE_TOP reuses the slideshow activity if it is already on top, and the interstitial
        // is shown last.
        returnToHome();
        Intent xSlideshow = new Intent(getActivity(), XSlideshowActivity.class);

        xSlideshow.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(xSlideshow);
        showInterstitialAd();
    }

    @Override
    protected void initViews(View view) {
        // Without arguments the field defaults stay: a null path, TYPE_FROM_HOME and draft 0.
        if (getArguments() != null) {
            videoPath = getArguments().getString("key_video_path");
            playType = getArguments().getInt("key_type_play_video");
            draftId = getArguments().getInt("key_draft_id", -1);
        }

        ImageView imageView = view.findViewById(R.id.iv_preview);
        TextView tvLink = view.findViewById(R.id.tv_link);
        tvLink.setText(getString(R.string.save_to) + ":" + videoPath);
        // Glide loads the file at videoPath into the preview; for a video file it shows a frame
        // from it.
        Glide.with(this)
                .load(videoPath)
                .into(imageView);

        ((Toolbar) view.findViewById(R.id.toolbar)).setNavigationOnClickListener(this::onNavigationClick);

        ((VideoPlayerBinding) binding).buttonTryXSlide.setText(getString(R.string.text_try) + " XSlide");
        ((VideoPlayerBinding) binding).buttonTryXSlide.setOnClickListener(this::onTryClicked);

        view.findViewById(R.id.btn_share_fb).setOnClickListener(this);
        view.findViewById(R.id.btn_share_youtube).setOnClickListener(this);
        view.findViewById(R.id.btn_share_twitter).setOnClickListener(this);
        view.findViewById(R.id.btn_share_insta).setOnClickListener(this);
        view.findViewById(R.id.btn_whatapps).setOnClickListener(this);
        view.findViewById(R.id.btn_share_tiktok).setOnClickListener(this);
        view.findViewById(R.id.btn_other).setOnClickListener(this);
        view.findViewById(R.id.iv_play).setOnClickListener(this);

        // Users who are not premium get a premium promotion placed into main_container.
        if (!MyApplication.isPremiumState()) {
            PremiumActivity.showRandomPremium(getActivity(), R.id.main_container, null);
        }


        Analytics.logEvent("on_screen_play_video");
    }

    private void returnToHome() {
        // From home: delete the draft if its id is positive, delete theme files asynchronously,
        // then restart MainActivity with CLEAR_TASK so the existing task stack is removed. From
        // anywhere else: pop the back stack and show HomeFragment in the container.
        if (playType == TYPE_FROM_HOME) {
            if (draftId > 0) {
                MusicVideoDatabase.getInstance(requireContext()).deleteDraft(getContext(), draftId);
            }
            if (getContext() != null) {
                MediaFiles.deleteThemeAsync(getContext(), null);
            }
            Intent intent = new Intent(requireContext(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
            // popBackStack is asynchronous, so the entry count does not drop during the loop; with
            // 3 entries, three pops are queued, one per entry present at the start.
            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                fragmentManager.popBackStack();
            }
            replaceFragment(HomeFragment.newInstance(), R.id.main_container, 0);
        }
    }

    private void onNavigationClick(View v) {
        // Prevents stacking a second exit fragment when the exit screen is already in the
        // container.
        Fragment currentFragment = requireActivity().getSupportFragmentManager().findFragmentById(R.id.main_container);
        if (!(currentFragment instanceof ExitVideoFragment)) {
            hideKeyboard();
        }
    }

    public static VideoPreviewFragment newInstance(String path, int typePlay, int draftId) {
        // These keys must match the ones read in initViews.
        Bundle args = new Bundle();
        args.putString("key_video_path", path);
        args.putInt("key_type_play_video", typePlay);
        args.putInt("key_draft_id", draftId);
        VideoPreviewFragment fragment = new VideoPreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void requestMediaPermissions() {
        // API 34 and above use the sequential flow, API 33 asks for image and audio media
        // permissions, and older versions ask for storage read and write. requestEachCombined
        // emits one combined result that is granted only if every permission is granted. Settings
        // open only when the rationale flag is false, which the library sets when a denied
        // permission can no longer be prompted; a plain denial does nothing, so the user can tap
        // again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            requestMediaPermissionsAndroid14();
            return;
        }
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO
            };

        } else {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }

        getRxPermissions().requestEachCombined(permissions).subscribe(permission -> {
            if (!isAdded()) {
                return;
            }

            if (permission.granted) {
                openSlideshow();

            } else if (!permission.shouldShowRequestPermissionRationale) {
                if (getActivity() != null) {
                    AppUtils.goSetting(getActivity(), 1232, null);
                }
            }
        });
    }
}
