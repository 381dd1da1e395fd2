/*
 * Checks the template catalog's rules against the bundled assets and against small catalogs the
 * tests build. The bundled catalog is loaded either through TemplateRepository, which hands out
 * leased journeys, or straight through the parser. Its entries are checked against what the
 * inspector reads from each PAG file. Other tests drive the editor controller's edit, undo and
 * JSON round trip, the parser's dropping of bad entries and of wrong schema versions, persisted
 * favourites, and the display policy's codec and reordering.
 */
package com.media.music.videomaker.slideshow.templates

import android.content.Intent
import android.os.Bundle
import org.robolectric.RuntimeEnvironment
import app.core.AssetKind
import app.core.AudioClip
import app.core.ImageSpec
import app.core.ImportedSlot
import app.core.LoopMode
import app.core.SlotReplacementPolicy
import app.core.TemplateBackground
import app.core.TemplateDocument
import app.core.TemplateEditorController
import kotlinx.serialization.json.Json
import app.core.PagTemplateInspector
import app.core.TemplateCatalogParser
import app.core.TemplateSource
import app.core.TemplateCatalogProjection
import app.core.TemplateDisplayPolicy
import app.core.TemplateDisplayPolicyCodec
import app.core.TemplateFavorites
import app.core.TemplateRepository
import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The template catalog's rules: the bundled catalog, the parser's checks, favourites, the display policy. */
@RunWith(RobolectricTestRunner::class)
class TemplateCatalogRulesTest {
    /**
     * This one application context serves the asset reads and the repository, inspector and
     * favourites built below.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private val parser = TemplateCatalogParser.instance

    @Test
    fun bundledCatalogListsItsTemplatesWithTheirFiles() {
        val repository = TemplateRepository(context)
        val journey = runBlocking { repository.beginJourney() }
        val catalog = journey.catalog
        // The bundled catalog keeps its entry order: three templates and four sections, with
        // filters that are the sections led by "all".
        assertEquals(listOf("heart_frames", "sweet_memories", "party_pop"), catalog.items.map { it.idValue })
        assertEquals(listOf("trending", "new", "love", "party"), catalog.sections.map { it.id })
        assertEquals(listOf("all", "trending", "new", "love", "party"), catalog.filters.map { it.id })
        assertEquals(listOf("heart_frames", "party_pop"), catalog.sections.first().templateIds)
        val premium = catalog.items.filter { it.isPremium }.map { it.idValue }
        assertEquals(listOf("party_pop"), premium)
        for (item in catalog.items) {
            val thumbnail = item.thumbnailModel!!
            assertTrue(thumbnail, thumbnail.startsWith("file:///android_asset/templates/${item.categoryIdValue}/${item.idValue}/"))
            for (file in listOf("thumbnail.jpg", "preview.mp4", "audio.mp3", "template.pag")) {
                // AssetManager.open throws when a file is absent, so opening and closing each file
                // proves the template ships all four.
                context.assets.open("templates/${item.categoryIdValue}/${item.idValue}/$file").close()
            }
            assertEquals(item.slots.size, item.slotCount)
        }
        // The same content gives the same journey; it lives until every lease is released.
        val again = runBlocking { repository.beginJourney() }
        assertEquals(journey.id, again.id)
        repository.releaseJourney(journey.id)
        runBlocking { repository.getJourney(journey.id) }
        repository.releaseJourney(journey.id)
        try {
            runBlocking { repository.getJourney(journey.id) }
            fail("journey should have expired")
        } catch (expected: IllegalArgumentException) {
        }
    }

    @Test
    fun bundledTemplatesInspectAsTheCatalogSays() {
        val catalog = parser.parseCatalog(context.assets.open("templates/template-catalog.json").bufferedReader().use { it.readText() })
        val inspector = PagTemplateInspector(context)
        for (item in catalog.items) {
            val path = catalog.assetSource.buildAndroidAssetPath(AssetKind.PAG, item.categoryIdValue, item.idValue)!!
            val descriptor = inspector.inspectPag(TemplateSource.PackagedAsset(path)).getOrThrow()
            assertEquals(item.widthPx, descriptor.size.width)
            assertEquals(item.heightPx, descriptor.size.height)
            assertEquals(item.durationUsValue, descriptor.authoredDurationUs)
            // The inspector's slots must carry the catalog's slot indices as editable indices and
            // be numbered from 0 to slotCount minus 1 in sorted order. For a slotCount of 3, that
            // is 0, 1, 2.
            assertEquals(item.slots.map { it.index }, descriptor.slots.map { it.editableIndex })
            assertEquals((0 until item.slotCount).toList(), descriptor.slots.map { it.sortedOrder })
            assertTrue(descriptor.diagnostics.isEmpty())
            val region = descriptor.slots.first().region!!
            // Regions are fractions of the frame, and the first slot must lie strictly inside the
            // frame, away from every edge.
            assertTrue(region.left > 0f && region.right < 1f && region.top > 0f && region.bottom < 1f)
        }
    }

    @Test
    fun documentEditsAreUndoneAndTravelAsJson() {
        val catalog = parser.parseCatalog(context.assets.open("templates/template-catalog.json").bufferedReader().use { it.readText() })
        val item = catalog.findItem("sweet_memories")!!
        val path = catalog.assetSource.buildAndroidAssetPath(AssetKind.PAG, item.categoryIdValue, item.idValue)!!
        val descriptor = PagTemplateInspector(context).inspectPag(TemplateSource.PackagedAsset(path)).getOrThrow()
        // Each slot starts with a photo named after its slot id, so slot 0 holds /photos/0.jpg and
        // slot 1 holds /photos/1.jpg.
        val photos = descriptor.slots.map { ImageSpec(it.slotId, ImportedSlot("/photos/${it.slotId}.jpg")) }
        val audio = AudioClip(ImportedSlot("/music/a.mp3"), 0L, descriptor.authoredDurationUs, 1f, LoopMode.LOOP_TRIMMED_SEGMENT, "a", 9_000_000L, null)
        val document = TemplateDocument(1, item.idValue, descriptor, photos, SlotReplacementPolicy.REQUIRED, TemplateBackground.SolidColorBackground(),
            null, descriptor.authoredDurationUs, audio, 0L, 0L, emptyList(), emptyList())
        val controller = TemplateEditorController(document, 30)
        // Replacing slot 0 is one edit: afterwards the revision reads 1 and slot 1 keeps its
        // photo, while undo brings back /photos/0.jpg.
        assertTrue(controller.setSources(mapOf(0 to ImportedSlot("/photos/new.jpg"))))
        val edited = controller.state.value.document
        assertEquals(1L, edited.revision)
        assertEquals("/photos/new.jpg", edited.findReplacementForSlot(0)!!.image.path)
        assertEquals("/photos/1.jpg", edited.findReplacementForSlot(1)!!.image.path)
        assertTrue(controller.state.value.canUndo)
        assertTrue(controller.undo())
        assertEquals("/photos/0.jpg", controller.state.value.document.findReplacementForSlot(0)!!.image.path)
        // The suppression lets the test reach the serializer member, which is marked deprecated at
        // error level.
        @Suppress("DEPRECATION_ERROR")
        val serializer = TemplateDocument.TemplateDocumentSerializer.INSTANCE
        val json = Json.encodeToString(serializer, edited)
        assertEquals(edited, Json.decodeFromString(serializer, json))
    }

    @Test
    fun parserDropsTemplatesThatBreakTheRules() {
        val catalog = parser.parseCatalog(
            catalogJson(
                category("a", 1, entry("ok", slots = 2), entry("null_excluded", slots = 2, excluded = "null"),
                    entry("unsorted", slots = 3, excluded = "[2,1]"), entry("all_excluded", slots = 1, excluded = "[0]"),
                    entry("quoted", slots = 2, excluded = "[\"1\"]"), entry("gap", slotIds = listOf(0, 2)),
                    entry("_bad_id", slots = 1)),
                category("b", 2, entry("ok", slots = 1), entry("kept", slots = 3, excluded = "[1]")),
            ),
        )
        // Tracing the input: null_excluded has a JSON null list, unsorted lists [2,1] out of
        // order, all_excluded leaves none of its one slot, quoted uses a string index, gap has
        // slot ids 0 and 2, and _bad_id starts with an underscore. All of these are dropped. "ok"
        // appears in both categories and only one copy survives, while kept survives with slot 1
        // excluded.
        assertEquals(listOf("ok", "kept"), catalog.items.map { it.idValue })
        val kept = catalog.findItem("kept")!!
        // Excluded index 1 leaves indices 0 and 2, renumbered as ids 0 and 1.
        assertEquals(listOf(0, 2), kept.slots.map { it.index })
        assertEquals(listOf(0, 1), kept.slots.map { it.id })
        // inspectedSlots keeps all three slots from the PAG data, the excluded one included.
        assertEquals(3, kept.inspectedSlots.size)
        assertNull(catalog.findItem("null_excluded"))
    }

    @Test
    fun parserReadsOnlySchemaVersionTwo() {
        try {
            // catalogJson writes schema 2 unless told otherwise; version 3 makes the parser throw
            // IllegalArgumentException.
            parser.parseCatalog(catalogJson(category("a", 1, entry("x", slots = 1)), schema = 3))
            fail("schema 3 must be refused")
        } catch (expected: IllegalArgumentException) {
        }
    }

    @Test
    fun favoritesAreToggledAndKept() {
        val favorites = TemplateFavorites(context)
        runBlocking {
            favorites.load()
            assertEquals(emptyList<String>(), favorites.favorites.value)
            favorites.toggle("heart_frames", "catalog")
            favorites.toggle("party_pop", "catalog")
            favorites.toggle("heart_frames", "catalog")
        }
        assertEquals(listOf("party_pop"), favorites.favorites.value)
        val reopened = TemplateFavorites(context)
        // A new instance holds null until load runs, which tells an unloaded list apart from an
        // empty one. After loading, it reads what the first instance stored.
        assertNull(reopened.favorites.value)
        runBlocking { reopened.load() }
        assertEquals(listOf("party_pop"), reopened.favorites.value)
    }

    @Test
    fun displayPolicyTravelsAndReordersTheCatalog() {
        val policy = TemplateDisplayPolicy(listOf("sweet_memories"), listOf("party", "love"), mapOf("love" to listOf("sweet_memories")))
        val text = TemplateDisplayPolicyCodec.serialize(policy)
        // The policy travels as text in the "template_display_policy" extra. A saved Bundle under
        // the same key wins over the intent, so the saved default comes back empty. Text that is
        // not JSON also yields an empty policy.
        assertEquals(policy, TemplateDisplayPolicyCodec.restore(null, Intent().putExtra("template_display_policy", text)))
        val saved = Bundle().apply { putString("template_display_policy", TemplateDisplayPolicyCodec.serialize(TemplateDisplayPolicy.getDefault())) }
        assertTrue(TemplateDisplayPolicyCodec.restore(saved, Intent().putExtra("template_display_policy", text)).isEmpty)
        assertTrue(TemplateDisplayPolicyCodec.restore(null, Intent().putExtra("template_display_policy", "{not json")).isEmpty)

        val catalog = parser.parseCatalog(context.assets.open("templates/template-catalog.json").bufferedReader().use { it.readText() })
        val projected = TemplateCatalogProjection.instance.projectCatalog(catalog, policy)
        // Sections named in the policy take the policy's order, so love, party becomes party, love
        // after trending and new. The filters follow the same order, still led by "all".
        assertEquals(listOf("trending", "new", "party", "love"), projected.sections.map { it.id })
        assertEquals(listOf("all", "trending", "new", "party", "love"), projected.filters.map { it.id })
        // The section map puts sweet_memories first in love, and the pinned list puts it at the
        // head of the first section too.
        assertEquals(listOf("sweet_memories", "heart_frames"), projected.sections.first { it.id == "love" }.templateIds)
        assertEquals("sweet_memories", projected.sections.first().templateIds.first())
        // The empty default policy hands back the very same catalog instance.
        assertFalse(TemplateCatalogProjection.instance.projectCatalog(catalog, TemplateDisplayPolicy.getDefault()) !== catalog)
    }

    private fun catalogJson(vararg categories: String, schema: Int = 2) =
        """{"schemaVersion":$schema,"catalogVersion":"t","cdn":{"assetsPrefix":"file:///android_asset/templates"},
           "categories":[${categories.joinToString(",")}]}"""

    private fun category(id: String, order: Int, vararg entries: String) =
        """{"id":"$id","title":"$id","sortOrder":$order,"entries":[${entries.joinToString(",")}]}"""

    /**
     * Passing excluded = null leaves the key out entirely, unlike the string "null", which writes
     * a JSON null. By default, each slot's id equals its index and the ids run from 0 to slots
     * minus 1.
     */
    private fun entry(id: String, slots: Int = 0, excluded: String? = "[]", slotIds: List<Int> = (0 until slots).toList()): String {
        val slotJson = slotIds.joinToString(",") { """{"id":$it,"index":$it,"width":10,"height":10,"durationUs":1000000}""" }
        val excludedJson = excluded?.let { ""","excludedEditableIndices":$it""" } ?: ""
        return """{"id":"$id","assetRevision":"base","pagRevision":"base","title":"$id"$excludedJson,
                   "pag":{"widthPx":720,"heightPx":1280,"durationUs":4000000,"frameRate":30,"slots":[$slotJson]}}"""
    }
}
