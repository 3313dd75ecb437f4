/*
 * Callback through which the font dialog reports the font confirmed with Done.
 */
package com.elrino.logomaker.ui.dialog.selectfonts

import com.elrino.logomaker.model.FontGroup

interface FontListener {
    fun selectFont(font: FontGroup.Font)
}
