package com.elrino.logomaker.utils

/**
 * Colours for tinting the logo on photos (LightingColorFilter multiply colour).
 */
object ColorList {
    /** Multiplies by white, so the logo keeps its own colours. */
    const val TRANSPARENT_COLOR = 0x00FFFFFF

    val LOGO_COLOR = arrayOf(
        0xFFFFFFFF, 0xFF000000, 0xFF9E9E9E, 0xFFF44336, 0xFFFF9800, 0xFFFFEB3B,
        0xFF4CAF50, 0xFF00BCD4, 0xFF2196F3, 0xFF3F51B5, 0xFF9C27B0, 0xFFE91E63
    )
}
