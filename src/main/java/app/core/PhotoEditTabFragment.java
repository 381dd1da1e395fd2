/*
 * Shows the project's photos in a horizontal, draggable list and runs the toolbar actions (delete,
 * add, edit, sort) for the photo at selectedIndex. The list is copied from ItemStore when the view
 * is created, then changed in place, each change followed by an adapter notify call and, for
 * content changes, onPhotosChanged to the host. The host activity must implement
 * PhotoEditListener; each action that passes its checks calls onEditStarted, and add and sort are
 * handed to the host. Editing launches a separate activity under request code 41 and swaps in the
 * returned path on success.
 */
package app.core;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallavan.musicvideomaker.edit.photo.make.EditPhotoMVActivity;
import com.media.music.videomaker.slideshow.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;

public class PhotoEditTabFragment extends Fragment implements
        PhotoTabAdapter.OnItemActionListener,
        View.OnClickListener {

    private RecyclerView photoRecycler;
    private PhotoTabAdapter photoAdapter;
    private ItemTouchHelper itemTouchHelper;

    private final List<MediaItem> selectedPhotos = new ArrayList<>();
    /**
     * Index of the photo the toolbar acts on, set by adapter callbacks and clamped after a delete.
     */
    private int selectedIndex = 0;

    public interface PhotoEditListener {
        void onSortRequested();
        void onAddImageAt(int position);
        void onPhotosChanged(List<MediaItem> photos);
        void onEditStarted();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_photo_edit_tab, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.iv_delete).setOnClickListener(this);
        view.findViewById(R.id.iv_add_image).setOnClickListener(this);
        view.findViewById(R.id.iv_edit_image).setOnClickListener(this);
        view.findViewById(R.id.iv_sort).setOnClickListener(this);

        selectedPhotos.clear();
        // Copied into the fragment's own ArrayList, so removals here change only that list; the
        // host learns of them through onPhotosChanged.
        selectedPhotos.addAll(ItemStore.getInstance().getItems());

        photoRecycler = view.findViewById(R.id.rv_photos);
        // The adapter is given this same list object, so each mutation of selectedPhotos must be
        // paired with an adapter notify call.
        photoAdapter = new PhotoTabAdapter(selectedPhotos, requireContext(), this);
        photoRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        photoRecycler.setAdapter(photoAdapter);

        // Attach the touch helper to the photo list
        SwipeCallback callback = new SwipeCallback(photoAdapter, 1);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(photoRecycler);

        // Scroll to the first item after a short delay
        new Handler().postDelayed(this::scrollToStart, 200);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete:   confirmDelete();             break;
            case R.id.iv_add_image: addImage();                 break;
            case R.id.iv_edit_image: openEditor();              break;
            case R.id.iv_sort:     sortPhotos();                break;
        }
    }

    private void confirmDelete() {
        // Deletion needs at least four photos so that at least three remain; with exactly three
        // the toast is shown and nothing is removed.
        if (selectedPhotos.size() <= 3) {
            Toast.makeText(getContext(), getString(R.string.atleast_three_image), Toast.LENGTH_SHORT).show();
            return;
        }
        notifyHost();
        if (getActivity() != null) {
            MessageDialogFragment
                    .newInstance(getString(R.string.msg_delete_image),
                            this::onDeleteConfirmed)
                    .show(getActivity().getSupportFragmentManager(), "DeleteItemDialog");
        }
    }

    /**
     * Removes the selected photo and clamps the index: with five photos and index 4, removal
     * leaves four, 4 >= 4, so the index becomes 3. An index in the middle stays as it is and now
     * points at the next photo. Returns null for the Unit-typed callback.
     */
    private Unit onDeleteConfirmed(Boolean confirmed) {
        selectedPhotos.remove(selectedIndex);
        photoAdapter.notifyItemRemoved(selectedIndex);
        int newIndex = selectedIndex;
        if (selectedIndex >= selectedPhotos.size()) {
            newIndex = selectedIndex - 1;
        }
        selectedIndex = newIndex;
        photoAdapter.setSelectedPosition(selectedIndex);
        photoAdapter.notifyDataSetChanged();
        notifySelectionChanged();
        photoRecycler.smoothScrollToPosition(selectedIndex);
        return null;
    }

    private void addImage() {
        // The cap of 80 is checked against ItemStore's size, not this fragment's list.
        if (ItemStore.getInstance().size() >= 80) {
            Toast.makeText(getContext(), R.string.max_80_select_image, Toast.LENGTH_SHORT).show();
            return;
        }
        notifyHost();
        // Casting the activity requires the host to implement PhotoEditListener; any other host
        // throws ClassCastException.
        PhotoEditListener host = (PhotoEditListener) getActivity();
        if (host != null) {
            host.onAddImageAt(selectedIndex);
        }
        MediaHelper.showInterstitialAd(getActivity());
    }

    private void openEditor() {
        try {
            // An out-of-range selectedIndex throws here and is swallowed by the catch below, so
            // the tap does nothing.
            MediaItem item = selectedPhotos.get(selectedIndex);
            if (item != null) {
                // On Android 14 and later the file is checked for readability before the editor
                // opens; earlier versions skip the check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && !(new File(item.path)).canRead()) {
                    Toast.makeText(getContext(), R.string.msg_image_error, Toast.LENGTH_SHORT).show();
                } else {
                    notifyHost();
                    Intent intent = new Intent(requireContext(), EditPhotoMVActivity.class);
                    intent.putExtra("com.photovideo.edit.PHOTO_TYPE", 2);
                    intent.putExtra("com.photovideo.edit.KEY_PHOTO_PATH", item.path);
                    startActivityForResult(intent, 41);
                    MediaHelper.showInterstitialAd(getActivity());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CollageLog.error("xxx result edit 1111111111");
        // -1 is Activity.RESULT_OK; any other result, such as a cancel, leaves the list unchanged.
        if (requestCode == 41 && resultCode == -1) {
            String path = data.getStringExtra("key_photo_path");
            if (path != null && selectedIndex >= 0 && selectedIndex < selectedPhotos.size()) {
                boolean wasHidden = selectedPhotos.get(selectedIndex).isHidden;
                // The old entry is replaced by a new MediaItem that carries only the returned path
                // and the old isHidden flag; no other field of the old item is copied.
                MediaItem edited = new MediaItem();
                edited.path = path;
                edited.isHidden = wasHidden;
                selectedPhotos.set(selectedIndex, edited);
                photoAdapter.notifyItemChanged(selectedIndex);
                notifySelectionChanged();
                CollageLog.error("xxx result edit: " + data.getStringExtra("key_photo_path"));
            }
        }
    }

    private void sortPhotos() {
        notifyHost();
        PhotoEditListener host = (PhotoEditListener) getActivity();
        if (host != null) {
            host.onSortRequested();
        }
        MediaHelper.showInterstitialAd(getActivity());
    }

    private void scrollToStart() {
        photoRecycler.smoothScrollToPosition(0);
    }

    private void scrollToPosition(int position) {
        photoRecycler.smoothScrollToPosition(position);
    }

    private void notifyHost() {
        PhotoEditListener host = (PhotoEditListener) getActivity();
        if (host != null) {
            host.onEditStarted();
        }
    }

    private void notifySelectionChanged() {
        PhotoEditListener host = (PhotoEditListener) getActivity();
        if (host != null) {
            host.onPhotosChanged(selectedPhotos);
        }
    }

    @Override
    public void onItemClick(int position) {
        selectedIndex = position;
        photoRecycler.smoothScrollToPosition(position);
    }

    @Override
    public void onSelectionChanged(int position) {
        // Records the new index at once but scrolls 200 ms later through a main-thread Handler,
        // then reports the list to the host.
        selectedIndex = position;
        // Scroll to the new selection after a short delay
        new Handler().postDelayed(() -> scrollToPosition(position), 200);
        notifySelectionChanged();
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder holder) {
        // Hands the view holder to ItemTouchHelper so a drag starts without a long press.
        itemTouchHelper.startDrag(holder);
        notifyHost();
    }

    /**
     * Replaces the contents of the same list object passed to the adapter and refreshes the whole
     * list; selectedIndex is left unchanged.
     */
    public void setPhotos(List<MediaItem> photos) {
        selectedPhotos.clear();
        selectedPhotos.addAll(photos);
        photoAdapter.notifyDataSetChanged();
    }
}
