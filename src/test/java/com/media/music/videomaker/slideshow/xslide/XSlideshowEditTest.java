package com.media.music.videomaker.slideshow.xslide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.alroren.xslide.core.dwrenderer.slideshow.model.TransitionEffect;
import com.dallavan.xslideshow.activity.XSlideshowActivity;
import com.dallavan.xslideshow.fragment.XSlideshowFragment;
import com.dallavan.xslideshow.model.XCanvasRatio;
import com.evtavel.core.pframe.sticker.TextSticker;
import com.media.music.videomaker.slideshow.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import app.core.SlideshowHelper;
import app.core.SlideshowRenderer;
import app.core.StickerModel;
import app.core.TransContainerDrawer;
import app.core.TextStickerTabFragment;
import app.core.VideoTrimFragment;

/** A new slideshow is picked, reordered, timed, framed, given a text and music in the editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = XSlideSteps.PHONE)
public class XSlideshowEditTest {

    @Test
    public void editsPickedPhotosIntoASlideshow() throws Exception {
        List<File> photos = XSlideSteps.makePhotos();
        File music = XSlideSteps.makeMusic(RuntimeEnvironment.getApplication().getCacheDir());
        XSlideshowActivity activity = XSlideSteps.openEditor().get();

        XSlideshowFragment editor = XSlideSteps.buildSlideshow(activity, music);
        SlideshowHelper state = editor.getEditorState();

        // Picked blue, red, green; the sort screen moved red to the end.
        List<String> order = new ArrayList<>();
        for (TransitionEffect effect : state.getEffects()) {
            order.add(effect.getImagePath().getPath());
            assertEquals(2000L, effect.getPhotoDurationMs());
        }
        assertEquals(List.of(photos.get(2).getPath(), photos.get(1).getPath(), photos.get(0).getPath()), order);
        assertEquals(XCanvasRatio.XCanvas_9_16.INSTANCE, state.getCanvasRatio());

        List<StickerModel> stickers = state.getStickers();
        assertEquals(1, stickers.size());
        assertTrue(stickers.get(0).getStickerItem() instanceof TextSticker);
        assertEquals("Hello", ((TextSticker) stickers.get(0).getStickerItem()).getText());
        // The text tab's tile shows the text, not a blank picture.
        android.graphics.Bitmap tile = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) XSlideSteps.find(editor.requireView(), R.id.previewImage)).getDrawable()).getBitmap();
        assertFalse(tile.sameAs(android.graphics.Bitmap.createBitmap(tile.getWidth(), tile.getHeight(), tile.getConfig())));

        // The picker's cut of the whole tune plays from its start to its end.
        assertEquals("tone", state.getSelectedMusic().title);
        assertTrue(new File(state.getAudioModel().getPath()).isFile());
        assertEquals(0L, state.getAudioModel().getStartInMs());
        assertEquals(-1L, state.getAudioModel().getEndInMs());

        // A tap on a label of the resolution dialog picks that resolution.
        editor.requireView().findViewById(R.id.buttonResolution).performClick();
        XSlideSteps.idle();
        DialogFragment resolution = (DialogFragment) editor.getChildFragmentManager().findFragmentByTag("ResolutionDialog");
        View dialogWindow = resolution.requireDialog().getWindow().getDecorView();
        View label1080 = dialogWindow.findViewById(R.id.tv_1080);
        int[] at = new int[2];
        label1080.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            dialogWindow.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + label1080.getWidth() / 2f, at[1] + label1080.getHeight() / 2f, 0));
        }
        XSlideSteps.idle();
        assertEquals(2, state.getSelectedIndex());
        resolution.requireDialog().findViewById(R.id.tv_480).performClick();
        XSlideSteps.idle();
        assertEquals(0, state.getSelectedIndex());

        // A text just added, tapped in the text tab's list, is the one the tab's Time action edits.
        XSlideSteps.clickTab(editor, R.string.xs_tab_text);
        XSlideSteps.find(editor.requireView(), R.id.placeholder).performClick();
        XSlideSteps.idle();
        XSlideSteps.enterText(activity, "World");
        View textTab = editor.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TextStickerTabFragment).findFirst().get().requireView();
        XSlideSteps.clickItems(textTab.findViewById(R.id.recyclerView), 1);
        textTab.findViewById(R.id.editButton).performClick();
        XSlideSteps.idle();
        assertTrue(editor.getChildFragmentManager().findFragmentById(R.id.frameLayoutControl) instanceof VideoTrimFragment);

        // A text deleted (its corner's delete, confirmed) leaves the slideshow, not only the preview.
        editor.deleteSticker(state.getStickers().get(1).getStickerItem());
        XSlideSteps.idle();
        DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("StickerDeleteDialog");
        confirm.requireDialog().findViewById(R.id.btnDelete).performClick();
        XSlideSteps.idle();
        assertEquals(1, state.getStickers().size());
        assertEquals("Hello", ((TextSticker) state.getStickers().get(0).getStickerItem()).getText());
    }

    // A recreated editor (a configuration change) keeps the slideshow picked, not a new picker; a
    // sort screen open then, its list and callback lost, closes back to the editor.
    @Test
    public void recreatedEditorKeepsTheSlideshow() throws Exception {
        XSlideSteps.makePhotos();
        ActivityController<XSlideshowActivity> controller = XSlideSteps.openEditor();
        XSlideSteps.pick(controller.get(), 0, 1, 2);
        XSlideSteps.clickTab(XSlideSteps.editor(controller.get()), R.string.xs_tab_sort);
        controller.recreate();
        XSlideSteps.idle();
        assertTrue(XSlideSteps.top(controller.get()) instanceof XSlideshowFragment);
    }

    // The music's volume and speed go to the track's own volume and speed, which the export mixes.
    @Test
    public void musicVolumeAndSpeedReachTheirOwnFields() {
        SlideshowHelper state = new SlideshowHelper(new XSlideshowFragment());
        state.setAudioModel(new com.dallavan.xslideshow.model.XAudioModel("tone.m4a", 0L, -1L, 1f, 1f, 12000L, null));
        state.setAudioVolume(0.5f);
        state.setAudioSpeed(1.5f);
        assertEquals(0.5f, state.getAudioModel().getVolume(), 0f);
        assertEquals(1.5f, state.getAudioModel().getSpeed(), 0f);
    }

    // A transition drawn and released deletes no texture of the slides': the drawer makes none.
    @Test
    @Config(shadows = CountingGl.class)
    public void transitionReleaseDeletesNoTextureOfTheSlides() {
        CountingGl.deleted.clear();
        List<TransitionEffect> slides = List.of(new TransitionEffect(), new TransitionEffect());
        TransContainerDrawer drawer = new TransContainerDrawer(slides);
        drawer.setTransition(slides.get(0).getTransType());
        drawer.renderTransition(5, 6);
        drawer.release();
        assertTrue("deleted " + CountingGl.deleted, CountingGl.deleted.stream().allMatch(t -> t == 0));
    }

    /** GL as Robolectric shadows it, where each uniform has its own location, writing down deleted textures. */
    @Implements(android.opengl.GLES20.class)
    public static class CountingGl extends org.robolectric.shadows.ShadowGLES20 {
        static final List<Integer> deleted = new ArrayList<>();

        @Implementation
        protected static int glGetUniformLocation(int program, String name) {
            return List.of("from", "to", "progress", "ratio").indexOf(name) + 1;
        }

        @Implementation
        protected static void glDeleteTextures(int n, int[] textures, int offset) {
            for (int i = 0; i < n; i++) {
                deleted.add(textures[offset + i]);
            }
        }
    }

    // Slides of 1 s, 2 s and 3 s with half-second transitions play 1.5 + 2.5 + 3 = 7 s.
    @Test
    public void totalFollowsEachSlidesTime() {
        List<TransitionEffect> slides = List.of(new TransitionEffect(), new TransitionEffect(), new TransitionEffect());
        for (int i = 0; i < 3; i++) {
            slides.get(i).setPhotoDurationMs(1000L * (i + 1));
            slides.get(i).setTransDurationMs(500L);
        }
        SlideshowRenderer renderer = new SlideshowRenderer(slides, new android.util.Size(8, 8), null, null, false, 10f);
        assertEquals(7000L, renderer.getTotalDuration());
    }

    // The duration panel rebuilds the preview through restartAtSlide, whose end hides the loading
    // cover that makes the editor ignore back.
    @Test
    public void everyRestartEnds() throws Exception {
        List<TransitionEffect> slides = List.of(new TransitionEffect(), new TransitionEffect(), new TransitionEffect());
        SlideshowRenderer renderer = new SlideshowRenderer(slides, new android.util.Size(8, 8), null, null, false, 10f);
        for (int i = 0; i < 1000; i++) {
            java.util.concurrent.CountDownLatch ended = new java.util.concurrent.CountDownLatch(1);
            renderer.resumeAfterComplete();
            renderer.restartAtSlide(0, () -> {
                ended.countDown();
                return kotlin.Unit.INSTANCE;
            });
            assertTrue("restart " + i + " never ended", ended.await(5, java.util.concurrent.TimeUnit.SECONDS));
        }
    }
}
