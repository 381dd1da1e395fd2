package com.media.music.videomaker.slideshow.photo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dallavan.musicvideomaker.edit.photo.make.EditPhotoMVActivity;
import com.dallavan.musicvideomaker.edit.photo.make.custom.text.CollageView;
import com.media.music.videomaker.slideshow.R;
import com.soltara.discreteseekbar.DiscreteSeekBar;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.core.AdDialogFragment;
import app.core.CollageTextItem;
import app.core.StickerItem2;

/**
 * J6: a photo is opened in the editor the way the slideshow's photo tab opens it, cropped to a
 * square, given a text and a sticker and saved; the saved file comes back as the result. Leaving
 * without saving gives no result and keeps the original.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorTest {
    private static final int WIDTH = 240;
    private static final int HEIGHT = 160;

    @Test
    public void cropTextStickerAndSaveComeBackAsTheResult() throws Exception {
        File photo = makePhoto();
        byte[] original = Files.readAllBytes(photo.toPath());
        ActivityController<EditPhotoMVActivity> controller = open(photo);
        Activity activity = controller.get();
        ImageView preview = activity.findViewById(R.id.img_container_collage);

        // Adjust: a brightness change, saved back to the editor (the GPU filter itself needs GL,
        // which this host lacks, so the stand-in hands the photo back as it was).
        click(activity, R.id.iv_adjust);
        ((DiscreteSeekBar) activity.findViewById(R.id.adjust_seekbar)).setProgress(80);
        click(activity, R.id.btn_save);
        waitFor(() -> activity.findViewById(R.id.img_adjust_gpu) == null);

        // Crop: the edit tool, its crop screen, the 1:1 ratio, done, then done on the edit tool.
        click(activity, R.id.iv_edit);
        click(activity, R.id.iv_crop);
        RecyclerView ratios = activity.findViewById(R.id.recycler_ratio);
        waitFor(() -> ratios.findViewHolderForAdapterPosition(1) != null);
        ratios.findViewHolderForAdapterPosition(1).itemView.performClick();
        click(activity, R.id.btn_crop_done);
        waitFor(() -> activity.findViewById(R.id.cropImageView) == null);
        click(activity, R.id.btn_save_edit);
        waitFor(() -> activity.findViewById(R.id.image_edit) == null);
        Bitmap shown = ((BitmapDrawable) preview.getDrawable()).getBitmap();
        assertEquals("the crop is square", shown.getWidth(), shown.getHeight());

        // Text: type it and confirm; the text menu opens over the photo.
        click(activity, R.id.iv_text);
        EditText input = activity.findViewById(R.id.text_input_edit);
        input.setText("Hello J6");
        click(activity, R.id.text_input_done);
        waitFor(() -> activity.findViewById(R.id.material_tabs) != null);

        // Sticker: the first sticker of the first category.
        click(activity, R.id.iv_sticker);
        RecyclerView stickers = activity.findViewById(R.id.sticker_grid);
        waitFor(() -> stickers.findViewHolderForAdapterPosition(0) != null);
        stickers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_icon_sticker).performClick();
        idle();
        CollageView collage = activity.findViewById(R.id.collage_view_mv);
        assertEquals(2, collage.getListItem().size());
        assertTrue(collage.getListItem().get(0) instanceof CollageTextItem);
        assertTrue(collage.getListItem().get(1) instanceof StickerItem2);
        screenshot(activity, new File("target/screens/photo-editor.png"));

        // Save: the save dialog's Save button; the editor closes with the saved file.
        click(activity, R.id.btn_save_photo);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog);
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        String path = result.getStringExtra("key_photo_path");
        assertNotNull(path);
        assertNotEquals(photo.getAbsolutePath(), path);
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertNotNull(saved);
        try (FileOutputStream out = new FileOutputStream(new File("target/screens/photo-editor-saved.png"))) {
            saved.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals("the saved photo keeps the square crop", saved.getWidth(), saved.getHeight());
        assertTrue("the saved photo carries the text and the sticker", countOtherColours(saved) > 50);
        assertArrayEquals("the original file is untouched", original, Files.readAllBytes(photo.toPath()));
    }

    @Test
    public void leavingWithoutSavingKeepsTheOriginal() throws Exception {
        File photo = makePhoto();
        byte[] original = Files.readAllBytes(photo.toPath());
        ActivityController<EditPhotoMVActivity> controller = open(photo);
        EditPhotoMVActivity activity = controller.get();

        click(activity, R.id.iv_text);
        ((EditText) activity.findViewById(R.id.text_input_edit)).setText("not kept");
        click(activity, R.id.text_input_done);
        // Back closes the text menu, then asks before leaving the editor; Leave closes it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        AdDialogFragment ask = (AdDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(AdDialogFragment.class.getSimpleName());
        assertNotNull(ask);
        ask.requireDialog().findViewById(R.id.confirm_button).performClick();
        idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());
        assertArrayEquals(original, Files.readAllBytes(photo.toPath()));
    }

    /** Left half red, right half blue. */
    private static File makePhoto() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.RED);
        canvas.clipRect(WIDTH / 2, 0, WIDTH, HEIGHT);
        canvas.drawColor(Color.BLUE);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "j6-photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Opens the editor with the intent that PhotoEditTabFragment and XTabAdjustFragment send. */
    private static ActivityController<EditPhotoMVActivity> open(File photo) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditPhotoMVActivity.class)
                .putExtra("com.photovideo.edit.PHOTO_TYPE", 2)
                .putExtra("com.photovideo.edit.KEY_PHOTO_PATH", photo.getAbsolutePath());
        ActivityController<EditPhotoMVActivity> controller = Robolectric.buildActivity(EditPhotoMVActivity.class, intent).setup();
        Activity activity = controller.get();
        waitFor(() -> activity.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        return controller;
    }

    private static void click(Activity activity, int id) throws Exception {
        waitFor(() -> activity.findViewById(id) != null);
        assertTrue(activity.findViewById(id).performClick());
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Runs the main looper (background work posts back to it) until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Pixels that are neither the photo's red nor its blue. */
    private static int countOtherColours(Bitmap bitmap) {
        int count = 0;
        for (int y = 0; y < bitmap.getHeight(); y += 2) {
            for (int x = 0; x < bitmap.getWidth(); x += 2) {
                int p = bitmap.getPixel(x, y);
                boolean red = Color.red(p) > 200 && Color.green(p) < 60 && Color.blue(p) < 60;
                boolean blue = Color.blue(p) > 200 && Color.red(p) < 60 && Color.green(p) < 60;
                if (!red && !blue) {
                    count++;
                }
            }
        }
        return count;
    }

    private static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
