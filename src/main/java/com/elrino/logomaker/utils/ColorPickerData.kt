package com.elrino.logomaker.utils

/**
 * Default solid-photo backgrounds for the colour picker, as Glide models (drawable ids). The app
 * ships none, so the picker offers only the user's own photos.
 */
object ColorPickerData {
    val SOLID_PHOTO: List<Int> = listOf()
}
