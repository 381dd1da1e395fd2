/*
 * Runs the template features under Robolectric with native graphics, and reads results back with
 * an external ffmpeg binary that must be on the path. The first test walks one template from the
 * catalog journey through preview preparation, PAG inspection, filling its slots with drawn photos
 * and a generated tone, one edit, staging and an FFmpeg export that ffprobe and sampled pixels
 * then check. The other tests check three cases: a premium template routes to PremiumActivity
 * without exporting; an export screen destroyed early marks its registered job failed and frees
 * the reservation; and a saved draft reopens through a fresh session loader. The helpers write
 * photo_N.jpg and tone.mp3 into the cache dir and overwrite them on every call.
 */
package com.media.music.videomaker.slideshow.templates

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.dallavan.musicvideomaker.activity.MainActivity
import com.dallavan.musicvideomaker.activity.PremiumActivity
import com.dallavan.musicvideomaker.service.ExportJobRegistry
import com.dallavan.musicvideomaker.template.export.ExportJob
import com.dallavan.musicvideomaker.template.export.ExportResult
import com.dallavan.musicvideomaker.template.export.TemplateExportActivity
import com.dallavan.musicvideomaker.template.ui.TemplateExportGate
import com.dallavan.musicvideomaker.template.ui.TemplatePremiumDialog
import org.robolectric.Robolectric
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import app.core.AssetKind
import app.core.AudioClip
import app.core.CatalogRepository
import app.core.ExportQuality
import app.core.ImageSpec
import app.core.ImportedSlot
import app.core.PagTemplateInspector
import app.core.PreparationStatus
import app.core.SlotReplacementPolicy
import app.core.TemplateBackground
import app.core.TemplateCatalogProjection
import app.core.TemplateDisplayPolicy
import app.core.TemplateDocument
import app.core.TemplateEditorController
import app.core.TemplateExportRequest
import app.core.TemplateFfmpegMediaBackend
import app.core.TemplateMediaExportSession
import app.core.TemplatePreviewViewModel
import app.core.TemplateSource
import app.core.TemplateAudioPolicy
import app.core.SlotInput
import app.core.TemplateSessionLoader
import app.core.TemplateStorage
import app.core.UrlConnectionTemplateDownloadClient
import kotlinx.serialization.json.JsonObject
import app.core.TemplateStaging
import app.core.MigrationDirectoryProvider
import app.core.TemplateVideoEncoder
import com.arthenica.mobileffmpeg.FFprobe
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The template flow as far as it runs in the build: the catalog's journey lists the templates, the "Use" of the
 * preview prepares one, its PAG file is inspected, and its document is filled with photos this
 * run draws and a music file this run makes (picked and trimmed as the music step does), edited, and exported to MP4 at 720p through the
 * FFmpeg backend (video rendered from the template's layers, music cut to the timeline).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TemplateJourneyTest {
    /**
     * Shared by every test; its cacheDir holds the drawn photos and the tone, which are
     * overwritten by name on each run.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun templateIsChosenPreparedAndFilledWithPhotosAndMusic() {
        val repository = CatalogRepository.instance(app).templateRepository()
        // beginJourney is suspending, so runBlocking waits for the catalog to load before
        // projecting it.
        val journey = runBlocking { repository.beginJourney() }
        val catalog = TemplateCatalogProjection.instance.projectCatalog(journey.catalog, TemplateDisplayPolicy.getDefault())
        // The filter must give exactly these two ids in this order, so the first item,
        // heart_frames, is the one prepared and exported below.
        val love = catalog.getItemsByFilter("love")
        assertEquals(listOf("heart_frames", "sweet_memories"), love.map { it.idValue })
        val item = love.first()

        val preview = TemplatePreviewViewModel(app)
        preview.prepare(item.idValue, journey.id)
        // The loop polls at most 100 times and leaves as soon as the status is no longer
        // PREPARING. Each pass advances the main looper's clock by 50 ms and then sleeps 10 ms of
        // real time, so background work can post its state back.
        for (i in 0 until 100) {
            if (preview.state.value.status != PreparationStatus.PREPARING) break
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        val ready = preview.state.value
        assertEquals(PreparationStatus.READY, ready.status)
        assertEquals("love/heart_frames", ready.path)
        // claim must accept the id of the template that has just become READY.
        assertTrue(preview.claim(ready.templateId))

        // This builds the packaged asset path of the item's PAG from its category and id; the !!
        // makes the test fail if no path comes back.
        val pag = catalog.assetSource.buildAndroidAssetPath(AssetKind.PAG, item.categoryIdValue, item.idValue)!!
        val descriptor = PagTemplateInspector(app).inspectPag(TemplateSource.PackagedAsset(pag)).getOrThrow()
        // The catalog's slot count must agree with the slots that the PAG itself declares.
        assertEquals(item.slotCount, descriptor.slots.size)

        // Slot i gets photo i, so slot 0 is hue 0 and slot 1 is hue 40; the pixel check at the end
        // relies on this order.
        val photos = descriptor.slots.mapIndexed { i, slot -> ImageSpec(slot.slotId, ImportedSlot(drawPhoto(i).path)) }
        // A 4 s tune for a 6 s template: the middle half is picked, and it loops to the template's length.
        val music = makeMusic(4_000_000L)
        // fromFile is given the tone's length and the template's authored length; the cast fails
        // the test unless the result is an AudioClip.
        val picked = TemplateAudioPolicy.INSTANCE.fromFile(music, 4_000_000L, descriptor.authoredDurationUs, "test tone") as AudioClip
        // The fractions are taken of the 4,000,000 µs source: 0.25 gives 1,000,000 and 0.75 gives
        // 3,000,000, while sourceDuration stays at 4,000,000, as the next line asserts.
        val audio = TemplateAudioPolicy.INSTANCE.trimAudio(picked, 0.25f, 0.75f) as AudioClip
        assertEquals(listOf(1_000_000L, 3_000_000L, 4_000_000L), listOf(audio.startUs, audio.endUs, audio.sourceDuration))
        // Every slot has a drawn photo under REQUIRED replacement, the timeline length is the
        // authored duration, and the audio is the trimmed clip.
        val document = TemplateDocument(1, item.idValue, descriptor, photos, SlotReplacementPolicy.REQUIRED, TemplateBackground.SolidColorBackground(),
            null, descriptor.authoredDurationUs, audio, 0L, 0L, emptyList(), emptyList())
        val controller = TemplateEditorController(document, 30)
        val replaced = drawPhoto(9)
        // Only the last slot is replaced. setSources must report the change as accepted, and the
        // controller's new state is what the rest of the test uses.
        assertTrue(controller.setSources(mapOf(descriptor.slots.last().slotId to ImportedSlot(replaced.path))))
        val edited = controller.state.value.document
        assertEquals(replaced.path, edited.findReplacementForSlot(descriptor.slots.last().slotId)!!.image.path)
        // Every replacement in the edited document, including the new one, must point at a
        // non-empty file.
        for (spec in edited.replacements) assertTrue(File(spec.image.path).length() > 0)
        assertNotNull(edited.audio)
        assertTrue(File(edited.audio!!.source.path).length() > 0)

        // As the export screen does: the job's files are staged in its own folder, and the result goes there too.
        val staged = TemplateStaging.prepare(app, "job-1", edited)
        // The output goes to the project directory, then job-1, then result.mp4. The next
        // assertion requires every staged photo to sit in that same folder.
        val output = File(File(MigrationDirectoryProvider.getProjectDirectory(app), "job-1"), "result.mp4")
        assertTrue(staged.replacements.all { File(it.image.path).parentFile == output.parentFile })
        val request = TemplateExportRequest(staged, output.path, ExportQuality.P720, 30, 2_000_000)
        val percents = mutableListOf<Int>()
        // Of the session's callbacks, only progress is observed, and it records each percent. The
        // trailing lambda encodes the video with TemplateVideoEncoder, passing on the path and
        // progress it is given.
        val session = TemplateMediaExportSession(request, output.path, {}, {}, { percents += it.progressPercent }) { path, progress ->
            TemplateVideoEncoder(app).encode(request, path, {}, progress)
        }
        // The export runs on the IO dispatcher so that the test thread stays free to pump the main
        // looper; under Robolectric, work posted to the main thread runs only when the looper is
        // idled.
        val export = GlobalScope.async(Dispatchers.IO) { TemplateFfmpegMediaBackend().encode(session) }
        while (!export.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS).also { Thread.sleep(20) }
        // The job is already complete here; await rethrows any failure from encode.
        runBlocking { export.await() }
        val info = FFprobe.getMediaInformation(output.path)!!
        val streams = info.allProperties.getJSONArray("streams")
        val video = (0 until streams.length()).map { streams.getJSONObject(it) }.first { it.getString("codec_type") == "video" }
        // A 720p export is portrait, so the frame is 720 wide and 1280 high.
        assertEquals(listOf(720, 1280), listOf(video.getInt("width"), video.getInt("height")))
        // The authored duration in µs is divided by 1e6 to compare it in seconds with ffprobe's
        // duration, within 0.2 s.
        assertEquals(descriptor.authoredDurationUs / 1e6, info.duration.toDouble(), 0.2)
        // Progress must be reported at least once, must never go down, and must end at 98 or less.
        assertTrue(percents.isNotEmpty() && percents.zipWithNext().all { (a, b) -> a <= b } && percents.last() <= 98)
        // Each slot's photo shows in its layer for the layer's time: the first photo at 1 s, the second at 3 s.
        for ((second, photo) in listOf(1 to 0, 3 to 1)) {
            // This uses the same hue formula as drawPhoto; for photos 0 and 1 the wrap at 360
            // never applies.
            val expected = Color.HSVToColor(floatArrayOf(photo * 40f, 0.7f, 0.9f))
            val rgb = centrePixel(output, second)
            // Each channel may differ by less than 24, which allows for JPEG and video
            // compression; on failure, the message shows the sampled RGB.
            assertTrue(rgb.contentToString(), listOf(Color.red(expected), Color.green(expected), Color.blue(expected)).zip(rgb.toList()).all { (a, b) -> Math.abs(a - b) < 24 })
        }
    }

    @Test
    fun premiumTemplateAsksForPremiumBeforeItExports() {
        val journey = runBlocking { CatalogRepository.instance(app).templateRepository().beginJourney() }
        val catalog = TemplateCatalogProjection.instance.projectCatalog(journey.catalog, TemplateDisplayPolicy.getDefault())
        // single makes the test fail unless exactly one party item has the id party_pop.
        val party = catalog.getItemsByFilter("party").single { it.idValue == "party_pop" }
        assertTrue(party.isPremium)
        // setup takes the activity through create, start and resume, so fragments can be committed
        // to it.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var exported = false
        // The export callback only sets a flag, and the flag must still be false at the end.
        TemplateExportGate.requestTemplateExport(activity, party.idValue, party.isPremium, 1) { exported = true }
        // Idling the looper lets the premium dialog fragment commit before the test looks it up.
        shadowOf(Looper.getMainLooper()).idle()
        // Without premium the template's export is offered premium (or a rewarded video) first.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<TemplatePremiumDialog>().single()
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // generateSequence keeps taking started intents until nextStartedActivity returns null.
        // PremiumActivity must be among the class names, which are printed if the assertion fails.
        val next = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(next.toString(), PremiumActivity::class.java.name in next)
        assertEquals(false, exported)
    }

    /** An export screen closed before its service starts fails the job and frees the export slot for the next export. */
    @Test
    fun exportClosedBeforeItsServiceStartsFreesTheExportSlot() {
        // The packaged PAG is inspected directly, without going through the catalog or
        // preparation.
        val descriptor = PagTemplateInspector(app).inspectPag(TemplateSource.PackagedAsset("templates/love/heart_frames/template.pag")).getOrThrow()
        val photos = descriptor.slots.mapIndexed { i, slot -> ImageSpec(slot.slotId, ImportedSlot(drawPhoto(i).path)) }
        val document = TemplateDocument(1, "heart_frames", descriptor, photos, SlotReplacementPolicy.REQUIRED, TemplateBackground.SolidColorBackground(),
            null, descriptor.authoredDurationUs, null, 0L, 0L, emptyList(), emptyList())
        // The id is reserved before the job is stored, in the same way as an export that is about
        // to start.
        assertTrue(ExportJobRegistry.reserve("job-2"))
        ExportJobRegistry.put(ExportJob("job-2", document, ExportQuality.P720, "closed"))
        // The intent extra names the job that the screen should load.
        val screen = Robolectric.buildActivity(TemplateExportActivity::class.java,
            Intent(app, TemplateExportActivity::class.java).putExtra(TemplateExportActivity.EXTRA_EXPORT_JOB, "job-2")).setup()
        screen.get().finish()
        // The screen is finished and destroyed before it could start any service, and the registry
        // must then hold Failed for the job.
        screen.pause().stop().destroy()
        assertEquals(ExportResult.Failed.INSTANCE, ExportJobRegistry.find("job-2")!!.stateFlow.value)
        // A new reservation succeeds only if job-2 gave up its slot; it is released at once so it
        // does not hold the slot afterwards.
        assertTrue(ExportJobRegistry.reserve("next"))
        ExportJobRegistry.release("next")
    }

    /** A saved template draft owns its photos: it reopens with them after a new start's loader clears the editor workspaces. */
    @Test
    fun savedTemplateDraftReopensWithItsPhotosAfterANewStart() = runBlocking {
        val store = CatalogRepository.instance(app).storage().projectStore()
        val descriptor = PagTemplateInspector(app).inspectPag(TemplateSource.PackagedAsset("templates/love/heart_frames/template.pag")).getOrThrow()
        val workspace = store.createWorkspace()
        // Each photo is imported into the workspace directory, and the document refers to the
        // imported copies rather than to the cache files.
        val photos = descriptor.slots.mapIndexed { i, slot -> ImageSpec(slot.slotId, store.importReplacement(workspace.dir, slot.slotId, SlotInput.KeyedSlotSource(drawPhoto(i).path))) }
        val document = TemplateDocument(1, "heart_frames", descriptor, photos, SlotReplacementPolicy.REQUIRED, TemplateBackground.SolidColorBackground(),
            null, descriptor.authoredDurationUs, null, 0L, 0L, emptyList(), emptyList())
        // The save receives an empty JSON object and a no-op callback, and it returns the
        // projectId that is used to reopen the draft.
        val saved = store.saveWorkspace(workspace, workspace.templateName, document, null, JsonObject(emptyMap())) {}
        store.closeWorkspace(workspace, saved.projectId, true)
        // A new loader stands for a fresh app start. restoreSaved must return a session, and the
        // !! fails the test if it returns null.
        val reopened = TemplateSessionLoader(app, UrlConnectionTemplateDownloadClient()).restoreSaved(saved.projectId)!!
        val images = reopened.controller.state.value.document.replacements.map { File(it.image.path) }
        assertEquals(photos.size, images.size)
        // Every reopened photo must be non-empty and must live under the storage directory's
        // projects folder, not in the cache.
        assertTrue(images.toString(), images.all { it.length() > 0 && it.path.startsWith(TemplateStorage.getDirectory(app).path + "/projects/") })
    }

    private fun centrePixel(video: File, second: Int): IntArray {
        // ffmpeg seeks to the given second, takes one frame and crops 2×2 at x 360, y 640, the
        // centre of a 720×1280 frame; it writes raw rgb24 to stdout.
        val process = ProcessBuilder("ffmpeg", "-v", "error", "-ss", "$second", "-i", video.path, "-frames:v", "1",
            "-vf", "crop=2:2:360:640", "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start()
        // All of stdout is read before waitFor, so the process cannot stall on a full pipe.
        val bytes = process.inputStream.readBytes()
        assertEquals(0, process.waitFor())
        // The first three bytes are the red, green and blue values of the crop's top-left pixel;
        // masking with 0xFF turns the signed bytes into 0 to 255.
        return IntArray(3) { bytes[it].toInt() and 0xFF }
    }

    private fun drawPhoto(index: Int): File {
        val bitmap = Bitmap.createBitmap(360, 480, Bitmap.Config.ARGB_8888)
        // The colour is a flat fill with hue index × 40 modulo 360, saturation 0.7 and value 0.9;
        // index 9 gives 360 % 360 = 0, the same hue as index 0.
        Canvas(bitmap).drawColor(Color.HSVToColor(floatArrayOf(index * 40f % 360f, 0.7f, 0.9f)))
        val file = File(app.cacheDir, "photo_$index.jpg")
        // The photo is saved as JPEG at quality 90 and replaces any earlier file with the same
        // index.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    private fun makeMusic(durationUs: Long): File {
        val file = File(app.cacheDir, "tone.mp3")
        // lavfi generates a 440 Hz sine wave, whose duration is the µs value in whole seconds
        // (4,000,000 becomes 4). The output is mono, its format follows the .mp3 extension, and -y
        // overwrites any earlier file.
        val process = ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
            "sine=frequency=440:duration=${durationUs / 1_000_000}", "-ac", "1", file.path).redirectErrorStream(true).start()
        assertEquals(0, process.waitFor())
        return file
    }
}
