/*
 * Shows one list of music tracks chosen by a type argument: bundled track names checked against
 * the local music folder, the list from RecentMusicStore, or the list from
 * DurationFormatter.getAudioList. The list loads off the main thread once the view exists and is
 * displayed through a MusicListAdapter built on the shared musicItems list. Tapping a row passes
 * the track to the SelectMusicFragment in main_layout. Tapping download pings the network,
 * enqueues a DownloadManager request and records its id in downloadingItems, and a receiver that
 * lives from onViewCreated to onDestroyView matches each completion back to its row.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.media.music.videomaker.slideshow.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MusicListFragment extends Fragment  implements MusicListAdapter.OnItemActionListener {

    /**
     * These values are stored under key_music_type by newInstance; any value other than LOCAL or
     * DOWNLOADED loads the full audio list.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_LOCAL = 1;
    public static final int TYPE_DOWNLOADED = 2;

    private ProgressBar progressBar;

    private View emptyView;

    private MusicListAdapter adapter;

    private int musicType;

    /**
     * This is the same list instance the adapter was built with; showMusics refills it in place,
     * and the click handlers index into it.
     */
    private List<MusicItem> musicItems;

    private final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ids missing from downloadingItems are ignored, including the -1 read when the extra
            // is absent.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

            Logger3.log("xxx download id: " + id  );

            if (downloadingItems.get(id) != null) {
                MusicItem musicItem = downloadingItems.get(id);
                // A completion broadcast also covers failed downloads, so the status is checked,
                // and only a successful download gets a path and a duration.
                boolean completed = isDownloadSuccessful(context, id);
                if (completed) {
                    // This is the same folder and file name that startDownload used as the
                    // destination.
                    musicItem.path = DurationFormatter.getMusicDirectory(getContext()) + File.separator + musicItem.fileName;
                    musicItem.duration = DurationFormatter.getVideoDuration(musicItem.path);
                }
                // Both flags are cleared on failure too, so onDownloadClick will accept a retry.
                musicItem.busy = false;
                musicItem.downloading = false;
                // The row is matched by item id rather than by the original position, because the
                // list may have been reloaded since the download started.
                for (int i = 0; i < musicItems.size(); i++) {
                    if (musicItems.get(i).id == musicItem.id) {
                        musicItems.set(i, musicItem);
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
                if (completed) {
                    Toast.makeText(requireContext(), R.string.download_completed, Toast.LENGTH_SHORT).show();
                }
            }
        }
    };



    private io.reactivex.rxjava3.disposables.Disposable disposable;

    /**
     * Bundled track names for TYPE_LOCAL; each name's array index becomes that item's id.
     */
    private final String[] fileNames = new String[]{
            "Touching_Moment.mp3",
            "Circus_Waltz_Silent_Film_Light.mp3",
            "Fluffing_a_Duck.mp3",
            "Joy_to_the_World_Instrumental.mp3",
            "Mr_Sunny_Face.mp3",
            "Safety_Net.mp3",
            "Toy_Piano.mp3",
            "Every_Step.mp3",
            "Friendly_Day.mp3",
            "Kissing_a_Cancer.mp3",
            "Natural.mp3",
            "She_s_Gone.mp3",
            "Summer_Love.mp3",
            "First_Love.mp3",
            "If_You_Close_Your_Eyes_I_m_Still_With_You.mp3",
            "Missing_My_Girl.mp3",
            "Spring_Forward.mp3",
    };

    /**
     * Runs on the background scheduler from loadData, so it reads files and stores but touches no
     * views.
     */
    private List loadMusics() throws Exception {
        List list = null;

        if (musicType == TYPE_LOCAL) {
            // Built-in tracks: use the local file when it has already been downloaded
            String dir = DurationFormatter.getMusicDirectory(getContext());
            list = new ArrayList();

            for (int i = 0; i < fileNames.length; i++) {
                String fileName = fileNames[i];
                File file = new File(dir, fileName);
                // A track already in the music folder gets its real path and duration; otherwise
                // the three-argument constructor receives the file name in both string slots.
                if (file.exists()) {
                    String path = dir + File.separator + fileName;
                    long duration = DurationFormatter.getVideoDuration(path);
                    list.add(new MusicItem(i, fileName, path, duration));

                } else {
                    list.add(new MusicItem(i, fileName, fileName));
                }

            }

        } else if (musicType == TYPE_DOWNLOADED) {
            list = RecentMusicStore.loadRecent(requireContext());

        } else {
            list = DurationFormatter.getAudioList(requireContext());
        }

        return list;
    }

    public static MusicListFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt("key_music_type", type);

        MusicListFragment fragment = new MusicListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Runs on the main thread with the result of loadMusics, and the progress bar is hidden
     * whether or not any tracks were found.
     */
    private void showMusics(List records) throws Throwable {
        musicItems.clear();
        musicItems.addAll(records);
        adapter.setMusicList(records);
        progressBar.setVisibility(View.GONE);
        if (musicItems.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            // When the downloaded tab is empty, the parent SelectMusicFragment is asked to switch
            // to page 1.
            if (musicType == TYPE_DOWNLOADED) {
                Fragment fragment = getParentFragment();
                if (fragment instanceof SelectMusicFragment) {
                    ((SelectMusicFragment) fragment).selectPage(1);
                }
            }

        } else {
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(View.GONE);
        }
    }

    private void loadData() {
        // The load is subscribed on the IO scheduler and observed on the main-thread scheduler;
        // the handle is kept so that onDestroyView can dispose it.
        disposable = AsyncTaskChain.fromCallable(() -> loadMusics())
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(records -> showMusics(records));
    }

    @Override
    public void onItemClick(int position) {
        // The SelectMusicFragment is looked up in the activity's main_layout container, not as
        // this fragment's parent, and the bounds check drops stale positions.
        Fragment parent = requireActivity().getSupportFragmentManager().findFragmentById(R.id.main_layout);
        if (parent instanceof SelectMusicFragment && position >= 0 && position < musicItems.size()) {
            MusicItem musicItem = musicItems.get(position);
            ((SelectMusicFragment) parent).loadMusic(musicItem);
        }
    }


    public void search(final String text) {
        // Before onViewCreated there is no adapter, so a search at that point does nothing.
        if (adapter != null) {
            adapter.filter(text);
            // The empty view follows the adapter's count after filtering, not the size of
            // musicItems.
            if (adapter.getItemCount() > 0) {
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Maps each id returned by enqueue to its item, so the receiver can find the row when that id
     * completes.
     */
    private final LongSparseArray<MusicItem> downloadingItems = new LongSparseArray<>();

    public void startDownload(MusicItem musicItem) {

        File musicFile = new File(DurationFormatter.getMusicDirectory(getContext()), musicItem.fileName);
        // Any earlier file at the destination is removed first; the new file lands at the same
        // folder-and-name path that the receiver and loadMusics look for.
        if (musicFile.exists()) {
            musicFile.delete();
        }

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(musicItem.url));
        request.setTitle(getString(R.string.downloading));
        request.setDescription(musicItem.fileName);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setDestinationUri(Uri.fromFile(musicFile));
        request.setAllowedOverRoaming(false);
        request.setVisibleInDownloadsUi(true);


        DownloadManager downloadManager = (DownloadManager) requireContext().getSystemService(Context.DOWNLOAD_SERVICE);
        // This call only queues the request; completion arrives later through downloadReceiver.
        long id = downloadManager.enqueue(request);

        Logger3.log("xxx download id:  1111  " + id  );

        downloadingItems.put(id, musicItem);
    }

    private static boolean isDownloadSuccessful(Context context, long id) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // A null cursor, an empty cursor, or any status other than successful, such as failed,
        // counts as not successful, and the cursor is closed in every case.
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(id));
        if (cursor == null) return false;
        try {
            return cursor.moveToFirst()
                    && cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
        } finally {
            cursor.close();
        }
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onDownloadClick(final int position) {
        if (position < 0 || position >= musicItems.size()) return;
        final MusicItem item = musicItems.get(position);
        new AsyncTask<Void, Void, Boolean>() {

            @Override
            protected Boolean doInBackground(Void... params) {
                // The ping runs on the thread pool executor, and its result is delivered to
                // onPostExecute on the main thread.
                return DurationFormatter.pingInternet();
            }

            @Override
            protected void onPostExecute(Boolean connected) {
                if (connected) {
                    // The flag is checked after the ping, so when two taps' pings both finish,
                    // only the first to finish starts a download.
                    if (item.downloading) return;
                    item.downloading = true;
                    adapter.notifyItemChanged(position);
                    startDownload(item);

                } else {
                    DownloadErrorDialog dialog = DownloadErrorDialog.newInstance();
                    dialog.show(requireActivity().getSupportFragmentManager(), "dialog");
                }
            }

        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the registration in onViewCreated; downloads that finish after this
        // point no longer update any rows.
        requireContext().unregisterReceiver(downloadReceiver);
        // Disposing stops a pending load from calling showMusics on views that are gone.
        if (disposable != null) disposable.dispose();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registered per view and removed in onDestroyView, so the receiver's lifetime matches the
        // view's.
        requireContext().registerReceiver(
                downloadReceiver,
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        // The arguments come from newInstance; a fragment created any other way has none here.
        musicType = getArguments().getInt("key_music_type");
        progressBar = view.findViewById(R.id.progress_bar);
        emptyView = view.findViewById(R.id.text_no_music);
        musicItems = new ArrayList<>();
        adapter = new MusicListAdapter(requireContext(), musicItems, this);
        RecyclerView recyclerView = view.findViewById(R.id.rv_musics);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
           @Override
           public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
               super.onScrollStateChanged(recyclerView, newState);
               // Every scroll state change clears the search focus in the SelectMusicFragment held
               // in main_layout.
               Fragment fragment = requireActivity().getSupportFragmentManager().findFragmentById(R.id.main_layout);
               if (fragment instanceof SelectMusicFragment) {
                   ((SelectMusicFragment) fragment).clearSearchFocus();
                }
           }
       });
        // Loading starts last because showMusics uses the progressBar, emptyView and adapter set
        // up above.
        loadData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_music_list, container, false);
    }

    public List<MusicItem> getMusicItems() {
        return adapter.getAllItems();
    }
}
