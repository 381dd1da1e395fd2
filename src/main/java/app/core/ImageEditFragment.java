/*
 * Photo editor screen that holds one working bitmap, shows it in an ImageView, and replaces it on
 * each edit: rotate left or right, mirror either way, or crop in a CropFragment stacked on top.
 * Each rotate and mirror builds a Matrix, draws a new bitmap through it, enlarges it with
 * scaleToScreen and shows it. A crop comes back through onImageCropped and is sized by
 * fitBitmapToScreen instead. newInstance sets the bitmap and listener before the view exists, and
 * initViews must run before any edit, since edits write to imageView. Save hands the current
 * bitmap to the listener; both save and back then pop the back stack.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.media.music.videomaker.slideshow.R;

import org.jetbrains.annotations.Nullable;

public class ImageEditFragment extends BaseNativeAdFragment<FragmentImageEditBinding>
        implements CropFragment.OnCropListener, View.OnClickListener {
    /**
     * Rebuilt for every edit. After an edit it points at the ImageView's image matrix.
     */
    private Matrix matrix;
    /**
     * Current working image. Each edit swaps in a new bitmap in place of the old reference.
     */
    private Bitmap bitmap;
    private OnEditListener listener;
    private ImageView imageView;

    /**
     * Turns the image 90 degrees counterclockwise, and the output swaps width and height, so
     * 400x300 becomes 300x400. Does nothing when bitmap is null. Filtering is off here, unlike in
     * the mirrors.
     */
    private void rotateLeft() {
        matrix = new Matrix();
        if (bitmap != null) {
            matrix.postRotate(
                    -90,
                    bitmap.getWidth() / 2,
                    bitmap.getHeight() / 2);
            bitmap = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.getWidth(),
                    bitmap.getHeight(),
                    matrix,
                    false);
            scaleToScreen();
            imageView.setImageBitmap(bitmap);
            matrix = imageView.getImageMatrix();
            matrix.set(matrix);
        }
    }

    /**
     * Does nothing when bitmap is null. Scaling by (1, -1) and then turning 180 degrees about the same
     * centre nets to (x, y) -> (-x, y), a left-right mirror.
     */
    private void mirrorHorizontally() {
        matrix = new Matrix();
        if (bitmap == null) return;
        matrix.postScale(
                1, -1,
                bitmap.getWidth() / 2,
                bitmap.getHeight() / 2);
        matrix.postRotate(
                180,
                bitmap.getWidth() / 2,
                bitmap.getHeight() / 2);

        Bitmap reflect = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(),
                matrix, true);
        bitmap = reflect;
        scaleToScreen();
        imageView.setImageBitmap(bitmap);
        matrix = imageView.getImageMatrix();
        matrix.set(matrix);
    }

    /**
     * Does nothing when bitmap is null. Scaling by (-1, 1) maps (x, y) to (-x, y), and turning 180
     * degrees about the same centre then gives (x, -y), a top-bottom flip.
     */
    private void mirrorVertically() {
        matrix = new Matrix();
        if (bitmap != null) {
            matrix.postScale(
                    -1,
                    1,
                    bitmap.getWidth() / 2,
                    bitmap.getHeight() / 2);
            matrix.postRotate(
                    180,
                    bitmap.getWidth() / 2,
                    bitmap.getHeight() / 2);

            Bitmap reflect = Bitmap.createBitmap(bitmap, 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            bitmap = reflect;
            scaleToScreen();
            imageView.setImageBitmap(bitmap);
            matrix = imageView.getImageMatrix();
            matrix.set(matrix);
        }
    }

    /**
     * Enlarges only when both sides are smaller than the screen, keeps the aspect ratio, and fills
     * the side that is relatively closer. For example, 300x800 on a 1080x1920 screen gives ratios
     * 0.28 and 0.42, so the height becomes 1920 and the width (int)(0.375 * 1920) = 720. If either
     * side already reaches the screen size, the size stays as it is.
     */
    private void scaleToScreen() {
        if (bitmap != null) {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            float ratio = (float) w / h;
            int screenW = ScreenUtils.getScreenWidth(requireContext());
            int screenH = ScreenUtils.getScreenHeight(requireContext());
            if (w < screenW && h < screenH) {
                float ratioW = (float) w / screenW;
                float ratioH = (float) h / screenH;
                if (ratioW < ratioH) {
                    h = screenH;
                    w = (int) (ratio * h);
                } else {
                    w = screenW;
                    h = (int) (w / ratio);
                }
            }
            bitmap = Bitmap.createScaledBitmap(bitmap, w, h, false);
        }
    }

    /**
     * Scales up or down so the image fits the display, matching whichever side is relatively
     * larger. For example, 2000x1000 on a 1080x1920 display gives 1.85 against 0.52, so it becomes
     * 1080 wide and 1000 * 1080 / 2000 = 540 high. A null bitmap is returned as null.
     */
    private Bitmap fitBitmapToScreen(Bitmap b) {
        DisplayMetrics metrics = new DisplayMetrics();
        if (getActivity() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        }

        if (b != null && (b.getWidth() / (float) metrics.widthPixels > b.getHeight() / (float) metrics.heightPixels)) {

            // Multiplying before dividing keeps integer precision in the new height.
            b = Bitmap.createScaledBitmap(b, metrics.widthPixels, b.getHeight() * metrics.widthPixels / b.getWidth(), false);
        } else if (b != null) {
            b = Bitmap.createScaledBitmap(b, b.getWidth() * metrics.heightPixels / b.getHeight(), metrics.heightPixels, false);
        }
        return b;
    }

    /**
     * Counterpart of rotateLeft: 90 degrees clockwise, with width and height swapped. Does nothing
     * when bitmap is null.
     */
    private void rotateRight() {
        matrix = new Matrix();
        if (bitmap != null) {
            matrix.postRotate(
                    90,
                    bitmap.getWidth() / 2,
                    bitmap.getHeight() / 2);
            bitmap = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.getWidth(),
                    bitmap.getHeight(),
                    matrix,
                    false);
            scaleToScreen();
            imageView.setImageBitmap(bitmap);
            matrix = imageView.getImageMatrix();
            matrix.set(matrix);
        }
    }

    /**
     * Adds the crop screen over container_edit_mv rather than replacing this one, so this fragment
     * and its bitmap stay underneath. It records the crop screen on the back stack so Back returns
     * here, and the crop result comes back through onImageCropped. Runs only while attached to an
     * activity, and also shows an interstitial ad.
     */
    private void openCropScreen() {
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction()

                    .setCustomAnimations(
                            R.anim.enter_from_right,
                            R.anim.exit_to_left,
                            R.anim.enter_from_left,
                            R.anim.exit_to_right)

                    .add(
                            R.id.container_edit_mv,
                            CropFragment.newInstance(
                                    bitmap,
                                    this))

                    .addToBackStack(CropFragment.class
                            .getSimpleName())

                    .commit();

            MediaHelper.showInterstitialAd(getActivity());
        }
    }

    /**
     * The bitmap and listener are kept in fields and read when the view is built and on save.
     */
    public static ImageEditFragment newInstance(Bitmap bitmap, OnEditListener listener) {
        ImageEditFragment fragment = new ImageEditFragment();
        fragment.bitmap = bitmap;
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public boolean shouldLoadAd() {
        return false;
    }

    @NonNullValue
    @Override
    public FragmentImageEditBinding inflateBinding(@NonNullValue LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentImageEditBinding.inflate(inflater, container, false);
    }

    /**
     * Unlike rotate and mirror, a crop goes through fitBitmapToScreen, which can also shrink the
     * image.
     */
    @Override
    public void onImageCropped(Bitmap croppedBitmap) {
        bitmap = fitBitmapToScreen(croppedBitmap);
        imageView.setImageBitmap(bitmap);
    }

    @NonNullValue
    @Override
    public String getAdUnitId() {
        return getString(R.string.ad_native_id_edit_photo);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                closeEditor();
                break;
            case R.id.btn_save_edit:
                // The listener is optional. With none set, save just closes the screen, like Back.
                if (listener != null) {
                    listener.onImageSaved(bitmap);
                }
                closeEditor();
                break;
            case R.id.iv_crop:
                openCropScreen();
                break;
            case R.id.iv_left:
                rotateLeft();
                break;
            case R.id.iv_right:
                rotateRight();
                break;
            case R.id.iv_horizon:
                mirrorHorizontally();
                break;
            case R.id.iv_vertical:
                mirrorVertically();
                break;
        }
    }

    /**
     * Pops the top back-stack entry, which closes this screen when it was the last one added.
     */
    public void closeEditor() {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Wires all seven buttons to onClick and shows the starting bitmap. imageView is set here, and
     * every edit needs it.
     */
    @Override
    protected void initViews(View root) {
        imageView = root.findViewById(R.id.image_edit);
        imageView.setImageBitmap(bitmap);
        root.findViewById(R.id.btn_back)
                .setOnClickListener(this);
        root.findViewById(R.id.btn_save_edit)
                .setOnClickListener(this);
        root.findViewById(R.id.iv_crop)
                .setOnClickListener(this);
        root.findViewById(R.id.iv_right)
                .setOnClickListener(this);
        root.findViewById(R.id.iv_left)
                .setOnClickListener(this);
        root.findViewById(R.id.iv_vertical)
                .setOnClickListener(this);
        root.findViewById(R.id.iv_horizon)
                .setOnClickListener(this);
    }

    /**
     * Receives the edited bitmap when the user saves.
     */
    public interface OnEditListener {
        void onImageSaved(Bitmap bmEdited);
    }
}
