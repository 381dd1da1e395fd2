/*
 * Lists the videos held by VideoLibrary, filters them as the user types in a search view added to
 * the toolbar, and on a tap sends the chosen path in a broadcast limited to this app's package
 * before popping itself off the back stack. allVideos keeps the full copy taken in initViews,
 * while shownVideos is what the list currently shows, so adapter positions index shownVideos.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallavan.musicvideomaker.model.VideoModel;
import com.media.music.videomaker.slideshow.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Search among the videos VideoLibrary holds (the merge gallery leaves its chosen ones out); a
 * tap announces the video's path with the choose-video broadcast and goes back.
 */
public class ChooseFileFragment extends BaseFragment implements VideoAdapter.ItemClickListener {
    private VideoPickBinding binding;
    /**
     * Search always starts from this full list, so clearing the query brings every video back.
     */
    private final List<VideoModel> allVideos = new ArrayList<>();
    /**
     * Replaced, not changed in place, on each query; onItemClick reads it, so it must match what
     * the adapter shows.
     */
    private List<VideoModel> shownVideos = new ArrayList<>();
    private VideoAdapter adapter;

    public static ChooseFileFragment newInstance(Bundle bundle) {
        ChooseFileFragment fragment = new ChooseFileFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = VideoPickBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(View view) {
        // Cleared first so a second initViews, after the view is recreated, does not add the
        // videos twice.
        allVideos.clear();
        allVideos.addAll(VideoLibrary.getInstance().getVideos());
        // A separate copy, so the adapter's list is never the same object as allVideos.
        shownVideos = new ArrayList<>(allVideos);
        adapter = new VideoAdapter(shownVideos, this, getContext(), false);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycleView.setAdapter(adapter);
        binding.tvNoVideo.setVisibility(shownVideos.isEmpty() ? View.VISIBLE : View.GONE);
        binding.toolbar.setTitle(R.string.choose_file);
        binding.toolbar.setNavigationOnClickListener(v -> requireActivity().getSupportFragmentManager().popBackStack());
        // Built in code and added to the toolbar, since the layout has no search field.
        SearchView searchView = new SearchView(requireContext());
        binding.toolbar.addView(searchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Filtering already happens on every change, so submit adds nothing and is left to
                // the view's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                // Filters the full list, not the last result, so deleting letters widens the
                // results again.
                shownVideos = MediaHelper.searchVideos(allVideos, text);
                adapter.updateItems(shownVideos);
                binding.tvNoVideo.setVisibility(shownVideos.isEmpty() ? View.VISIBLE : View.GONE);
                return true;
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        // Ignores a position outside the current results, such as one from a tap that lands while
        // the list is shrinking.
        if (position < 0 || position >= shownVideos.size()) return;
        Intent intent = new Intent("MVMakeraction_choose_video");
        // Setting the package delivers the broadcast only to receivers in this app.
        intent.setPackage(requireContext().getPackageName());
        intent.putExtra("key_model", shownVideos.get(position).getPath());
        requireContext().sendBroadcast(intent);
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onItemLongClick(int position) {
    }
}
