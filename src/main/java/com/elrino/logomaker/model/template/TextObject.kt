/*
 * Immutable text element record: size, content, font styling flags, color string, coordinate,
 * spacing and rotation, compared by value as a data class.
 */
package com.elrino.logomaker.model.template

data class TextObject(
    val width: Int,
    val height: Int,
    val text: String,
    val textSize: Int,
    val textColor: String,
    val textFont: String,
    val isBold: Boolean,
    val isItalic: Boolean,
    val isUnderline: Boolean,
    val coordinate: Coordinate,
    val spacing: Float,
    val rotate: Float
)
