package com.eldefen.poker.utils

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView

object GradientTextHelper {
    /** Paints the text of a link-like [textView] with the gold gradient, left to right. */
    fun applyGradientText(textView: TextView) {
        val width = textView.paint.measureText(textView.text.toString())
        textView.paint.shader = LinearGradient(
            0f, 0f, width, textView.textSize,
            Color.parseColor("#B8860B"), Color.parseColor("#6B4E00"), Shader.TileMode.CLAMP
        )
        textView.invalidate()
    }
}
