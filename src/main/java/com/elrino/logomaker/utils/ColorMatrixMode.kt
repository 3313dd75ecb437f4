package com.elrino.logomaker.utils

/**
 * Blending modes: names shown in the blending dialog, and 4x5 colour matrices for
 * BitmapUtils.applyBrightnessBitmap. LIST_MODE's order is the stored selectedBlending index.
 */
object ColorMatrixMode {
    const val NORMAL = "Normal"
    const val GRAY = "Gray"
    const val LIGHTEN = "Lighten"
    const val DARKEN = "Darken"
    const val BLACK_AND_WHITE = "Black & White"
    const val INVERT = "Invert"

    val LIST_MODE: List<String> = listOf(NORMAL, GRAY, LIGHTEN, DARKEN, BLACK_AND_WHITE, INVERT)

    val GRAY_MATRIX = floatArrayOf(
        0.299f, 0.587f, 0.114f, 0f, 0f,
        0.299f, 0.587f, 0.114f, 0f, 0f,
        0.299f, 0.587f, 0.114f, 0f, 0f,
        0f, 0f, 0f, 1f, 0f
    )

    val LIGHTEN_MATRIX = floatArrayOf(
        1f, 0f, 0f, 0f, 60f,
        0f, 1f, 0f, 0f, 60f,
        0f, 0f, 1f, 0f, 60f,
        0f, 0f, 0f, 1f, 0f
    )

    val DARKEN_MATRIX = floatArrayOf(
        0.6f, 0f, 0f, 0f, 0f,
        0f, 0.6f, 0f, 0f, 0f,
        0f, 0f, 0.6f, 0f, 0f,
        0f, 0f, 0f, 1f, 0f
    )

    /** Luminance above 128 becomes white, the rest black. */
    val BLACK_AND_WHITE_MATRIX = floatArrayOf(
        76.245f, 149.685f, 29.07f, 0f, -32640f,
        76.245f, 149.685f, 29.07f, 0f, -32640f,
        76.245f, 149.685f, 29.07f, 0f, -32640f,
        0f, 0f, 0f, 1f, 0f
    )

    val INVERT_MATRIX = floatArrayOf(
        -1f, 0f, 0f, 0f, 255f,
        0f, -1f, 0f, 0f, 255f,
        0f, 0f, -1f, 0f, 255f,
        0f, 0f, 0f, 1f, 0f
    )
}
