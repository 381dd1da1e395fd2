/*
 * Renders an editable photo frame. A frame spec supplies slot clip paths, each slot shows a bitmap
 * placed by its own bitmap-to-document matrix, and background, overlay and free layers are stacked
 * around the slots. Document coordinates are the shared space: viewMatrix maps them onto the view,
 * inverseMatrix maps touch input back, and fitMatrix maps the originally uploaded outline
 * (baseSpec) onto the current one (spec). Touches go to free layers first, then to slots; pan,
 * pinch and rotation edit the active layer if there is one, otherwise the selected slot's matrix.
 * setFrame must run before drawing or export, because onDraw returns early and the export methods
 * throw when spec is null.
 */
package com.evtavel.core.pframe.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.core.graphics.createBitmap
import app.core.BitmapSprite
import app.core.Layer
import app.core.RotationGestureDetector
import app.core.SvgSpec
import app.core.VectorLayer
import kotlin.math.ceil
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

/**
 * 편집 기능:
 *   1) 슬롯 팬(평행 이동): onScroll -> bitmapToDoc translate
 *   2) 슬롯 줌: 두 손가락 스케일 -> 초점 기준 scale
 *   3) 슬롯 회전: 두 손가락 회전 -> 슬롯 중심 기준 rotate
 *      • 회전 각도를 rotationDeg에 누적 저장, rotationDeg % 90°가 0/90에 가까우면
 *        선택 슬롯 중심에 십자선 가이드 표시
 */
class PhotoFrameView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    // 레이어
    private var overlayBitmap: Bitmap? = null
    /**
     * Outline the current spec was fitted from. fitFrame leaves it unchanged, so repeated refits
     * always start from the same geometry. Wherever it is read while null, spec is used instead.
     */
    var baseSpec: SvgSpec? = null   // 업로드된 원본 윤곽 (fit 기준)
    /**
     * Its document size and slot paths drive viewMatrix, clipping, hit testing and the export
     * size.
     */
    var spec: SvgSpec? = null       // 현재 변형된 윤곽 (뷰 기준)

    /**
     * Drawn under the slots, stretched over the baseline document size and mapped through
     * fitMatrix on screen.
     */
    private var backgroundBitmap: Bitmap? = null

    // 뷰 변환
    private val viewMatrix = Matrix() // doc→viewPx
    /**
     * Recomputed together with viewMatrix in updateFitMatrix. The gesture handlers use it to turn
     * screen focus points and drag vectors into document units.
     */
    private val inverseMatrix = Matrix() // viewPx→doc
    /**
     * Screen rectangle the document occupies after letterboxing; set in updateFitMatrix and
     * emptied by releaseBitmaps.
     */
    private val frameRect = RectF()
    /**
     * Maps baseSpec document coordinates onto spec document coordinates according to ratioMode.
     * When both have the same size it is the identity (scale 1, offset 0).
     */
    private val fitMatrix = Matrix()  // 도큐먼트 좌표 → 화면 위치(센터/여백)

    private val selectionPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.argb(220, 66, 133, 244)         // 파란색 테두리
        style = Paint.Style.STROKE
        // Stroke width is 2dp, so the dashed outline keeps the same physical thickness across
        // screen densities.
        strokeWidth = 2f * resources.displayMetrics.density
        pathEffect = DashPathEffect(floatArrayOf(14f, 10f), 0f)  // 점선
    }

    private val guidePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.argb(255, 0, 200, 83)           // 초록 가이드
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 2f * resources.displayMetrics.density
    }

    // 슬롯 레이어
    data class SlotLayer(
        val id: String,
        val docPath: Path,
        val docBounds: RectF,
        var previewBitmap: Bitmap? = null,   // 보기용
        var fullBitmap: Bitmap? = null,      // 저장용
        val bitmapToDoc: Matrix = Matrix(),  // 비트맵→문서
        var rotationDeg: Float = 0f,         // 누적 회전각
        var previewW: Int = 0,
        var previewH: Int = 0
    )

    /**
     * One entry per clip of the current spec, in spec order. That index is what selectedSlot,
     * hitTestSlot and the provider's decodeSlot all use.
     */
    private val slots = mutableListOf<SlotLayer>()
    /**
     * -1 means no slot is selected; every reader also checks the value against slots.indices.
     */
    private var selectedSlot = -1 // 선택된 슬롯 index

    /**
     * Filtering smooths bitmaps drawn through scaled or rotated matrices.
     */
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isFilterBitmap = true
        isDither = true
    }
    private val overlayPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isFilterBitmap = true
        isDither = true
    }

    // 제스처
    private val scaleDetector =
        ScaleGestureDetector(context,
            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                // The focus is first mapped from view pixels into document units, because layers
                // and slot bitmapToDoc both work in document space. Post-scaling about that point
                // keeps the content under the fingers in place.
                override fun onScale(d: ScaleGestureDetector): Boolean {
                    val pt = floatArrayOf(d.focusX, d.focusY)
                    inverseMatrix.mapPoints(pt)
                    // 우선 선택 레이어가 있으면 그 레이어 스케일
                    getActiveLayer()?.let { l ->

                        l.scale(d.scaleFactor, pt[0], pt[1])
                        invalidate();
                        return true
                    }

                    // 그렇지 않으면 기존 슬롯 스케일 로직
                    if (slots.isEmpty() || selectedSlot !in slots.indices) return false
                    // Post-scaling acts after the existing transform, so it composes with earlier
                    // pans and rotations instead of resetting them.
                    slots[selectedSlot].also { s ->
                        s.bitmapToDoc.postScale(d.scaleFactor, d.scaleFactor, pt[0], pt[1])
                    }
                    invalidate();
                    return true
                }
            })

    /**
     * Drives one-finger pan and tap selection; two-finger scale and rotation come from the other
     * detectors.
     */
    private val gestureDetector =
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                // 레이어 팬 우선
                getActiveLayer()?.let { l ->
                    val v = floatArrayOf(0f, 0f, -distanceX, -distanceY)
                    // mapVectors ignores translation, so only viewMatrix's scale converts the
                    // drag. The scroll distance is last position minus current position, hence the
                    // negation. Only the second pair of the array carries the vector.
                    inverseMatrix.mapVectors(v)
                    l.translate(v[2], v[3])
                    invalidate(); return true
                }

                // 기존 슬롯 팬 유지
                if (slots.isEmpty() || selectedSlot !in slots.indices) return false
                val s = slots[selectedSlot]
                val pt = floatArrayOf(0f, 0f, -distanceX, -distanceY)
                inverseMatrix.mapVectors(pt)
                // Moves the picture in document space, whatever scale or rotation it already has.
                s.bitmapToDoc.postTranslate(pt[2], pt[3])
                invalidate(); return true
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // While a layer is active, a tap clears the slot selection instead of selecting a
                // slot.
                val idx = if (getActiveLayer() != null) -1 else hitTestSlot(e.x, e.y)
                if (idx >= 0) selectedSlot = idx else selectedSlot = -1
                invalidate();
                return true
            }

            // Returning true on down lets GestureDetector deliver the later scroll and tap
            // callbacks.
            override fun onDown(e: MotionEvent): Boolean = true
        })

    /**
     * Receives incremental angles in degrees and routes them to the active layer or the selected
     * slot.
     */
    private val rotateDetector = RotationGestureDetector { deltaDeg ->
        rotateSelected(deltaDeg)
    }

    var ratioMode: SvgSpec.FitMode = SvgSpec.FitMode.FIT
    /**
     * Sorted by zOrder on insert, so reverse index order runs from top to bottom for hit testing.
     */
    private val allLayers = mutableListOf<Layer>()

    /**
     * Builds a new filtered list of visible layers on each access.
     */
    val layers: List<Layer>
        get() = allLayers.filter { !it.isHidden }

    /**
     * A newly added layer becomes active, which also drops the slot selection.
     */
    fun addLayer(layer: Layer) {
        allLayers += layer
        // sortBy is stable, so layers with equal zOrder keep their insertion order.
        allLayers.sortBy { it.zOrder }
        setActiveLayer(layer.id)
        invalidate()

    }

    /**
     * A hidden layer is never returned as active, even if its id is still stored.
     */
    private fun getActiveLayer(): Layer? =
        activeLayerId?.let { id -> allLayers.firstOrNull { it.id == id  && !it.isHidden} }

    private var activeLayerId: String? = null

    /**
     * A non-null id clears the slot selection, so the gesture handlers, which check the active
     * layer first, don't edit a slot and a layer at once.
     */
    fun setActiveLayer(id: String?) {
        activeLayerId = id
        // UI 피드백: 선택 레이어만 isSelected = true
        allLayers.forEach { it.isSelected = (it.id == id && !it.isHidden)  }

        // 슬롯 선택 해제(충돌 방지)
        if (id != null) selectedSlot = -1
        invalidate()
    }

    /**
     * Layers rotate about their own center. Slots rotate about the center of their docBounds, so
     * the picture turns inside its clip rather than about its own middle.
     */
    private fun rotateSelected(deltaDeg: Float) {
        val active = getActiveLayer()
        if (active != null) {
            val pivot = active.getCenter()
            active.rotate(deltaDeg, pivot.x, pivot.y)
            invalidate()
            return
        }
        // 기존 슬롯 회전 로직
        if (slots.isEmpty() || selectedSlot !in slots.indices) return

        val s = slots[selectedSlot]
        val cx = s.docBounds.centerX()
        val cy = s.docBounds.centerY()
        val pt = floatArrayOf(cx, cy)

        s.bitmapToDoc.postRotate(deltaDeg, pt[0], pt[1])
        // Example: 350° plus 20° becomes 10°. This keeps the stored angle in [0, 360) for the snap
        // check.
        s.rotationDeg = normalizeAngle(s.rotationDeg + deltaDeg)
        invalidate()
    }

    private fun normalizeAngle(a: Float): Float {
        // Kotlin's % keeps the sign of the dividend, so -30 stays -30 until 360 is added, giving
        // 330.
        var x = a % 360f
        if (x < 0f) x += 360f
        return x
    }

    // 각도가 수직/수평 축에서 tolDeg 이내인지
    private fun isNearAxisAligned(angle: Float, tolDeg: Float): Boolean {
        // Example with a 2.5° tolerance: 88.5° gives min(88.5, 1.5) = 1.5, which snaps; 47° gives
        // 43, which does not. Since the angle is first brought into [0, 360), -1° becomes 359,
        // then 89, then 1.
        val a = normalizeAngle(angle) % 90f
        return min(a, 90f - a) <= tolDeg
    }

    // 슬롯 API
    fun setSlotPreview(index: Int, bmp: Bitmap) {
        // An out-of-range index changes nothing, and fitSlotToFrame then returns early. The
        // preview size becomes the pixel space bitmapToDoc is defined in, and the HQ exports rely
        // on it.
        slots.getOrNull(index)?.apply {
            previewBitmap = bmp
            previewW = bmp.width;
            previewH = bmp.height
            // 초기 맞춤
            bitmapToDoc.reset(); rotationDeg = 0f
        }
        fitSlotToFrame(index)
        invalidate()
    }

    fun setSlotFullBitmap(index: Int, bmp: Bitmap) {
        // With a preview already present, the transform and preview size are kept, so the user's
        // positioning survives when the full image arrives. No redraw is requested in that case.
        slots.getOrNull(index)?.apply {
            fullBitmap = bmp
            // 프리뷰가 없을 때만 초기 맞춤
            if (previewBitmap == null) {
                previewW = bmp.width; previewH = bmp.height
                bitmapToDoc.reset(); rotationDeg = 0f
                fitSlotToFrame(index)
            }
        }
    }

    /**
     * Cover fit: the larger ratio fills the slot bounds completely and the slot path clips the
     * overflow. Example: a 200×100 slot and a 400×400 bitmap give scale max(0.5, 0.25) = 0.5, a
     * 200×200 image centered so 50 units spill above and below.
     */
    fun fitSlotToFrame(index: Int) {
        val s = slots.getOrNull(index) ?: return
        // The preview takes precedence, so the matrix matches what onDraw shows.
        val src = (s.previewBitmap ?: s.fullBitmap) ?: return

        s.bitmapToDoc.reset()

        val slotW = s.docBounds.width()
        val slotH = s.docBounds.height()
        val scale = max(slotW / src.width, slotH / src.height)
        val dx = s.docBounds.centerX() - (src.width * scale / 2f)
        val dy = s.docBounds.centerY() - (src.height * scale / 2f)
        s.bitmapToDoc.postScale(scale, scale)
        s.bitmapToDoc.postTranslate(dx, dy)
        s.rotationDeg = 0f
        invalidate()
    }

    /**
     * Slot layers are rebuilt from scratch, which drops any slot bitmaps and transforms assigned
     * before; slot images must be set again by index.
     */
    fun setFrame(spec: SvgSpec, baseSpec: SvgSpec? = null) {
        Log.d("ttttt", "setFrame " + baseSpec)
        this.baseSpec = baseSpec ?: spec   // 최초 업로드의 윤곽을 baseSpec으로
        this.spec = spec // 현재 변형된 윤곽을 spec로
        slots.clear()
        spec.slots.forEach { clip -> slots.add(SlotLayer(clip.id, clip.path, clip.bounds)) }
        // 프레임 교체 시 시각적 선택 표시 해제
        selectedSlot = -1
        // Must run before drawing, because viewMatrix depends on the new document size.
        updateFitMatrix()
        requestLayout(); invalidate()
    }

    /**
     * Refits from baseSpec rather than from the current spec, so repeated calls don't compound.
     * Returns silently when no frame has been set.
     */
    fun fitFrame(targetW: Float, targetH: Float, mode: SvgSpec.FitMode) {
        val base = baseSpec ?: return
        ratioMode = mode

        // baseSpec → targetW×targetH 로 새 윤곽 생성
        val scaled = SvgSpec.fit(base, targetW, targetH, mode)

        // baseSpec은 원본으로 보존되고, spec만 교체
        this.spec = scaled
        // copy keeps the slot's bitmaps and the same bitmapToDoc instance, so the picture stays at
        // its document coordinates while only the clip outline changes. Clips beyond the existing
        // slot count are ignored.
        scaled.slots.forEachIndexed { i, clip ->
            if (i in slots.indices) slots[i] = slots[i].copy(docPath = clip.path, docBounds = clip.bounds)
        }
        updateFitMatrix()
        invalidate()
    }

    fun setBackgroundBitmap(bmp: Bitmap?) {
        backgroundBitmap = bmp; invalidate()
    }

    // 외부에서: .jpg/.png 오버레이(최종 프레임 위에 그릴 이미지)
    fun setOverlayBitmap(bmp: Bitmap?) {
        overlayBitmap = bmp; invalidate()
    }

    // 프레임 교체 시
    fun releaseBitmaps(disposeNative: Boolean) {
        // 외부 프레임 이미지 해제
        if (disposeNative) recycleSafely(overlayBitmap)
        // With disposeNative false, the bitmaps are only dereferenced, and their lifetime is left
        // to other holders.
        overlayBitmap = null

        if (disposeNative) recycleSafely(backgroundBitmap)
        backgroundBitmap = null


        // 슬롯 비트맵들
        slots.forEach { s ->
            if (disposeNative) recycleSafely(s.previewBitmap)
            if (disposeNative) recycleSafely(s.fullBitmap)
            s.previewBitmap = null
            s.fullBitmap = null
            s.bitmapToDoc.reset()
            s.rotationDeg = 0f
            s.previewW = 0
            s.previewH = 0
            s.docPath.reset()
            s.docBounds.setEmpty()
        }
        slots.clear()
        selectedSlot = -1

        // 프레임 스펙/행렬 초기화
        spec = null
        baseSpec = null
        // From here on onDraw draws nothing until setFrame runs again, since it returns early
        // without a spec.
        viewMatrix.reset()
        inverseMatrix.reset()
        fitMatrix.reset()
        frameRect.setEmpty()
        invalidate()
    }

    /**
     * Any throwable from recycling is swallowed, so the release of the remaining bitmaps goes on.
     */
    private fun recycleSafely(bmp: Bitmap?) {
        try {
            bmp?.let { if (!it.isRecycled) it.recycle() }
        } catch (_: Throwable) {
        }
    }

    /**
     * longEdge is the pixel length of the output's longer side.
     */
    enum class Resolution(val longEdge: Int) {
        HD_720(1280), FULL_HD_1080(1920), TWO_K_2048(2048), FOUR_K_4096(4096);

        // 긴 변을 longEdge로 맞추고 짝수 크기로 보정
        fun computeSize(docW: Float, docH: Float): Pair<Int, Int> {
            // Example: TWO_K_2048 with a 3:2 document gives h = (2048 / 1.5).toInt() = 1365,
            // rounded up to even as 1366, so 2048×1366. Every longEdge is already even, so only
            // the short side is ever adjusted.
            val aspect = docW / docH
            return if (aspect >= 1f) {
                val h = (longEdge / aspect).toInt()
                (longEdge + longEdge % 2) to (h + h % 2)
            } else {
                val w = (longEdge * aspect).toInt()
                (w + w % 2) to (longEdge + longEdge % 2)
            }
        }
    }

    /**
     * Synchronous export from the bitmaps the view already holds. Background and overlay are
     * stretched over the current document size rather than mapped through fitMatrix as on screen,
     * and free layers are not drawn. Throws IllegalStateException when no frame is set.
     */
    fun exportBitmap(target: Resolution): Bitmap {
        val s = spec ?: throw IllegalStateException("Frame not set")
        val (outW, outH) = target.computeSize(s.docWidth, s.docHeight)
        val out = createBitmap(outW, outH)
        val cc = Canvas(out);
        cc.drawColor(Color.WHITE)
        // A single scale taken from the width is applied to both axes, keeping the document's
        // aspect; outH came from the same ratio.
        val sx = outW / s.docWidth

        val docToOut = Matrix().apply { postScale(sx, sx) }

        // (1) 배경 합치기
        backgroundBitmap?.let { bg ->
            cc.drawBitmap(bg, createOverlayMatrix(bg, s, docToOut), overlayPaint)
        }

        // (2) 슬롯 합치기
        for (slot in slots) {
            val clipPath = Path(slot.docPath).apply { transform(docToOut) }
            // A save and clip per slot keeps each picture inside its own outline. The empty branch
            // restores too, so clips don't pile up across slots.
            cc.save(); cc.clipPath(clipPath)
            // For output the full bitmap is preferred, with the preview as fallback.
            val bmp = slot.fullBitmap ?: slot.previewBitmap
            if (bmp == null) { cc.restore(); continue }
            val local = Matrix(slot.bitmapToDoc).apply { postConcat(docToOut) }
            cc.drawBitmap(bmp, local, bitmapPaint)
            cc.restore()
        }

        // (3) 오버레이 합치기
        overlayBitmap?.let { ov ->
            cc.drawBitmap(ov, createOverlayMatrix(ov, s, docToOut), overlayPaint)
        }

        return out
    }

    /**
     * Asks the provider for slot images decoded at the size they will occupy in the output.
     * Background and overlay go through slotToBaseMatrix: baseSpec size, then fitted to the
     * current spec, then output pixels. Free layers are not composited. Suspends while the
     * provider decodes.
     */
    suspend fun exportBitmapHQ2(
        resolution: Resolution,
        provider: BitmapProvider,
        oversample: Float = 1.0f
    ): Bitmap {
        val s = spec ?: throw IllegalStateException("Frame not set")
        val base = baseSpec ?: s

        val (outW, outH) = resolution.computeSize(s.docWidth, s.docHeight)
        val out = createBitmap(outW, outH)
        val canvas = Canvas(out)
        canvas.drawColor(Color.WHITE)

        val exportScale = outW / s.docWidth
        val exportMatrix = Matrix().apply { postScale(exportScale, exportScale) }

        // (1) 배경 (base → 현재 윤곽 → 출력px)
        provider.createBaseBitmap(outW, outH)?.let { bg ->
            canvas.drawBitmap(bg, slotToBaseMatrix(bg, base, s, exportMatrix, ratioMode), overlayPaint)
        }

        // (2) 슬롯
        for ((idx, slot) in slots.withIndex()) {
            val path = Path(slot.docPath).apply { transform(exportMatrix) }
            canvas.save()
            canvas.clipPath(path)

            val m2out = Matrix(slot.bitmapToDoc).apply { postConcat(exportMatrix) }
            // Effective output pixels per preview pixel on each axis, with rotation taken into
            // account.
            val (uxScale, uyScale) = getScaleXY(m2out)
            val pw = slot.previewW.coerceAtLeast(1)
            val ph = slot.previewH.coerceAtLeast(1)
            // Example: a 400×300 preview drawn at 2.5 output pixels per preview pixel with
            // oversample 1 requests 1000×750. 8 is the floor for tiny slots.
            val decW = ceil(pw * uxScale * oversample).toInt().coerceAtLeast(8)
            val decH = ceil(ph * uyScale * oversample).toInt().coerceAtLeast(8)

            provider.decodeSlot(idx, decW, decH)?.let { hq ->
                Log.d("kkkk", "decodeSlot $idx width = ${hq.width}, height = ${hq.height}")
                // Maps the decoded bitmap back onto the preview's pixel grid, so the existing
                // bitmapToDoc applies unchanged. A 1000×750 decode of a 400×300 preview scales by
                // 0.4.
                val adapt = Matrix().apply {
                    postScale(pw.toFloat() / hq.width, ph.toFloat() / hq.height)
                }
                // preConcat applies adapt first, in bitmap space; postConcat applies the export
                // scale last.
                val local = Matrix(slot.bitmapToDoc).apply { preConcat(adapt); postConcat(exportMatrix) }
                canvas.drawBitmap(hq, local, bitmapPaint)
            }
            canvas.restore()
        }

        // (3) 오버레이
        provider.createOverlayBitmap(outW, outH)?.let { ov ->
            Log.d("kkkk", "decodeOverlay ov width = ${ov.width}, height = ${ov.height}")
            canvas.drawBitmap(ov, slotToBaseMatrix(ov, base, s, exportMatrix, ratioMode), overlayPaint)
        }

        return out
    }

    /**
     * Same slot decoding scheme as exportBitmapHQ2. Here background and overlay are placed with
     * the on-screen fitMatrix through drawBitmapClipped, all drawing is clipped to the document
     * rectangle, and visible free layers are composited on top in zOrder. Throws
     * IllegalStateException when no frame is set; suspends while the provider decodes.
     */
    suspend fun exportBitmapHQ(
        resolution: Resolution,
        provider: BitmapProvider,
        oversample: Float = 1.0f
    ): Bitmap {

        val s = spec ?: throw IllegalStateException("Frame not set")
        val baseDoc = baseSpec ?: s  // baseSpec이 없으면 현재 spec 사용

         Log.d(
            "ttttt",
            "base=${baseSpec?.docWidth}x${baseSpec?.docHeight}  cur=${spec?.docWidth}x${spec?.docHeight} mode=$ratioMode"
        )
        val (outW, outH) = resolution.computeSize(s.docWidth, s.docHeight)
        val out = createBitmap(outW, outH)
        val cc = Canvas(out);
        cc.drawColor(Color.WHITE)

        val sxOut = outW / s.docWidth
        val docToOut = Matrix().apply { postScale(sxOut, sxOut) }

        // Clips all later drawing to the document rectangle in output pixels; restoreToCount at
        // the end undoes it.
        val clipRect = RectF(0f, 0f, s.docWidth, s.docHeight)
        docToOut.mapRect(clipRect)
        val saveOuter = cc.save()
        cc.clipRect(clipRect)

        // (1) 배경
        provider.createBaseBitmap(outW, outH)?.let { bg ->
            drawBitmapClipped(
                cc,
                bg,
                baseDoc.docWidth,
                baseDoc.docHeight,
                fitMatrix,
                docToOut,
                overlayPaint
            )
        }

        // (2) 슬롯
        for ((index, slot) in slots.withIndex()) {
            val clipPath = Path(slot.docPath).apply { transform(docToOut) }
            cc.save();
            cc.clipPath(clipPath)

            val m2out = Matrix(slot.bitmapToDoc).apply { postConcat(docToOut) }
            val (uxScale, uyScale) = getScaleXY(m2out)
            val srcW = slot.previewW.coerceAtLeast(1)
            val srcH = slot.previewH.coerceAtLeast(1)
            val decW = ceil(srcW * uxScale * oversample).toInt().coerceAtLeast(8)
            val decH = ceil(srcH * uyScale * oversample).toInt().coerceAtLeast(8)

            // If the provider returns null, that slot's area stays white from the initial fill.
            provider.decodeSlot(index, decW, decH)?.let { hq ->
                val adapt = Matrix().apply {
                    postScale(
                        /* sx = */srcW.toFloat() / hq.width,
                        /* sy = */srcH.toFloat() / hq.height
                    )
                }
                val local = Matrix(slot.bitmapToDoc).apply { preConcat(adapt); postConcat(docToOut) }
                cc.drawBitmap(hq, local, bitmapPaint)

            }
            cc.restore()

        }

        // (3) 오버레이 (어댑터 정렬)
        provider.createOverlayBitmap(outW, outH)?.let { ovHq ->
            val overlayDoc = baseSpec ?: s
            drawBitmapClipped(
                cc,
                ovHq,
                overlayDoc.docWidth,
                overlayDoc.docHeight,
                fitMatrix,
                docToOut,
                overlayPaint
            )
        }

        // (4) 레이어 해상도 보존 합성
        val layersMat = Matrix().apply { postScale(sxOut, sxOut) }
        // Filtered and sorted here on its own, independent of allLayers' stored order.
        val zsorted = allLayers.asSequence().filter { !it.isHidden }.sortedBy { it.zOrder }
        for (l in zsorted) {
            when (l) {
                is BitmapSprite -> {
                    val m2out = Matrix(l.matrix).apply { postConcat(layersMat) }
                    val (uxScale, uyScale) = getScaleXY(m2out)
                    val srcW = l.width.coerceAtLeast(1)
                    val srcH = l.height.coerceAtLeast(1)
                    val decW = ceil(srcW * uxScale * oversample).toInt().coerceAtLeast(8)
                    val decH = ceil(srcH * uyScale * oversample).toInt().coerceAtLeast(8)

                    // A non-negative order selects a provider decode. Otherwise the sprite's own
                    // in-memory bitmap is used at its current resolution.
                    val hq = if (l.order >= 0) provider.decodeLayer(l.order, decW, decH) else l.bitmap

                    hq?.let {
                        // As with slots, rescales the decoded image onto the sprite's width×height
                        // grid, so its matrix still applies.
                        val adapt = Matrix().apply {
                            postScale(
                                srcW.toFloat() / it.width,
                                srcH.toFloat() / it.height
                            )
                        }
                        val local = Matrix(l.matrix).apply { preConcat(adapt); postConcat(layersMat) }
                        cc.save();
                        // Concatenating and then drawing at the origin places the bitmap exactly
                        // as drawBitmap with that matrix would.
                        cc.concat(local)
                        cc.drawBitmap(it, 0f, 0f, bitmapPaint)
                        cc.restore()
                    }
                }

                is VectorLayer -> {
                    l.draw(cc, layersMat, bitmapPaint)
                }

                else -> l.draw(cc, layersMat, bitmapPaint)
            }
        }

        // Pops the outer document clip and everything saved after it.
        cc.restoreToCount(saveOuter)

        return out
    }

    /**
     * Unlike setActiveLayer, this leaves the slot selection as it is.
     */
    fun clearActiveLayer() {

        allLayers.forEach { it.isSelected = false }
        activeLayerId = null
        invalidate()
    }

    /**
     * release() runs only when a layer with this id is found. Removing the active layer leaves no
     * layer active.
     */
    fun removeLayer(id: String) {
        allLayers.firstOrNull { it.id == id }?.also { allLayers.remove(it) }?.release()
        if (activeLayerId == id) activeLayerId = null
        invalidate()
    }

    /**
     * The given spec's document size is the bitmap's target size; a null bitmap is skipped.
     */
    private fun drawLayerBitmap(canvas: Canvas, s: SvgSpec, bmp: Bitmap?) {
        bmp?.let { drawBitmapInFrame(canvas, it, s.docWidth, s.docHeight, overlayPaint) }
    }


    // ---- 내보내기/헬퍼 ----

    private fun slotToBaseMatrix(
        baked: Bitmap, targetSpec: SvgSpec, currentSpec: SvgSpec,
        docToPx: Matrix, mode: SvgSpec.FitMode
    ): Matrix {
        // Builds the chain bitmap pixels, then baseSpec document, then current document, then
        // output pixels. The bitmap is stretched to the base document's size on each axis
        // separately, so an image with another aspect is distorted rather than cropped.
        val baseToCur = createFitMatrix(
            targetSpec.docWidth, targetSpec.docHeight,
            currentSpec.docWidth, currentSpec.docHeight, mode
        )
        val sx = targetSpec.docWidth / baked.width
        val sy = targetSpec.docHeight / baked.height
        return Matrix().apply {
            postScale(sx, sy)          // 메모리(px) → doc
            postConcat(baseToCur)      // doc(baseline) → doc(current)
            postConcat(docToPx)        // doc(current) → 출력px
        }
    }

    // src 크기를 dst 크기에 FIT(내접) 또는 그 외(외접) 모드로 가운데 맞추는 행렬
    private fun createFitMatrix(
        srcW: Float, srcH: Float,
        dstW: Float, dstH: Float,
        mode: SvgSpec.FitMode
    ): Matrix {
        // Example: src 100×200 into dst 200×200. FIT takes min(2, 1) = 1 with tx = 50, ty = 0. The
        // other mode takes 2, giving 200×400 with ty = -100.
        val sx = dstW / srcW
        val sy = dstH / srcH
        val scale = if (mode == SvgSpec.FitMode.FIT) min(sx, sy) else max(sx, sy)
        val tx = (dstW - srcW * scale) / 2f
        val ty = (dstH - srcH * scale) / 2f
        return Matrix().apply {
            postScale(scale, scale)
            postTranslate(tx, ty)
        }
    }

    // createFitMatrix와 같은 계산을 fitMatrix에 바로 반영
    private fun computeFitMatrix(
        srcW: Float, srcH: Float,
        dstW: Float, dstH: Float,
        mode: SvgSpec.FitMode
    ) {
        // Writes the same centered fit straight into fitMatrix, which onDraw and exportBitmapHQ
        // both read.
        val sx = dstW / srcW
        val sy = dstH / srcH
        val scale = if (mode == SvgSpec.FitMode.FIT) min(sx, sy) else max(sx, sy)
        val tx = (dstW - srcW * scale) / 2f
        val ty = (dstH - srcH * scale) / 2f
        fitMatrix.reset()
        fitMatrix.postScale(scale, scale)
        fitMatrix.postTranslate(tx, ty)
    }

    private fun drawBitmapClipped(
        canvas: Canvas,
        bmp: Bitmap,
        docW: Float,
        docH: Float,
        docToDoc: Matrix,
        docToOut: Matrix,
        paint: Paint? = null
    ) {
        // Chain: stretch the bitmap over docW×docH, map it through docToDoc into the current
        // document, then through docToOut into pixels.
        val m = Matrix().apply {
            postScale(docW / bmp.width, docH / bmp.height)
            postConcat(docToDoc)
            postConcat(docToOut)
        }
        // Draws nothing when spec is null, because the clip comes from the current document size.
        val s = spec ?: return
        val clipRect = RectF(0f, 0f, s.docWidth, s.docHeight)
        docToOut.mapRect(clipRect)
        // save and restoreToCount confine the clip and the concat to this one bitmap.
        val save = canvas.save()
        canvas.clipRect(clipRect)
        canvas.concat(m)
        canvas.drawBitmap(bmp, 0f, 0f, paint)
        canvas.restoreToCount(save)
    }

    /**
     * Lengths of the mapped x and y unit vectors, so rotation doesn't hide scale. Example: 90°
     * rotation with scale 2 has MSCALE_X 0 and MSKEW_Y 2, giving 2.
     */
    private fun getScaleXY(docToOut: Matrix): Pair<Float, Float> {
        val v = FloatArray(9); docToOut.getValues(v)
        val sx = hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]).toFloat()
        val sy = hypot(v[Matrix.MSKEW_X], v[Matrix.MSCALE_Y]).toFloat()
        return sx to sy
    }

    /**
     * Stretches the bitmap over the current document, then maps it to output pixels.
     */
    private fun createOverlayMatrix(bmp: Bitmap, s: SvgSpec, docToOut: Matrix): Matrix {
        val sx = s.docWidth / bmp.width;
        val sy = s.docHeight / bmp.height
        return Matrix().apply { postScale(sx, sy); postConcat(docToOut) }
    }

    // 비트맵 → 문서 크기 → 뷰 좌표
    private fun createViewOverlayMatrix(bmp: Bitmap, s: SvgSpec): Matrix {
        // Same stretch as createOverlayMatrix, but it ends in view pixels through viewMatrix.
        val sx = s.docWidth / bmp.width
        val sy = s.docHeight / bmp.height
        return Matrix().apply { postScale(sx, sy); postConcat(viewMatrix) }
    }

    /**
     * Supplies export-time images. Requested sizes are targets only: callers rescale whatever size
     * comes back, and a null result skips that element.
     */
    interface BitmapProvider {
        suspend fun decodeSlot(index: Int, reqW: Int, reqH: Int): Bitmap?
        suspend fun decodeLayer(index: Int, reqW: Int, reqH: Int): Bitmap?
        fun createBaseBitmap(outW: Int, outH: Int): Bitmap?
        fun createOverlayBitmap(outW: Int, outH: Int): Bitmap?
    }

    /**
     * Paint order is the stacking order: background, clipped slot pictures, overlay, free layers,
     * then the selection outline and snap crosshair on top. Nothing is drawn until a frame spec is
     * set.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val current = spec ?: return
        val baseline = baseSpec ?: current

        // 0) 화면 클리어
        canvas.drawColor(Color.WHITE)

        // 1) 백그라운드 (baseline 크기 → fitMatrix → viewMatrix)
        drawLayerBitmap(canvas, baseline, backgroundBitmap)

        // 2) 슬롯 (bitmapToDoc → viewMatrix)
        for (slot in slots) {
            val clip = Path(slot.docPath).apply { transform(viewMatrix) }
            canvas.save(); canvas.clipPath(clip)
            // On screen the preview is preferred, with the full bitmap as fallback.
            val bmp = slot.previewBitmap ?: slot.fullBitmap
            if (bmp != null) {
                val m = Matrix(slot.bitmapToDoc).apply { postConcat(viewMatrix) }  // 맨 끝에 doc→서피스
                canvas.drawBitmap(bmp, m, bitmapPaint)
            }
            canvas.restore()
        }

        // 3) 오버레이 (baseline 크기 → fitMatrix → viewMatrix)
        drawLayerBitmap(canvas, baseline, overlayBitmap)

        val m = viewMatrix
        // Layers draw above the overlay in list order, which is zOrder after addLayer's sort.
        allLayers.forEach { if (!it.isHidden) it.draw(canvas, m, bitmapPaint) }

        val n = slots.size
        // 선택 윤곽 및 스냅 가이드

        // 선택 강조(점선)
        if (selectedSlot in 0 until n) {
            // The outline is the slot's clip path, so it shows the slot's shape, not the rotated
            // picture.
            val outline = Path(slots[selectedSlot].docPath).apply { transform(viewMatrix) }
            canvas.drawPath(outline, selectionPaint)
            // 수직/수평에 가깝게 붙었을 때 십자선 표시
            val angle = slots[selectedSlot].rotationDeg
            // The crosshair appears when the accumulated rotation is within SNAP_TOLERANCE_DEG of
            // 0, 90, 180 or 270°.
            if (isNearAxisAligned(angle, SNAP_TOLERANCE_DEG)) {
                drawCrosshair(canvas, slots[selectedSlot])
            }
        }

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The view size changed, so the letterbox scale, offsets and both matrices must be
        // rebuilt.
        updateFitMatrix()
    }



    /**
     * Selection is decided here before the detectors see the event, so the gesture callbacks act
     * on the freshly chosen layer or slot. Every event goes to all three detectors, and true is
     * always returned so the view keeps receiving the stream.
     */
    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // 먼저 레이어 히트
                val l = findLayerAt(e.x, e.y)
                if (l != null) {
                    setActiveLayer(l.id)
                    // 레이어 제스처에서 스크롤 충돌 방지
                    parent?.requestDisallowInterceptTouchEvent(true)

                } else {
                    // 레이어가 없을 때만 슬롯 선택 갱신
                    setActiveLayer(null)
                    // setActiveLayer(null) above keeps the current slot selection; it is changed
                    // here only by this hit test.
                    val idx = hitTestSlot(e.x, e.y)
                    if (idx >= 0) {
                        if (idx != selectedSlot) {
                            selectedSlot = idx
                            parent?.requestDisallowInterceptTouchEvent(true)
                            invalidate()
                        }
                    } else {
                        if (selectedSlot != -1) { selectedSlot = -1; invalidate() }
                    }
                }
            }
            // A second finger can switch the target to the layer or slot under it, so a pinch
            // started over another item edits that item. A miss on both leaves the selection
            // alone.
            MotionEvent.ACTION_POINTER_DOWN -> {
                val idx = e.actionIndex
                val px = e.getX(idx);
                val py = e.getY(idx)
                val l = findLayerAt(px, py)
                if (l != null) setActiveLayer(l.id)
                else {
                    val slotIdx = hitTestSlot(px, py)
                    if (slotIdx >= 0) setActiveLayer(null)
                    if (slotIdx >= 0 && slotIdx != selectedSlot) {
                        selectedSlot = slotIdx
                        invalidate()
                    }
                }
            }
        }

        // All three detectors get the same event, so a two-finger gesture can scale and rotate at
        // once.
        scaleDetector.onTouchEvent(e)
        gestureDetector.onTouchEvent(e)
        rotateDetector.onTouchEvent(e)
        return true
    }

    /**
     * Tests visible layers from the last in the list, the topmost after sorting, so overlapping
     * layers resolve to the one drawn on top.
     */
    private fun findLayerAt(x: Float, y: Float): Layer? {
        // 위에 올라온 것부터
        for (i in allLayers.indices.reversed()) {
            val l = allLayers[i]
            if (!l.isHidden && l.hitTest(x, y, viewMatrix)) return l
        }
        return null
    }

    // ====== 스냅 상수 ======
    companion object {
        /**
         * Degrees on either side of an axis-aligned angle.
         */
        private const val SNAP_TOLERANCE_DEG = 2.5f   // rotationDeg % 90°가 이 각도 이내면 십자선 표시
    }

    // ====== 내부 유틸 ======
    private fun updateFitMatrix() {
        // Does nothing without a spec; setFrame calls it again once a spec exists.
        val s = spec ?: return

        // Before layout the width and height are 0; the floor of 1 keeps the scale finite.
        val vw = width.toFloat().coerceAtLeast(1f)
        val vh = height.toFloat().coerceAtLeast(1f)
        // Example: a 1080×1920 view with a 600×800 document gives scale min(1.8, 2.4) = 1.8, shown
        // size 1080×1440, tx = 0 and ty = 240.
        val scale = min(vw / s.docWidth, vh / s.docHeight)
        val shownW = s.docWidth * scale
        val shownH = s.docHeight * scale
        val tx = (vw - shownW) / 2f
        val ty = (vh - shownH) / 2f

        frameRect.set(tx, ty, tx + shownW, ty + shownH)

        viewMatrix.reset()
        viewMatrix.postScale(scale, scale)
        viewMatrix.postTranslate(tx, ty)

        // Keeps inverseMatrix in step for the gesture handlers' view-to-document mapping.
        viewMatrix.invert(inverseMatrix)

        val b = baseSpec ?: s
        // Rebuilds the base-to-current fit with the current ratioMode; onDraw and exportBitmapHQ
        // read it.
        computeFitMatrix(b.docWidth, b.docHeight, s.docWidth, s.docHeight, ratioMode)
    }

    /**
     * Later slots are tested first, so where outlines overlap the slot drawn last wins. Returns -1
     * when no slot contains the point.
     */
    private fun hitTestSlot(x: Float, y: Float): Int {
        for (i in slots.indices.reversed()) {
            val p = Path(slots[i].docPath).apply { transform(viewMatrix) }
            val r = Region()
            val bounds = RectF()
            p.computeBounds(bounds, true)
            // Region needs a clip region, here the path's own bounds truncated to whole pixels.
            r.setPath(p, Region(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt()))
            // The touch coordinates are truncated to whole pixels as well.
            if (r.contains(x.toInt(), y.toInt())) return i
        }
        return -1
    }

    /**
     * Centered on the slot's outline bounds, not on the rotated picture, with arms of 18dp on each
     * side.
     */
    private fun drawCrosshair(canvas: Canvas, s: SlotLayer) {
        val c = floatArrayOf(s.docBounds.centerX(), s.docBounds.centerY())
        viewMatrix.mapPoints(c)
        val size = 18f * resources.displayMetrics.density
        val cx = c[0]; val cy = c[1]
        // 십자 가이드: 가로/세로 bars
        canvas.drawLine(cx - size, cy, cx + size, cy, guidePaint)
        canvas.drawLine(cx, cy - size, cx, cy + size, guidePaint)
    }

    /**
     * Stretches bmp over the baseline document size, maps it through fitMatrix into the current
     * document and then through viewMatrix onto the screen.
     */
    private fun drawBitmapInFrame(
        canvas: Canvas, bmp: Bitmap,
        baseDocW: Float, baseDocH: Float, paint: Paint
    ) {
        val s = spec ?: return
        val docToFit = Matrix().apply {
            postScale(baseDocW / bmp.width, baseDocH / bmp.height)
            postConcat(fitMatrix) // doc(base) → docView
            postConcat(viewMatrix)
        }
        // 캔버스 좌표계를 fit 결과로 전환해 비트맵을 미드-스케일 좌표계로 그릴 수 있음
        val clip = RectF(0f, 0f, s.docWidth, s.docHeight)
        // The clip is the current document rectangle in view pixels, so fill-mode overflow of the
        // bitmap does not reach the letterbox margins.
        val mapped = RectF(clip).apply {
            viewMatrix.mapRect(this)
        }
        val save = canvas.save()
        canvas.clipRect(mapped)  // 프레임 바깥 라인을 클립
        canvas.concat(docToFit)
        canvas.drawBitmap(bmp, 0f, 0f, paint)
        canvas.restoreToCount(save)
    }
}
