/*
 * Draws a ring-shaped progress indicator on the horizontal ProgressBar style, so progress and max
 * come from ProgressBar. The two colour setters swap a colour and redraw. onDraw does not call the
 * bar's own drawing: it paints a full back ring, then the progress arc over it.
 */
package com.jalvadex.jzjkmnb.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.jalvadex.jzjkmnb.R

/** A progress ring: the track in the back colour, the done part (progress of max) in the progress colour. */
class CircleProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal) {
    /**
     * One stroke paint serves both arcs; onDraw sets its width and colour before each arc.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private var backColor = ContextCompat.getColor(context, R.color.color_E6EBFF)
    private var progColor = ContextCompat.getColor(context, R.color.color_4D6CFF)

    fun setBackColor(colorRes: Int) {
        backColor = ContextCompat.getColor(context, colorRes)
        invalidate()
    }

    fun setProgColor(colorRes: Int) {
        progColor = ContextCompat.getColor(context, colorRes)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The stroke is a tenth of the shorter side, so a 200 by 100 view gets a 10 px stroke.
        val stroke = minOf(width, height) / 10f
        paint.strokeWidth = stroke
        // Insetting by the whole stroke keeps the ring inside the view's bounds.
        val oval = RectF(stroke, stroke, width - stroke, height - stroke)
        paint.color = backColor
        canvas.drawArc(oval, 0f, 360f, false, paint)
        paint.color = progColor
        // The arc starts at -90 degrees, the top, and sweeps clockwise; progress 30 of max 120
        // sweeps 90 degrees.
        canvas.drawArc(oval, -90f, 360f * progress / max, false, paint)
    }
}
