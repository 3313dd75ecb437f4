package com.elrino.logomaker.utils

import com.elrino.logomaker.R

/**
 * Default solid-photo backgrounds for the colour picker, as Glide models (drawable ids).
 */
object ColorPickerData {
    val SOLID_PHOTO: List<Int> = listOf(R.drawable.solid_photo_1, R.drawable.solid_photo_2, R.drawable.solid_photo_3)
}
