/*
 * Fragment that shows the first entry of the shared MusicManager list, with its title and
 * formatted duration, and lets the user add or delete it. onViewCreated looks up the views, fills
 * them and registers a broadcast receiver; the receiver refreshes the display on the music-added
 * action, and onDestroy unregisters it. Adding pushes MusicCutterFragment onto the back stack.
 * Deleting removes entry 0, deletes its file unless it is the bundled default, and notifies the
 * host. The host activity must implement MusicActivityCallback, because both click handlers cast
 * requireActivity() to it.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.media.music.videomaker.slideshow.R;

import java.io.File;

public class MusicFragment extends Fragment {
    private TextView nameText;
    private TextView durationText;
    private View musicView;

    /**
     * Implemented by the host activity; a host without it makes the click handlers throw
     * ClassCastException.
     */
    public interface MusicActivityCallback {
        void onAddMusicRequested();
        void onMusicDeleted();
    }

    /**
     * The host is notified before the transaction commits; add keeps this fragment beneath the
     * cutter, and addToBackStack lets back navigation pop the cutter off again.
     */
    private void onAddMusicClicked(View view) {
        MusicActivityCallback callback = (MusicActivityCallback) requireActivity();
        callback.onAddMusicRequested();
        requireActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.animation_left_to_right, R.anim.animation_right_to_left,
                        R.anim.animation_left_to_right, R.anim.animation_right_to_left)
                .add(R.id.main_layout, MusicCutterFragment.newInstance(), MusicCutterFragment.class.getName())
                .addToBackStack(null).commit();
        DurationFormatter.showAdIfAllowed(getActivity());
    }

    private void replaceFragment(int layoutId, @NonNull Fragment fragment) {
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(
                R.anim.fade_in,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.fade_out);
        fragmentTransaction.add(layoutId, fragment, fragment.getClass().getName());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    private void onDeleteMusicClicked(View view) {
        // With an empty list the button does nothing, which also guards the get(0) below.
        if (!MusicManager.getInstance().isEmpty()) {
            String fileName = MusicManager.getInstance().get(0).path;
            File defaultMusicPath = new File(DurationFormatter.getMusicDirectory(getContext()), "Default music1.mp3");
            // The bundled default track is never deleted from disk.
            if (!fileName.equals(defaultMusicPath.getAbsolutePath())) {
                // The result of delete is ignored; the entry is removed from the list below
                // whether or not the file was removed.
                new File(fileName).delete();
            }
            MusicManager.getInstance().removeAt(0);
            MusicActivityCallback callback = (MusicActivityCallback) requireActivity();
            callback.onMusicDeleted();
            // Shows the next entry right away, or hides the row when the list is now empty.
            updateMusicInfo();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nameText = view.findViewById(R.id.tv_music_name);
        durationText = view.findViewById(R.id.tv_music_duration);
        musicView = view.findViewById(R.id.view_music);
        view.findViewById(R.id.btn_add_music).setOnClickListener(this::onAddMusicClicked);
        view.findViewById(R.id.iv_delete_music).setOnClickListener(this::onDeleteMusicClicked);

        // Must come after the findViewById calls, because updateMusicInfo writes to those views.
        updateMusicInfo();
        registerMusicReceiver();
    }

    @Override
    public void onDestroy() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; the catch lets teardown continue in that case.
            requireContext().unregisterReceiver(musicAddedReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_music, container, false);
    }

    /**
     * Held in a field so that the same instance is registered and later unregistered; it reacts
     * only to the music-added action, which the intent filter also restricts.
     */
    private final BroadcastReceiver musicAddedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                if (intent.getAction().equals("MVMakeraction_music_added")) {
                    updateMusicInfo();
                }
            }
        }
    };

    private void registerMusicReceiver() {
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
        ContextCompat.registerReceiver(requireContext(), musicAddedReceiver,
                new IntentFilter("MVMakeraction_music_added"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public static MusicFragment newInstance() {
        // The arguments bundle is empty, so the fragment carries no initial state.
        Bundle args = new Bundle();

        MusicFragment fragment = new MusicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each value checks size >= 1 before calling get(0), so an empty list hides the row and clears
     * both labels instead of throwing.
     */
    private void updateMusicInfo() {
        Logger3.debug("xxx music title: 111   " + (MusicManager.getInstance().size() >= 1 ? MusicManager.getInstance().get(0).title : ""));
        musicView.setVisibility(MusicManager.getInstance().size() >= 1 ? View.VISIBLE : View.GONE);
        nameText.setText(MusicManager.getInstance().size() >= 1 ? MusicManager.getInstance().get(0).title : "");
        durationText.setText(MusicManager.getInstance().size() >= 1 ? DurationFormatter.formatDuration(MusicManager.getInstance().get(0).duration) : "");
    }
}
