/*
 * Shows the first entry of MusicManager, with its title and short duration, or hides the music row
 * when that list is empty. The row is refreshed when the view is created, after a delete, and
 * whenever a broadcast with action "MVMakeraction_music_added" arrives. That receiver is
 * registered in onViewCreated and unregistered in onDestroy. The add button notifies the host
 * activity, which must implement MusicNavigator, then pushes SelectMusicFragment onto main_layout
 * and shows an interstitial ad. The delete button removes the first entry and deletes its file
 * unless it is the bundled default track.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.media.music.videomaker.slideshow.R;

import java.io.File;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AddMusicFragment extends Fragment {

    private View musicView;
    private TextView musicNameText;
    private TextView durationText;
    /**
     * The action is checked again, and nulls guarded, before refreshing. Refreshing writes to view
     * fields that exist only after onViewCreated, which is why registration happens there.
     */
    private final BroadcastReceiver musicAddedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null && intent.getAction().equals("MVMakeraction_music_added")) {
                refreshFromBroadcast(AddMusicFragment.this);
            }
        }
    };

    /**
     * Static entry point used by the receiver; it forwards to updateMusicInfo on the given
     * fragment.
     */
    static void refreshFromBroadcast(AddMusicFragment fragment) {
        fragment.updateMusicInfo();
    }

    /**
     * The arguments bundle is empty, and nothing in this class reads it.
     */
    public static AddMusicFragment newInstance() {
        Bundle args = new Bundle();
        AddMusicFragment fragment = new AddMusicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The host activity must implement this, since both click handlers cast requireActivity() to
     * it and would throw ClassCastException otherwise.
     */
    public interface MusicNavigator {
        void openMusicPicker();

        void onMusicDeleted();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_music, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        musicNameText = view.findViewById(R.id.tv_music_name);
        durationText = view.findViewById(R.id.tv_music_duration);
        musicView = view.findViewById(R.id.view_music);
        view.findViewById(R.id.btn_add_music).setOnClickListener(this::onAddMusicClicked);
        view.findViewById(R.id.iv_delete_music).setOnClickListener(this::onDeleteMusicClicked);
        // Fills the row once from the current list before any broadcast can arrive.
        updateMusicInfo();
        // Registered only after the three view fields are assigned, because the receiver ends in
        // updateMusicInfo, which dereferences them.
        ReceiverUtils.registerReceiver(requireContext(), musicAddedReceiver, new IntentFilter("MVMakeraction_music_added"), 2);
    }

    @Override
    public void onDestroy() {
        // Any exception, such as the one thrown when the receiver was never registered because no
        // view was created, is logged and ignored, so super.onDestroy still runs.
        try {
            requireContext().unregisterReceiver(musicAddedReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    private void onAddMusicClicked(View view) {
        ((MusicNavigator) requireActivity()).openMusicPicker();
        // Replaces main_layout with the picker and adds the transaction to the back stack, so Back
        // returns to this screen. The same slide animations play in both directions.
        requireActivity()
                .getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(
                        R.anim.animation_left_to_right,
                        R.anim.animation_right_to_left,
                        R.anim.animation_left_to_right,
                        R.anim.animation_right_to_left
                )
                .replace(R.id.main_layout, SelectMusicFragment.create(), SelectMusicFragment.class.getName())
                .addToBackStack(null)
                .commit();
        MediaHelper.showInterstitialAd(getActivity());
    }

    private void onDeleteMusicClicked(View view) {
        // With no music selected there is nothing to delete, so the navigator is not notified.
        if (MusicManager.getInstance().isEmpty()) {
            return;
        }

        String path = MusicManager.getInstance().get(0).path;
        // The bundled default track lives in the music directory under a fixed name. Its path is
        // compared so that file is never removed from disk. Any other path is deleted, and the
        // boolean result of delete is ignored.
        File defaultMusic = new File(MediaHelper.getMusicDirectory(getContext()), "Default music1.mp3");
        if (!path.equals(defaultMusic.getAbsolutePath())) {
            new File(path).delete();
        }

        // The entry is removed after the file step. The activity is then told, and the row is
        // refreshed, which hides it if the list is now empty.
        MusicManager.getInstance().removeAt(0);
        ((MusicNavigator) requireActivity()).onMusicDeleted();
        updateMusicInfo();
    }

    /**
     * Fade-animated variant of the replacement above, tagged with the fragment's class name and
     * added to the back stack.
     */
    private void replaceFragment(int resId, Fragment fragment) {
        requireActivity()
                .getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(
                        com.media.music.videomaker.slideshow.R.anim.fade_in,
                        com.media.music.videomaker.slideshow.R.anim.fade_out,
                        com.media.music.videomaker.slideshow.R.anim.fade_in,
                        com.media.music.videomaker.slideshow.R.anim.fade_out
                )
                .replace(resId, fragment, fragment.getClass().getName())
                .addToBackStack(null)
                .commit();
    }

    /**
     * Each line checks the size on its own. With an empty list the row is GONE and both texts are
     * cleared; otherwise index 0 supplies the title and the formatted duration.
     */
    private void updateMusicInfo() {
        Logger3.debug("xxx music title: 111   " + (MusicManager.getInstance().size() >= 1 ? MusicManager.getInstance().get(0).title : ""));
        musicView.setVisibility(MusicManager.getInstance().size() >= 1 ? View.VISIBLE : View.GONE);
        musicNameText.setText(MusicManager.getInstance().size() >= 1 ? MusicManager.getInstance().get(0).title : "");
        durationText.setText(MusicManager.getInstance().size() >= 1 ? MediaHelper.formatDurationShort(MusicManager.getInstance().get(0).duration) : "");
    }
}
