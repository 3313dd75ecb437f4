/*
 * Orders stickers by property id, largest first: text stickers and image stickers use their
 * property's id, and any other sticker counts as 0.
 */
package com.elrino.logomaker.ui.activity.editor

import com.elrino.logomaker.utils.widget.editview.StickerImageView
import com.elrino.logomaker.utils.widget.editview.StickerTextView
import com.elrino.logomaker.utils.widget.editview.StickerView

internal object StickerOrderComparator : Comparator<StickerView> {

    override fun compare(sticker1: StickerView, sticker2: StickerView): Int {

        val index1 =
            when (sticker1) {
                is StickerTextView -> sticker1.getTextProperty()!!.id
                is StickerImageView -> sticker1.imageProperty.id
                else -> 0
            }

        val index2 =
            when (sticker2) {
                is StickerTextView -> sticker2.getTextProperty()!!.id
                is StickerImageView -> sticker2.imageProperty.id
                else -> 0
            }

        // The operands are swapped to give descending order; for ids 3 and 7, 7.compareTo(3) is
        // positive, so the id-7 sticker sorts before the id-3 one.
        return (index2.compareTo(index1))
    }
}
