/*
 * Holds a logo bitmap plus two styled text names and body text, each with its own color and size.
 */
package com.elrino.logomaker.model

import android.graphics.Bitmap

class Logo {
    var logoBitmap: Bitmap? = null

    var textName1 = ""

    var textColor1 = "#A87C4F"

    var textStyle1: String? = null

    /**
     * Text sizes default to 0f until set.
     */
    var textSize1 = 0f

    var textName2 = ""

    var textColor2 = "#404041"

    var textStyle2: String? = null

    var textSize2 = 0f

    var textContent: String = ""

    var textContentColor = "#404041"

    var textContentSize = 0f

}
