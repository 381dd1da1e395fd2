/*
 * Two Robolectric tests build a slideshow with XSlideSteps, press export and wait for the result
 * screen's hint to name the written file. The first test checks that file by running ffprobe and
 * ffmpeg as outside processes, so both tools must be on the PATH. probe reads stream fields,
 * frameAt decodes one frame into packed RGB ints, and pixel and close read and compare those ints.
 * The second test checks that a newly made XCreateViewModel takes up an export that is already
 * running.
 */
package com.media.music.videomaker.slideshow.xslide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.core.XCreateViewModel;

import com.alroren.xslide.core.dwrenderer.slideshow.model.TransitionEffect;
import com.dallavan.xslideshow.activity.XSlideshowActivity;
import com.dallavan.xslideshow.fragment.XCreateVideoFragment;
import com.dallavan.xslideshow.fragment.XSlideshowFragment;
import com.media.music.videomaker.slideshow.R;

import java.io.File;
import java.io.IOException;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The edited slideshow is exported; the result screen names the output file, which holds the
 * slides in the chosen order and length at the 9:16 size of 720p, the text and the music.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = XSlideSteps.PHONE)
public class XSlideshowExportTest {

    @Test
    public void exportsTheEditedSlideshow() throws Exception {
        XSlideSteps.makePhotos();
        File music = XSlideSteps.makeMusic(RuntimeEnvironment.getApplication().getCacheDir());
        XSlideshowActivity activity = XSlideSteps.openEditor().get();
        XSlideshowFragment editor = XSlideSteps.buildSlideshow(activity, music);
        List<TransitionEffect> slides = editor.getEditorState().getEffects();

        // The idle call lets the click's work run, so the result screen is on top when it is read
        // next.
        editor.requireView().findViewById(R.id.buttonExport).performClick();
        XSlideSteps.idle();
        XCreateVideoFragment result = (XCreateVideoFragment) XSlideSteps.top(activity);
        String savedTo = activity.getString(R.string.saved_to) + " ";
        TextView hint = result.requireView().findViewById(R.id.tvHint);
        // The hint shows the saved_to text, a space and then the path, so the path is whatever
        // follows that prefix.
        assertTrue("export did not finish: " + hint.getText(),
                XSlideSteps.waitFor(() -> hint.getText().toString().startsWith(savedTo), 240));
        File video = new File(hint.getText().toString().substring(savedTo.length()));
        assertTrue(video + " missing", video.isFile());

        // With csv and s=, the width and height come back as one line joined by a comma.
        assertEquals("720,1280", probe(video, "v:0", "stream=width,height"));
        assertEquals("audio", probe(video, "a:0", "stream=codec_type"));
        // Each slide starts after every earlier slide's photo time plus transition, and the last
        // slide adds no transition: for example, three 2000 ms slides with 500 ms transitions
        // start at 0, 2500 and 5000 and total 6500 ms.
        long[] starts = new long[slides.size()];
        long total = 0;
        for (int i = 0; i < slides.size(); i++) {
            starts[i] = total;
            total += slides.get(i).getPhotoDurationMs() + (i < slides.size() - 1 ? slides.get(i).getTransDurationMs() : 0);
        }
        double seconds = Double.parseDouble(probe(video, "v:0", "format=duration"));
        // The duration must match within 0.3 s either way.
        assertEquals(total / 1000.0, seconds, 0.3);

        // The middle of each slide's own time shows its photo (blue, green, red); beside the
        // centre, where the text sticker sits, its pixels differ from the photo.
        int[] expected = {XSlideSteps.COLORS[2], XSlideSteps.COLORS[1], XSlideSteps.COLORS[0]};
        for (int i = 0; i < slides.size(); i++) {
            // This samples half way through the slide's photo time: a slide starting at 2500 ms
            // with 2000 ms of photo is read at 3.5 s.
            int[] frame = frameAt(video, (starts[i] + slides.get(i).getPhotoDurationMs() / 2) / 1000.0);
            // Point (60, 500) lies near the left edge, outside the box checked for text below.
            assertTrue("slide " + i + " colour " + Integer.toHexString(pixel(frame, 60, 500)),
                    close(pixel(frame, 60, 500), expected[i]));
            int text = 0;
            // The box spans x 160 to 559 and y 540 to 739, around the centre (360, 640) of a
            // 720x1280 frame, and more than 100 pixels off the photo colour count as drawn text.
            for (int y = 540; y < 740; y++) {
                for (int x = 160; x < 560; x++) {
                    if (!close(pixel(frame, x, y), expected[i])) {
                        text++;
                    }
                }
            }
            assertTrue("no text drawn on slide " + i, text > 100);
        }
    }

    @Test
    public void screenOpenedAgainFindsTheRunningExport() throws Exception {
        XSlideSteps.makePhotos();
        File music = XSlideSteps.makeMusic(RuntimeEnvironment.getApplication().getCacheDir());
        XSlideshowActivity activity = XSlideSteps.openEditor().get();
        XSlideshowFragment editor = XSlideSteps.buildSlideshow(activity, music);
        editor.requireView().findViewById(R.id.buttonExport).performClick();
        // ViewModelProvider on the activity returns the activity-scoped instance, which is then
        // polled until it reports an export running.
        XCreateViewModel shown = new ViewModelProvider(activity).get(XCreateViewModel.class);
        assertTrue(XSlideSteps.waitFor(() -> Boolean.TRUE.equals(shown.isExporting().getValue()), 20));

        // The export screen's model, made anew as when the screen is opened again, takes up the
        // export that still runs instead of reporting none.
        XCreateViewModel reopened = new XCreateViewModel();
        // A one-element array lets the lambda set the flag, and the lambda returns Unit because
        // the callback is a Kotlin function.
        boolean[] none = {false};
        reopened.resumeRunningExport(activity, null, () -> {
            none[0] = true;
            return Unit.INSTANCE;
        });
        // The wait ends on either outcome, and the later assert tells which of them happened.
        assertTrue(XSlideSteps.waitFor(() -> none[0] || Boolean.TRUE.equals(reopened.isExporting().getValue()), 20));
        TextView hint = XSlideSteps.top(activity).requireView().findViewById(R.id.tvHint);
        String savedTo = activity.getString(R.string.saved_to) + " ";
        assertTrue(XSlideSteps.waitFor(() -> hint.getText().toString().startsWith(savedTo), 240));
        assertFalse("the running export was reported as none", none[0]);
        // Both models see the export end, so none of its updates reaches the next test.
        assertTrue(XSlideSteps.waitFor(() -> !Boolean.TRUE.equals(shown.isExporting().getValue())
                && !Boolean.TRUE.equals(reopened.isExporting().getValue()), 20));
        // The condition never holds and the result is ignored, so this call serves only as a
        // pause.
        XSlideSteps.waitFor(() -> false, 2);
    }

    /**
     * The quiet log level, stream selection and csv with p=0 give bare values, and stderr is
     * merged in, so an error message is returned instead and fails the equality check.
     */
    private static String probe(File video, String stream, String entries) throws IOException, InterruptedException {
        Process process = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", stream, "-show_entries", entries,
                "-of", "csv=p=0:s=,", video.getAbsolutePath()).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes()).trim();
        process.waitFor();
        return out;
    }

    /** The 720x1280 frame at seconds, as RGB ints. */
    private static int[] frameAt(File video, double seconds) throws IOException, InterruptedException {
        // The -ss before -i seeks in the input, then one frame is written to stdout as raw rgb24
        // bytes.
        Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", String.valueOf(seconds), "-i",
                video.getAbsolutePath(), "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        byte[] raw = process.getInputStream().readAllBytes();
        process.waitFor();
        // Each three bytes pack into 0xRRGGBB, and & 0xFF undoes Java's signed bytes, so a
        // 720x1280 frame gives 921600 ints.
        int[] rgb = new int[raw.length / 3];
        for (int i = 0; i < rgb.length; i++) {
            rgb[i] = (raw[3 * i] & 0xFF) << 16 | (raw[3 * i + 1] & 0xFF) << 8 | (raw[3 * i + 2] & 0xFF);
        }
        return rgb;
    }

    private static int pixel(int[] frame, int x, int y) {
        // The index is row-major with a fixed width of 720, so it only fits frames of that width.
        return frame[y * 720 + x];
    }

    private static boolean close(int rgb, int argb) {
        // Blue, green and red (shifts 0, 8 and 16) must each be within 40, and the alpha of argb
        // is ignored: 0x1010E0 against 0xFF0000FF differs by 31, 16 and 16, so it counts as close.
        for (int shift = 0; shift <= 16; shift += 8) {
            if (Math.abs((rgb >> shift & 0xFF) - (argb >> shift & 0xFF)) > 40) {
                return false;
            }
        }
        return true;
    }
}
