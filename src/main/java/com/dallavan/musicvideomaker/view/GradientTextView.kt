/*
 * Draws its text with a horizontal gradient that slides back and forth without end. The first
 * layout with a nonzero width builds a LinearGradient spanning that width and sets it as the paint
 * shader. A looping animator then shifts the shader's local matrix on each frame and redraws. The
 * animator is cancelled on detach and restarted on reattach. New colours rebuild the gradient only
 * once a width is known.
 */
package com.dallavan.musicvideomaker.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView

class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var gradient: LinearGradient? = null
    /**
     * Width taken from the first nonzero size. Zero means the gradient has not been built yet.
     */
    private var viewWidth = 0
    private var animator: ValueAnimator? = null

    // Matrix để dịch chuyển gradient
    private var shaderMatrix = Matrix()
    private var gradientColors = intArrayOf(Color.MAGENTA, Color.BLUE, Color.GREEN)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only the first layout with a width builds the gradient. Later size changes keep that
        // first width.
        if (viewWidth == 0) {
            viewWidth = measuredWidth
            if (viewWidth > 0) {
                createGradient()
                startShiftAnimation()
            }
        }
    }

    private fun createGradient() {
        // MIRROR tiling reflects the colours past both ends, so a shift of up to a full width
        // never shows an edge.
        gradient = LinearGradient(
            0f, 0f, viewWidth.toFloat(), 0f,
            gradientColors,
            null,
            Shader.TileMode.MIRROR // CHỈ DÙNG MIRROR
        )
        paint.shader = gradient
    }

    private fun startShiftAnimation() {
        // Cancelling first means a reattach never leaves two animators moving the same matrix.
        animator?.cancel()

        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 3000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            // Each frame maps the 0..1 value to a shift from -viewWidth to +viewWidth. For a 300
            // px view, 0.25 gives 0.5 * 300 - 300 = -150 px. The listener reads the gradient field
            // on each frame, so a gradient rebuilt by setGradientColors is shifted too.
            addUpdateListener { animation ->
                val progress = (animation.animatedValue as Float) * 2 // 0 → 2

                // Dịch gradient từ -viewWidth đến viewWidth
                val translateX = (progress * viewWidth - viewWidth)

                shaderMatrix.setTranslate(translateX, 0f)
                gradient?.setLocalMatrix(shaderMatrix)
                invalidate()
            }
        }
        animator?.start()
    }

    /**
     * Always reports focus, which TextView marquee scrolling requires in order to keep running.
     */
    override fun isFocused(): Boolean {
        return true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (viewWidth > 0) {
            startShiftAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }

    /**
     * Before a width is known, the colours are only stored. onSizeChanged uses them when it builds
     * the gradient.
     */
    fun setGradientColors(vararg colors: Int) {
        this.gradientColors = colors
        if (viewWidth > 0) {
            createGradient()
            paint.shader = gradient
            invalidate()
        }
    }
}
