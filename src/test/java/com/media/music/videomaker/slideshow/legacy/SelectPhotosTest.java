/*
 * Creates four photos and registers a fake provider under the "media" authority, from which the
 * picker lists them, then places the picker fragment in the main container. One test taps two
 * photos and expects a toast and no started activity. It then taps a third and expects
 * PreviewActivity to be started for a result, with three items in ItemStore and the default music
 * file written. The other test starts the picker with 78 already in the slideshow, opens and
 * leaves one photo's preview, and checks that two can still be selected. Every tap lays the views
 * out first, since grid rows exist only after a layout pass.
 */
package com.media.music.videomaker.slideshow.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallavan.musicvideomaker.activity.MainActivity;
import com.dallavan.musicvideomaker.activity.PreviewActivity;
import com.media.music.videomaker.slideshow.R;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.core.ItemStore;
import app.core.MediaHelper;
import app.core.SelectImageFragment;

/** From home's entry call, photos the run made are picked; fewer than three are refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectPhotosTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Home asks for READ_MEDIA_VIDEO as it opens (requestVisualMediaPermissions); granted here.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO);
        // Four photos, which is why every wait below expects the adapter to report 4 items.
        LegacyTestSupport.makePhotos(app, 4, 1280, 720);
        Robolectric.setupContentProvider(LegacyTestSupport.FakeMediaStore.class, "media");
    }

    @Test
    public void picksThreePhotosAndOpensTheEditor() throws Exception {
        // The picker's third argument is 0 here and 78 in the other test, where it stands for the
        // photos already in the slideshow.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // HomeFragment's create-video entry: the picker in the main container.
        main.getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, SelectImageFragment.newInstance(-1, 0, 0, false, true))
                .commitNow();
        View root = main.findViewById(android.R.id.content);
        RecyclerView grid = main.findViewById(R.id.rvImageAlbum);
        assertTrue("the photos are listed", LegacyTestSupport.idleUntil(() -> {
            // The layout is redone on each pass because the RecyclerView creates its child rows
            // only during layout, so getChildCount stays 0 without it.
            LegacyTestSupport.layout(root);
            return grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4 && grid.getChildCount() > 0;
        }, Duration.ofSeconds(10)));

        clickPhoto(grid, 0, root);
        clickPhoto(grid, 1, root);
        main.findViewById(R.id.tv_next).performClick();
        // The wait lets the toast for too few photos post before its text is read.
        LegacyTestSupport.idleUntil(() -> false, Duration.ofMillis(300));
        assertEquals(app.getString(R.string.must_select_two_more_image), ShadowToast.getTextOfLatestToast());
        // Nothing may have been started: two photos are one short of the three needed.
        assertNull("two photos are refused", shadowOf(main).getNextStartedActivity());

        clickPhoto(grid, 2, root);
        LegacyTestSupport.screenshot(main, "legacy-picker");
        main.findViewById(R.id.tv_next).performClick();
        // Peek leaves the intent in the queue, so the get below can still take it.
        assertTrue("the editor opens", LegacyTestSupport.idleUntil(
                () -> shadowOf(main).peekNextStartedActivityForResult() != null, Duration.ofSeconds(10)));
        Intent editor = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(PreviewActivity.class.getName(), editor.getComponent().getClassName());
        // The three tapped photos are in the shared store once the editor opens.
        assertEquals(3, ItemStore.getInstance().size());
        // The default music is copied to the music directory with content on the way to the
        // editor.
        assertTrue(new File(MediaHelper.getMusicDirectory(app), "Default music1.mp3").length() > 0);
    }

    // Adding to a slideshow of 78 photos leaves room for two, also after a photo's preview and back.
    @Test
    public void keepsTheRoomLeftAfterAPreview() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, SelectImageFragment.newInstance(-1, 0, 78, false, false))
                .commitNow();
        View root = main.findViewById(android.R.id.content);
        assertTrue(LegacyTestSupport.idleUntil(() -> {
            LegacyTestSupport.layout(root);
            RecyclerView grid = main.findViewById(R.id.rvImageAlbum);
            return grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4 && grid.getChildCount() > 0;
        }, Duration.ofSeconds(10)));
        RecyclerView shown = main.findViewById(R.id.rvImageAlbum);
        // Opens the first photo's preview, waits, then pops the back stack to return to the
        // picker.
        shown.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_view).performClick();
        LegacyTestSupport.idleUntil(() -> false, Duration.ofMillis(1000));
        main.getSupportFragmentManager().popBackStackImmediate();

        // The grid is looked up again rather than reusing the earlier reference, as coming back
        // from the back stack can rebuild the fragment's views.
        RecyclerView grid = main.findViewById(R.id.rvImageAlbum);
        assertTrue(LegacyTestSupport.idleUntil(() -> {
            LegacyTestSupport.layout(root);
            return grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4 && grid.getChildCount() > 0;
        }, Duration.ofSeconds(10)));
        clickPhoto(grid, 0, root);
        clickPhoto(grid, 1, root);
        RecyclerView selected = main.findViewById(R.id.rvSelectedImagesList);
        // Both taps are accepted, so the room left for two survives the preview round trip.
        assertEquals(2, selected.getAdapter().getItemCount());
    }

    /**
     * Fails with the photo's position if its row was never laid out, and taps the row's
     * clickable_view rather than the row itself.
     */
    private static void clickPhoto(RecyclerView grid, int position, View root) {
        LegacyTestSupport.layout(root);
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
        assertNotNull("photo " + position + " is on screen", holder);
        holder.itemView.findViewById(R.id.clickable_view).performClick();
    }
}
