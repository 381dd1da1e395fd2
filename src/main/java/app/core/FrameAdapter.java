/*
 * RecyclerView adapter that shows frame thumbnails, marks the one matching the current frame in
 * AppSettings, and reflects download state kept by DownloadManager2. A full bind loads the
 * thumbnail with Glide, sets the name, border and download views, and sends clicks to
 * FrameListener. Download callbacks find the row by item name and request partial rebinds with
 * string payloads, which the payload overload of onBindViewHolder dispatches. selectedPosition is
 * written during full binds and read by refreshSelection, so the old selected row can be redrawn
 * before moving to the new one.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dallavan.musicvideomaker.MyApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.media.music.videomaker.slideshow.R;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.FrameViewHolder> {

    private final List<FrameItem> frames;
    private final FrameListener listener;
    private final Fragment fragment;
    private final RequestOptions thumbnailOptions;
    /**
     * Payload keys passed to notifyItemChanged; the payload overload of onBindViewHolder compares
     * each received payload against them with equals to pick a partial update.
     */
    private final String payloadStartDownload = "PAYLOAD_START_DOWNLOAD";
    private final String payloadUpdateView = "PAYLOAD_UPDATE_VIEW_DOWNLOAD";
    private final String payloadUpdatePercent = "PAYLOAD_UPDATE_PERCENT_DOWNLOAD";
    /**
     * Row last seen as selected during a full bind, or set by refreshSelection; starts at row 0.
     */
    private int selectedPosition = 0;
    /**
     * Maps a downloadable item's name to its row index, filled lazily by indexOfName; nothing in
     * this class removes entries, so they match rows only while frames keeps its order.
     */
    private ConcurrentMap<String, Integer> positionCache = new ConcurrentHashMap<>();

    public FrameAdapter(Fragment fragment, List<FrameItem> frames, FrameListener listener) {
        this.fragment = fragment;
        this.frames = frames;
        this.listener = listener;
        // Bundled resource thumbnails are fitted inside 268 by 150; the URL loads in
        // onBindViewHolder don't apply these options.
        thumbnailOptions = new RequestOptions().fitCenter().override(268, 150);
    }

    @NonNull
    @Override
    public FrameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_frame, parent, false);
        return new FrameViewHolder(itemView);
    }

    /**
     * Only makes that row's progress bar visible through the start payload, without a full rebind.
     */
    public void showStartDownload(int position) {
        notifyItemChanged(position, payloadStartDownload);
    }

    /**
     * Recomputes download button, progress bar and watch button from the item's current state; the
     * row is read from the holder's binding position, so the holder must already be bound to a
     * row.
     */
    private void bindDownloadState(FrameViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        FrameItem frame = frames.get(position);
        boolean isReady = isReady(frame);

        // First - calculate all visibility states
        boolean shouldShowDownload = (position != 0) && !isReady;
        boolean shouldShowProgress = isDownloading(frame);
        // The watch button shows only for a ready item still flagged new while the user is not
        // premium; the download button above never shows on row 0 and hides whenever isReady
        // holds.
        boolean shouldShowWatchButton = isReady
                && !MyApplication.isPremium()
                && frame.isNew;

        // Second - apply visibility states
        holder.downloadButton.setVisibility(shouldShowDownload ? View.VISIBLE : View.GONE);
        holder.progressBar.setVisibility(shouldShowProgress ? View.VISIBLE : View.GONE);
        holder.watchButton.setVisibility(shouldShowWatchButton ? View.VISIBLE : View.GONE);

        // Third - handle progress percentage for downloading items
        if (shouldShowProgress) {
            updateProgress(holder, frame);
        } else {
            // Resetting to 0 keeps a recycled view from showing another row's old percentage.
            holder.progressBar.setProgress(0);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull FrameViewHolder holder, int position,
                                 @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind, which the base class routes to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        FrameItem frame = frames.get(position);
        // Several payloads can arrive merged for one row; each is applied in order, and
        // unrecognised ones are ignored.
        for (Object payload : payloads) {
            if (payload.equals(payloadStartDownload)) {
                holder.progressBar.setVisibility(View.VISIBLE);
            } else if (payload.equals(payloadUpdateView)) {
                bindDownloadState(holder);
            } else if (payload.equals(payloadUpdatePercent)) {
                updateProgress(holder, frame);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull FrameViewHolder holder, int position) {
        FrameItem frame = frames.get(position);
        // Load thumbnail
        if(frame.resourceId == -1){
            // A resourceId of -1 marks the "none" entry: no thumbnail, and noneIcon is made
            // visible below.
            holder.thumbnail.setImageBitmap(null);
        }else {
            // Bundled resources load by id with the fixed thumbnail options; all other frames load
            // from their url.
            if (frame.isResource) {
                com.bumptech.glide.Glide.with(fragment)
                        .load(frame.resourceId)
                        .apply(thumbnailOptions)
                        .into(holder.thumbnail);
            } else {
                // These three file names are loaded with DiskCacheStrategy.NONE passed to
                // diskCacheStrategy. Every other URL uses the default request.
                if (frame.url.endsWith("f4.webp") || frame.url.endsWith("f5.webp") || frame.url.endsWith("f16.webp")) {
                    Glide.with(fragment).load(frame.url)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(holder.thumbnail);
                } else {
                    Glide.with(fragment).load(frame.url)
                            .into(holder.thumbnail);
                }
            }
        }

        // Hiển thị tên của frame
        if (position == 0) {
            // Row 0 gets the "none" label; every other row is numbered by position, e.g. row 3
            // becomes "F-3".
            holder.nameText.setText(R.string.none);
        } else {
            holder.nameText.setText(String.format(Locale.getDefault(), "F-%d", position));
        }
        holder.noneIcon.setVisibility(frame.resourceId == -1 ? View.VISIBLE : View.GONE);
        // Resource frames match the current frame by resourceId, others by localPath ignoring
        // case; a match records selectedPosition and gets the select border, anything else the
        // plain one.
        FrameItem selectedFrame = AppSettings.getInstance().getCurrentFrame();
        // Hiển thị viền chọn
        if (selectedFrame.isResource) {
            if (selectedFrame.resourceId == frame.resourceId) {
                selectedPosition = holder.getAbsoluteAdapterPosition();
                holder.selectBorder.setImageResource(R.drawable.bg_border_select);
            } else {
                holder.selectBorder.setImageResource(R.drawable.bg_border_selected);
            }
        } else {
            if (selectedFrame.localPath.equalsIgnoreCase(frame.localPath)) {
                selectedPosition = holder.getAbsoluteAdapterPosition();
                // Binding the selected downloaded frame clears its new flag, so bindDownloadState
                // below hides its watch button.
                frame.isNew = false;
                holder.selectBorder.setImageResource(R.drawable.bg_border_select);
            } else {
                holder.selectBorder.setImageResource(R.drawable.bg_border_selected);
            }
        }

        // Hiển thị icon tải nếu frame có thể tải xuống
        if (frame.isDownloadable) {
            // These download-button and progress settings are recalculated by bindDownloadState at
            // the end of this method, which also hides the button once the item is ready.
            holder.downloadButton.setVisibility(View.VISIBLE);
        } else {
            holder.downloadButton.setVisibility(View.GONE);
        }

        // Hiển thị ProgressBar nếu frame đang được tải
        if (isDownloading(frame)) {
            holder.progressBar.setVisibility(View.VISIBLE);
        } else {
            holder.progressBar.setVisibility(View.GONE);
        }
        bindDownloadState(holder);

        // Xử lý sự kiện nhấn
        holder.thumbnail.setOnClickListener(v -> onItemClick(frame, holder, v));
    }

    /**
     * Ready means a bundled resource, an existing local file, or an item that isn't downloadable;
     * only a downloadable item with no local file is not ready.
     */
    private boolean isReady(FrameItem frame) {
        if (frame.isResource) {
            return true;
        } else {
            File localFile = new File(frame.localPath);
            if (localFile.exists()) {
                return true;
            } else {
                return !frame.isDownloadable;
            }
        }
    }

    /**
     * Clicks do nothing while the item downloads; a downloadable item that isn't ready asks the
     * listener to download it by name, and any other item is reported as selected. With a null
     * listener clicks have no effect.
     */
    private void onItemClick(FrameItem frame, FrameViewHolder holder, View view) {
        if (isDownloading(frame)) {
            return;
        }
        int position = holder.getAbsoluteAdapterPosition();
        if (frame.isDownloadable && !isReady(frame)) {
            if (listener != null) {
                listener.onDownloadClick(position, frame.name);
            }
            return;
        }
        if (listener != null) {
            listener.onItemSelected(position, frame);
        }
    }

    /**
     * Redraws the old selected row, then the new one from AppSettings, so both borders change.
     */
    public void refreshSelection() {
        notifyItemChanged(selectedPosition);
        // AppSettings must already hold the new index when this runs, or the old row is redrawn
        // but the new border lands on the wrong row.
        selectedPosition = AppSettings.getInstance().getSelectedPosition();
        notifyItemChanged(selectedPosition);
    }
    /**
     * Get position of the downloadable item with the given name
     *
     * @param sign item name
     * @return Position in list or -1 if could not find item position
     */
    private int indexOfName(String sign) {
        // A cached name returns at once; a miss scans for the first downloadable item with that
        // name and caches it, while a name not found is not cached and is scanned again on every
        // call.
        if (positionCache.containsKey(sign)) {
            return positionCache.get(sign);
        } else {
            for (int i = 0; i < frames.size(); i++) {
                FrameItem e = frames.get(i);
                if (e.isDownloadable && e.name.equals(sign)) {
                    positionCache.put(sign, i);
                    return i;
                }
            }
        }
        return -1;
    }

    private boolean isDownloading(FrameItem frameItem) {
        // True only for downloadable items whose name DownloadManager2 currently has registered.
        return frameItem.isDownloadable && DownloadManager2.getInstance().isRegistered(frameItem.name);
    }

    private int getProgress(FrameItem effect) {
        return DownloadManager2.getInstance().getProgress(effect.name);
    }

    private void updateProgress(FrameViewHolder holder, FrameItem frameItem) {
        holder.progressBar.setProgress(getProgress(frameItem));
    }

    /**
     * The downloadUrl argument is matched against item names; unknown names and non-downloadable
     * rows are ignored, otherwise only the percentage is rebound.
     */
    public void onDownloadProgress(int progress, String downloadUrl) {
        int position = indexOfName(downloadUrl);
        if (position == -1) {
            return;
        }
        FrameItem frameItem = frames.get(position);
        if (!frameItem.isDownloadable) {
            return;
        }
        notifyItemChanged(position, payloadUpdatePercent);

    }

    /**
     * The new flag is cleared before the downloadable check, so any matched item loses it; a
     * downloadable row then rebinds its download views, hiding the button once the local file
     * exists.
     */
    public void onDownloadComplete(String downloadUrl, String coverUrl) {
        int position = indexOfName(downloadUrl);
        if (position == -1) {
            return;
        }
        FrameItem frameItem = frames.get(position);

        frameItem.isNew = false;

        if (!frameItem.isDownloadable) {
            return;
        }
        notifyItemChanged(position, payloadUpdateView);
    }

    public void onDownloadFailed(String downloadUrl) {
        // Check if frame is downloadable
        int position = indexOfName(downloadUrl);
        if (position == -1) {
            return;
        }
        FrameItem frameItem = frames.get(position);
        if (!frameItem.isDownloadable) {
            return;
        }
        // The toast text depends on whether the network is reachable; the row is then rebound so
        // its download views follow the current state.
        if (!MediaUtils.isNetworkAvailable(fragment.getContext())) {
            Toast.makeText(fragment.getContext(), R.string.network_unavailable, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(fragment.getContext(), R.string.exo_download_failed, Toast.LENGTH_SHORT).show();
        }
        notifyItemChanged(position, payloadUpdateView);
    }

    @Override
    public int getItemCount() {
        return frames.size();
    }


    static class FrameViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        ImageView selectBorder;
        ImageView backgroundView;
        ImageView noneIcon;
        TextView nameText;
        View downloadButton;
        com.google.android.material.progressindicator.LinearProgressIndicator progressBar;
        View watchButton;

        /**
         * Each child view is looked up once here so later binds don't repeat findViewById.
         */
        FrameViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.ivThumb);
            selectBorder = itemView.findViewById(R.id.iv_select);
            backgroundView = itemView.findViewById(R.id.ivBg);
            noneIcon = itemView.findViewById(R.id.iv_none);
            nameText = itemView.findViewById(R.id.tv_name);
            downloadButton = itemView.findViewById(R.id.iv_download);
            progressBar = itemView.findViewById(R.id.progress_download);
            watchButton = itemView.findViewById(R.id.tv_watch_to_use);
        }
    }

    /**
     * Partial rebind of one row's download views without reloading its thumbnail.
     */
    public void refreshItem(int position) {
        notifyItemChanged(position, payloadUpdateView);
    }

    /**
     * onItemSelected fires for usable items; onDownloadClick passes the item's name, in the
     * parameter called url, for items still to download.
     */
    public interface FrameListener {
        void onItemSelected(int position, FrameItem item);

        void onDownloadClick(int position, String url);
    }
}
