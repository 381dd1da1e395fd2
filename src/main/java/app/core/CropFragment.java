/*
 * Editor panel that shows one bitmap in a crop view, offers eight ratio entries in a horizontal
 * list, and on done crops through CropRequestBuilder to the chosen ratio. newInstance stores the
 * bitmap and listener, and initViews wires the crop view, the buttons, and the ratio list with its
 * selection callback to selectRatio. onClick either closes or starts the crop, whose success
 * callback hands the result to the listener before closing. ratioX and ratioY carry the choice
 * from selectRatio to the crop request.
 */
package app.core;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.isseiaoki.simplecropview.callback.CropCallback;
import com.media.music.videomaker.slideshow.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Crops one bitmap to a frame of the chosen ratio; done hands the cropped bitmap to the listener
 * and closes the screen.
 */
public class CropFragment extends BaseNativeAdFragment<CropFragmentBinding> implements View.OnClickListener {
    private Bitmap bitmap;
    private OnCropListener listener;
    private final List<RatioItem> ratios = new ArrayList<>();
    /**
     * Both start at 0, so pressing done before any selection crops with 0 by 0, the same as the
     * Free entry.
     */
    private int ratioX;
    private int ratioY;

    public interface OnCropListener {
        void onImageCropped(Bitmap croppedBitmap);
    }

    /** The bitmap and listener live in fields only, like the other editor panels. */
    public static CropFragment newInstance(Bitmap bitmap, OnCropListener listener) {
        CropFragment fragment = new CropFragment();
        fragment.bitmap = bitmap;
        fragment.listener = listener;
        return fragment;
    }

    @NonNull
    @Override
    public CropFragmentBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return CropFragmentBinding.inflate(inflater, container, false);
    }

    @NonNull
    @Override
    public String getAdUnitId() {
        return getString(R.string.ad_native_id_edit_photo);
    }

    @Override
    protected void initViews(View view) {
        CropFragmentBinding binding = getBinding();
        binding.cropImageView.setImageBitmap(bitmap);
        binding.btnCropDone.setOnClickListener(this);
        binding.btnCropExit.setOnClickListener(this);

        // Cleared first so that running initViews again for a new view does not append a second
        // set of entries.
        ratios.clear();
        ratios.add(new RatioItem(getString(R.string.photo_editor_ratio_free), "Free", 0, 0));
        ratios.add(new RatioItem("1:1", "Ins 1:1", 1, 1));
        ratios.add(new RatioItem("4:5", "Ins 4:5", 4, 5));
        ratios.add(new RatioItem("16:9", "Youtube", 16, 9));
        ratios.add(new RatioItem("2:1", "Fb", 2, 1));
        ratios.add(new RatioItem("3:4", "3:4", 3, 4));
        ratios.add(new RatioItem("4:3", "4:3", 4, 3));
        ratios.add(new RatioItem("9:16", "9:16", 9, 16));
        RecyclerView recycler = binding.recyclerRatio;
        recycler.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        // The adapter receives this same list instance, so the positions it reports index straight
        // into ratios in selectRatio.
        recycler.setAdapter(new RatioAdapter(requireContext(), ratios, 0)
                .setOnRatioSelectedListener(this::selectRatio));
    }

    /** A free frame (0 by 0) keeps the whole picture. */
    public void selectRatio(int position) {
        // position must be a valid index into ratios, or get throws; for example, position 3 gives
        // 16 by 9.
        RatioItem item = ratios.get(position);
        ratioX = item.getWidth();
        ratioY = item.getHeight();
        getBinding().cropImageView.setCustomRatio(ratioX, ratioY);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_crop_exit) {
            close();
        } else if (id == R.id.btn_crop_done) {
            // On success the listener gets the bitmap first and the screen closes afterwards; on
            // error the screen stays open.
            new CropRequestBuilder(getBinding().cropImageView, null)
                    .aspectX(ratioX)
                    .aspectY(ratioY)
                    .into(new CropCallback() {
                        @Override
                        public void onSuccess(Bitmap cropped) {
                            if (listener != null) {
                                listener.onImageCropped(cropped);
                            }
                            close();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The check skips the toast when the fragment has no context, as when
                            // the callback arrives after it was detached.
                            if (getContext() != null) {
                                Toast.makeText(getContext(), R.string.msg_error, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }

    private void close() {
        // Pops the activity's back stack only while attached, so a late callback after removal
        // does nothing.
        if (getActivity() != null && isAdded()) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
