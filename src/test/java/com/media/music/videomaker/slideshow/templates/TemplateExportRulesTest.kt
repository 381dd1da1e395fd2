/*
 * Checks the export rules: a free-save limit parsed with a fallback, the decision each export
 * request gets, and how a canvas is fitted to an export quality.
 */
package com.media.music.videomaker.slideshow.templates

import app.core.Canvas2
import app.core.ExportDecision
import app.core.ExportQuality
import app.core.ExportRules
import app.core.TemplateResolutionPolicy
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules of a template export: who may export what, and at which size. */
class TemplateExportRulesTest {

    @Test
    fun premiumTemplatesAndFullHdAskForPremiumAndFreeSavesRunOut() {
        var saves = 0
        // next counts every call made to it, so saves shows which decisions used up a free save.
        val next = { ++saves }
        val free = ExportRules.parseLimit("3", 5)
        // A null, non-numeric or negative limit falls back to the default, 5.
        assertEquals(listOf(3, 5, 5, 5), listOf(free, ExportRules.parseLimit(null, 5), ExportRules.parseLimit("x", 5), ExportRules.parseLimit("-1", 5)))
        assertEquals(ExportDecision.ALLOW, ExportRules.decide(true, true, 2, free, next))
        assertEquals(ExportDecision.QUALITY_IAP, ExportRules.decide(false, false, 2, free, next))
        assertEquals(ExportDecision.TEMPLATE_UNLOCK, ExportRules.decide(false, true, 1, free, next))
        // None of the three decisions above called next.
        assertEquals(0, saves)
        val decisions = (1..4).map { ExportRules.decide(false, false, 1, free, next) }
        // With a limit of 3, the first three requests are allowed and the fourth asks for the
        // quota purchase.
        assertEquals(listOf(ExportDecision.ALLOW, ExportDecision.ALLOW, ExportDecision.ALLOW, ExportDecision.QUOTA_IAP), decisions)
    }

    @Test
    fun exportSizeKeepsTheCanvasShapeWithinTheQuality() {
        val policy = TemplateResolutionPolicy.INSTANCE
        assertEquals(Canvas2(720, 1280), policy.fitSize(Canvas2(720, 1280), ExportQuality.P720))
        // The long side 2000 is capped at 1280, a factor of 0.64, so the width 1000 becomes 640.
        assertEquals(Canvas2(640, 1280), policy.fitSize(Canvas2(1000, 2000), ExportQuality.P720))
        // A smaller canvas is scaled up: 1280x720 grows by 1.5 to 1920x1080.
        assertEquals(Canvas2(1920, 1080), policy.fitSize(Canvas2(1280, 720), ExportQuality.P1080))
        assertEquals(Canvas2(480, 480), policy.fitSize(Canvas2(1080, 1080), ExportQuality.P480))
    }
}
