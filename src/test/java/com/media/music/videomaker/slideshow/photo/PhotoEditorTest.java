package com.media.music.videomaker.slideshow.photo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.musicvideomaker.activity.PreviewActivity;
import com.dallavan.musicvideomaker.edit.photo.make.EditPhotoMVActivity;
import com.dallavan.musicvideomaker.edit.photo.make.custom.text.CollageView;
import com.media.music.videomaker.slideshow.R;
import com.media.music.videomaker.slideshow.legacy.LegacyTestSupport;
import com.soltara.discreteseekbar.DiscreteSeekBar;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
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
import app.core.ItemEditFragment;
import app.core.ItemStore;
import app.core.MediaHelper;
import app.core.MediaItem;
import app.core.StickerItem2;

/**
 * In the slideshow editor that the legacy flow opens (photos picked, then PreviewActivity),
 * the photos tab opens the editor on a photo the run made; it is cropped to a square, given a text
 * and a sticker and saved, and the saved file takes the photo's place in the slideshow. Leaving
 * without saving keeps the original.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorTest {
    private List<File> photos;
    private PreviewActivity slideshow;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LegacyTestSupport.freeStorage();
        ItemStore.getInstance().clear();
        photos = LegacyTestSupport.makePhotos(app, 3, 720, 406);
        for (File photo : photos) {
            MediaItem item = new MediaItem();
            item.path = photo.getAbsolutePath();
            ItemStore.getInstance().add(item);
        }
        // What the picker does before it opens the slideshow editor.
        MyApplication.videoWidth = 720;
        MyApplication.videoHeight = 406;
        MediaHelper.copyRawMusicToMusicDir(app, R.raw.music_default);
        LegacyTestSupport.registerMusic(new File(MediaHelper.getMusicDirectory(app), "Default music1.mp3"), 28000);
        slideshow = Robolectric.buildActivity(PreviewActivity.class).setup().get();
    }

    @Test
    public void cropTextStickerAndSaveComeBackAsTheResult() throws Exception {
        byte[] original = Files.readAllBytes(photos.get(0).toPath());
        ActivityController<EditPhotoMVActivity> controller = openFromPhotoTab();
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
        Bitmap cropped = ((BitmapDrawable) preview.getDrawable()).getBitmap();
        assertEquals("the crop is square", cropped.getWidth(), cropped.getHeight());

        // Text: type it and confirm; the text menu opens over the photo.
        click(activity, R.id.iv_text);
        EditText input = activity.findViewById(R.id.text_input_edit);
        input.setText("Hello");
        click(activity, R.id.text_input_done);
        waitFor(() -> activity.findViewById(R.id.material_tabs) != null);

        // Sticker: the first sticker of the first category.
        CollageView collage = addFirstSticker(activity);
        assertEquals(2, collage.getListItem().size());
        assertTrue(collage.getListItem().get(0) instanceof CollageTextItem);
        assertTrue(collage.getListItem().get(1) instanceof StickerItem2);
        LegacyTestSupport.screenshot(activity, "photo-editor");

        // Save: the save dialog's Save button; the editor closes with the saved file, which the
        // photos tab puts in the slideshow in place of the original.
        click(activity, R.id.btn_save_photo);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog);
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        returnToSlideshow(activity);

        String path = ItemStore.getInstance().getItems().get(0).path;
        assertNotEquals(photos.get(0).getAbsolutePath(), path);
        assertEquals(photos.get(1).getAbsolutePath(), ItemStore.getInstance().getItems().get(1).path);
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertNotNull(saved);
        assertEquals("the saved photo keeps the square crop", saved.getWidth(), saved.getHeight());
        assertTrue("the saved photo carries the text and the sticker", countChanged(cropped, saved) > 50);
        assertArrayEquals("the original file is untouched", original, Files.readAllBytes(photos.get(0).toPath()));
    }

    @Test
    public void leavingWithoutSavingKeepsTheOriginal() throws Exception {
        byte[] original = Files.readAllBytes(photos.get(0).toPath());
        EditPhotoMVActivity activity = openFromPhotoTab().get();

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
        returnToSlideshow(activity);
        assertEquals(photos.get(0).getAbsolutePath(), ItemStore.getInstance().getItems().get(0).path);
        assertArrayEquals(original, Files.readAllBytes(photos.get(0).toPath()));
    }

    /** The screen turns with the text entry open: the photo stays, and done adds the text. */
    @Test
    public void turningTheScreenKeepsThePhotoAndTheTypedText() throws Exception {
        ActivityController<EditPhotoMVActivity> controller = openFromPhotoTab();
        click(controller.get(), R.id.iv_text);
        controller.recreate();
        Activity activity = controller.get();
        waitFor(() -> activity.findViewById(R.id.progress_bar).getVisibility() == View.GONE);

        assertFalse(activity.isFinishing());
        assertNotNull(((ImageView) activity.findViewById(R.id.img_container_collage)).getDrawable());
        ((EditText) activity.findViewById(R.id.text_input_edit)).setText("After turning");
        click(activity, R.id.text_input_done);
        CollageView collage = activity.findViewById(R.id.collage_view_mv);
        assertEquals(1, collage.getListItem().size());
        assertEquals("After turning", ((CollageTextItem) collage.getListItem().get(0)).getText());
    }

    /** A sticker dragged until the finger lifts off the photo is moved, and opens no editor. */
    @Test
    public void stickerDraggedOffThePhotoIsNoTap() throws Exception {
        EditPhotoMVActivity activity = openFromPhotoTab().get();
        CollageView collage = addFirstSticker(activity);
        StickerItem2 sticker = (StickerItem2) collage.getListItem().get(0);
        float[] centre = {sticker.getContentBitmap().getWidth() / 2f, sticker.getContentBitmap().getHeight() / 2f};
        sticker.getMatrix().mapPoints(centre);
        float[] before = new float[9];
        sticker.getMatrix().getValues(before);

        touch(collage, MotionEvent.ACTION_DOWN, centre[0], centre[1]);
        touch(collage, MotionEvent.ACTION_MOVE, centre[0] + 30, centre[1] + 30);
        touch(collage, MotionEvent.ACTION_MOVE, -50, -50);
        touch(collage, MotionEvent.ACTION_UP, -50, -50);
        idle();

        float[] after = new float[9];
        sticker.getMatrix().getValues(after);
        assertEquals(before[Matrix.MTRANS_X] + 30, after[Matrix.MTRANS_X], 0.01f);
        assertFalse(activity.getSupportFragmentManager().findFragmentById(R.id.container_edit_photo) instanceof ItemEditFragment);
    }

    /** A sticker added from the sticker menu: the first sticker of the first category. */
    private static CollageView addFirstSticker(Activity activity) throws Exception {
        click(activity, R.id.iv_sticker);
        RecyclerView stickers = activity.findViewById(R.id.sticker_grid);
        waitFor(() -> stickers.findViewHolderForAdapterPosition(0) != null);
        stickers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_icon_sticker).performClick();
        idle();
        return activity.findViewById(R.id.collage_view_mv);
    }

    /** A touch at the view's own coordinates, with the screen coordinates Android gives it. */
    private static void touch(View view, int action, float x, float y) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        MotionEvent event = MotionEvent.obtain(0, 0, action, x + at[0], y + at[1], 0);
        event.offsetLocation(-at[0], -at[1]);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The photos tab (the last), its first photo, its edit button; the editor it asks for. */
    private ActivityController<EditPhotoMVActivity> openFromPhotoTab() throws Exception {
        ViewPager tabs = slideshow.findViewById(R.id.viewPager);
        tabs.setCurrentItem(5, false);
        LegacyTestSupport.layout(slideshow.findViewById(android.R.id.content));
        click(slideshow, R.id.iv_edit_image);
        Intent intent = shadowOf(slideshow).peekNextStartedActivityForResult().intent;
        assertEquals(EditPhotoMVActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<EditPhotoMVActivity> controller = Robolectric.buildActivity(EditPhotoMVActivity.class, intent).setup();
        Activity activity = controller.get();
        waitFor(() -> activity.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        return controller;
    }

    /** Hands the editor's result to the slideshow, as Android does when the editor finishes. */
    private void returnToSlideshow(Activity editor) {
        Intent started = shadowOf(slideshow).getNextStartedActivityForResult().intent;
        shadowOf(slideshow).receiveResult(started, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        idle();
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

    /** Sampled pixels of the saved photo that differ plainly from the crop it was drawn on. */
    private static int countChanged(Bitmap cropped, Bitmap saved) {
        Bitmap before = Bitmap.createScaledBitmap(cropped, saved.getWidth(), saved.getHeight(), true);
        int count = 0;
        for (int y = 0; y < saved.getHeight(); y += 2) {
            for (int x = 0; x < saved.getWidth(); x += 2) {
                int a = before.getPixel(x, y);
                int b = saved.getPixel(x, y);
                if (Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
                        + Math.abs(Color.blue(a) - Color.blue(b)) > 120) {
                    count++;
                }
            }
        }
        return count;
    }
}
