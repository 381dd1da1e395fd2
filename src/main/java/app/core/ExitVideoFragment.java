/*
 * Fragment that offers three tap targets: one returns toward editing, one goes home, and one pops
 * a single back stack entry. The playType and draftId passed to newInstance are read back in
 * initViews and decide how each target navigates. With playType 0 the fragment sits in an activity
 * that another screen started for a result, so going back means finishing it. For other types,
 * going back or home means popping fragments in the same activity.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.musicvideomaker.activity.MainActivity;
import com.dallavan.musicvideomaker.activity.PremiumActivity;
import com.media.music.videomaker.slideshow.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExitVideoFragment extends BaseFragment {

    /**
     * Defaults to 0 both here and in initViews, so missing arguments take the finish-activity
     * paths.
     */
    private int playType = 0;
    /**
     * Only values above 0 cause a draft to be deleted on the way home.
     */
    private int draftId = 0;

    private void onMainClick(View view) {
        // Pops one entry, unlike the edit target, which may pop two or a whole named range.
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * The keys written here must match the ones initViews reads, or both fields fall back to 0.
     */
    public static ExitVideoFragment newInstance(int typePlayVideo, int draftId) {
        Bundle args = new Bundle();
        args.putInt("key_type_play_video", typePlayVideo);
        args.putInt("key_draft_id", draftId);
        ExitVideoFragment fragment = new ExitVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onBackToEditClick(View view) {
        // A playType of 0 returns RESULT_OK with "key_video_created" to the caller and finishes
        // the activity. A playType of 2 calls popBackStack with "CompressVideoFragment". Any other
        // value calls popBackStack() twice.
        if (playType == 0) {
            Intent result = new Intent();
            result.putExtra("key_video_created",true);
            requireActivity().setResult(Activity.RESULT_OK,result);
            requireActivity().finish();
        } else if (playType == 2) {
            if(getActivity() != null) {
                getActivity().getSupportFragmentManager().popBackStack("CompressVideoFragment", 0);
            }
        } else {
            requireActivity().getSupportFragmentManager().popBackStack();
            requireActivity().getSupportFragmentManager().popBackStack();
        }
        // Runs after whichever navigation branch was taken, so every tap on this target requests
        // an interstitial.
        MediaHelper.showInterstitialAd(getActivity());
    }

    private void onBackToHomeClick(View view) {
        if (playType == 0) {
            // The draft and the theme files are removed only on this path; other play types keep
            // them.
            if (draftId > 0) {
                MusicVideoDatabase.getInstance(requireContext()).deleteDraft(getContext(), draftId);
            }
            MediaFiles.deleteThemeAsync(getContext(), null);

            if (MyApplication.isPremiumState()) {
                Intent intent = new Intent(requireContext(), MainActivity.class);
                // NEW_TASK with CLEAR_TASK clears the current task and makes MainActivity its only
                // activity, so Back cannot return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                // The callback runs the same navigation as the premium branch above, once the
                // premium screen helper lets the flow continue.
                PremiumActivity.showPremiumIfEligible(getActivity(), R.id.main_container, false, () -> {
                    Intent intent = new Intent(requireContext(), MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    return null;
                });
            }

        } else {
            PremiumActivity.showPremiumIfEligible(getActivity(), R.id.main_container, false, () -> {
                // Pop the whole back stack before showing the home screen
                FragmentManager fm = requireActivity().getSupportFragmentManager();
                // popBackStack only queues a pop, so the count stays fixed during the loop; with
                // three entries, three pops are queued.
                for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
                    fm.popBackStack();
                }
                // Added after the pops are queued, so HomeFragment ends up on an emptied stack.
                addFragment(HomeFragment.newInstance(), R.id.main_container, 0);
                return null;
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_exit_video_play, container, false);
    }

    @Override
    protected void initViews(View view) {
        // Arguments are read again each time this runs, so the values always come from newInstance
        // and not from earlier state.
        draftId = getArguments().getInt("key_draft_id", 0);
        playType = getArguments().getInt("key_type_play_video", 0);
        view.findViewById(R.id.view_back_to_edit).setOnClickListener(this::onBackToEditClick);
        view.findViewById(R.id.view_back_to_home).setOnClickListener(this::onBackToHomeClick);
        view.findViewById(R.id.view_main).setOnClickListener(this::onMainClick);
    }
}
