/*
 * Drives the language picker end to end: it finds the Spanish row, selects it, confirms and
 * accepts the dialog. It then checks that "es" is stored in the preferences and that MainActivity
 * is started as a fresh task. Last, an activity built afterwards must use a Spanish locale.
 */
package com.media.music.videomaker.slideshow.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dallavan.musicvideomaker.activity.MainActivity;
import com.dallavan.musicvideomaker.activity.PremiumActivity;
import com.dallavan.musicvideomaker.activity.SelectLanguageActivity;
import com.media.music.videomaker.slideshow.R;

import app.core.IapPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** A language chosen in Settings' language screen is stored and the app restarts in it. */
@RunWith(RobolectricTestRunner.class)
public class LanguageChangeTest {

    @Test
    public void chosenLanguageIsStoredAndApplied() {
        SelectLanguageActivity activity = Robolectric.buildActivity(SelectLanguageActivity.class, new Intent()).setup().get();
        // An exact measure and layout of 1080 by 20000 pixels gives the list room for every row,
        // so a holder is bound at each adapter position. Rows left off-screen would have no
        // holder, and findViewHolderForAdapterPosition would return null for them.
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Lays out every row at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // Row 0 is the device's own language; find "Español" among the rows.
        int spanish = -1;
        // The loop stops as soon as spanish becomes non-negative, so only the first matching row
        // is clicked.
        for (int i = 0; i < list.getAdapter().getItemCount() && spanish < 0; i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            TextView name = holder != null ? holder.itemView.findViewById(R.id.tv_language) : null;
            if (name != null && name.getText().toString().equals("Español")) {
                spanish = i;
                holder.itemView.performClick();
            }
        }
        assertTrue("Spanish is listed", spanish >= 0);

        activity.findViewById(R.id.btn_confirm).performClick();
        // The confirm button shows an AlertDialog, and the test applies the choice through that
        // dialog's positive button.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("es", IapPreferences.getLanguage(activity));
        Intent restart = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK clears the existing task, so the app comes back as a new
        // MainActivity in the chosen language.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // A screen built after the restart shows the stored language.
        PremiumActivity next = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        assertEquals("es", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
