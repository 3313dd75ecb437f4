/*
 * Mutable template record with id, images, size, icon and text lists; not a data class, so
 * equality is by reference.
 */
package com.elrino.logomaker.model.template

class Template(
    var id: String,
    var thumbnail: String,
    var background: String,
    var widthTemplate: Int,
    var heightTemplate: Int,
    var listIcon: ArrayList<IconObject>,
    var listText: ArrayList<TextObject>,
    var isVip: Boolean
)
