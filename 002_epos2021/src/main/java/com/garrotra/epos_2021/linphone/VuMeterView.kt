package com.garrotra.epos_2021.linphone

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A level meter: fills the view from the bottom up to the given share (0 to 1) of its height.
 */
class VuMeterView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint().apply { color = Color.WHITE }
    private var percentage = 0f

    fun setVuMeterPercentage(value: Float) {
        // Out-of-range values are clamped; for example, 1.4 fills the whole height and -0.2 draws
        // nothing.
        percentage = value.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // For example, height 200 and 0.25 give a top of 150, filling the bottom 50 pixels.
        canvas.drawRect(0f, height * (1 - percentage), width.toFloat(), height.toFloat(), paint)
    }
}
