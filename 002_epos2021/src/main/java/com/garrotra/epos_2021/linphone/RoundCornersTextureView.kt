/*
 * Clips a TextureView to a rounded rectangle through its view outline. Setting radius invalidates
 * the outline, so the clip is computed again with the new value.
 */
package com.garrotra.epos_2021.linphone

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import android.view.ViewOutlineProvider

/**
 * A video surface with rounded corners (radius in pixels).
 */
class RoundCornersTextureView(context: Context, attrs: AttributeSet? = null) : TextureView(context, attrs) {
    var radius: Float = 0f
        set(value) {
            field = value
            invalidateOutline()
        }

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        // Without this, the outline would only shape shadows and would not clip drawing.
        clipToOutline = true
    }
}
