/*
 * Shows a fixed row of eight sticker-control icons in a RecyclerView and turns a tap on an icon
 * into a call on a registered listener. onCreateViewHolder inflates one item view,
 * onBindViewHolder sets the drawable for the position and attaches a click handler, and
 * dispatchClick maps that position to a rotate, move or zoom callback. The listener can be set at
 * any time through setListener, and taps before that do nothing. The array order and the switch
 * cases must stay aligned, since the position is the only link between an icon and its action.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.media.music.videomaker.slideshow.R;

public class StickerIconAdapter extends RecyclerView.Adapter<StickerIconAdapter.StickerViewHolder> {
    /**
     * Order defines the positions dispatchClick switches on: 0 rotates right, 1 rotates left, 2 to
     * 5 move up, down, left and right, 6 zooms in and 7 zooms out.
     */
    private final int[] stickerIcons = new int[]{
            R.drawable.ic_sticker_rotate_right,
            R.drawable.ic_sticker_rotate_left,
            R.drawable.ic_sticker_up,
            R.drawable.ic_sticker_down,
            R.drawable.ic_sticker_left,
            R.drawable.ic_sticker_right,
            R.drawable.ic_sticker_zoom_in,
            R.drawable.ic_sticker_zoom_out
    };
    /**
     * Null until setListener is called; every case checks it, so clicks are ignored while unset.
     */
    private StickerListener listener;
    private final Context context;

    public StickerIconAdapter(Context context) {
        this.context = context;
    }

    /**
     * Positions outside 0 to 7 reach the default case and trigger nothing.
     */
    private void dispatchClick(int positionHolder, View v) {
        switch (positionHolder) {
            case 0:
                if (listener != null) {
                    listener.onRotateRight();
                }
                break;
            case 1:
                if (listener != null) {
                    listener.onRotateLeft();
                }
                break;
            case 2:
                if (listener != null) {
                    listener.onMoveUp();
                }
                break;
            case 3:
                if (listener != null) {
                    listener.onMoveDown();
                }
                break;
            case 4:
                if (listener != null) {
                    listener.onMoveLeft();
                }
                break;
            case 5:
                if (listener != null) {
                    listener.onMoveRight();
                }
                break;
            case 6:
                if (listener != null) {
                    listener.onZoomIn();
                }
                break;
            case 7:
                if (listener != null) {
                    listener.onZoomOut();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBindViewHolder(StickerViewHolder holder, int position) {
        holder.image.setImageResource(stickerIcons[position]);
        // The lambda captures the bind-time position; because the array never changes, that
        // position matches the icon set on the line above.
        holder.iconButton.setOnClickListener(v -> dispatchClick(position, v));
    }

    @NonNull
    @Override
    public StickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int index) {
        // Inflates against parent without attaching, so RecyclerView adds the view itself while
        // parent layout params still apply.
        final View v = LayoutInflater.from(context).inflate(R.layout.editer_sticker_item, parent, false);
        return new StickerViewHolder(v);
    }

    /**
     * Returns this so the adapter can be created and given a listener in one expression.
     */
    public StickerIconAdapter setListener(StickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getItemCount() {
        return stickerIcons.length;
    }

    public interface StickerListener {
        void onStickerSelected(int stickerPosition);

        void onRotateRight();

        void onMoveLeft();

        void onMoveRight();

        void onMoveUp();

        void onMoveDown();

        void onZoomOut();

        void onZoomIn();

        void onRotateLeft();
    }

    public static class StickerViewHolder extends RecyclerView.ViewHolder {

        private final ImageView image;
        private final LinearLayoutCompat iconButton;

        public StickerViewHolder(View itemView) {
            super(itemView);

            // The image shows the icon, while the surrounding button is the view that receives
            // clicks.
            image = (ImageView) itemView.findViewById(R.id.editer_sticker);
            iconButton = (LinearLayoutCompat) itemView.findViewById(R.id.btn_editer_icon);
        }

    }
}
