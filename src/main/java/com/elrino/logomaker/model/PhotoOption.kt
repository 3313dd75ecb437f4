/*
 * Holds photo layout settings with defaults: margins, scale, rotation, spacing, opacity, color
 * filter and style names.
 */
package com.elrino.logomaker.model

import com.elrino.logomaker.utils.ColorList

class PhotoOption {
    var tab = "freeFragment"

    var marginLeft = 0

    var marginTop = 0

    var scaleType = "CENTER_INSIDE"

    var colorFilter = ColorList.TRANSPARENT_COLOR

    var rotationValue = 0

    var scaleValue = 50

    var spacing = 50

    var opacity = 100

    var crossStyle = "DRAW_CROSS"
}
