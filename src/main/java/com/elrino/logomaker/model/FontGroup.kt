/*
 * Groups named Typeface fonts under a group name, both fields nullable.
 */
package com.elrino.logomaker.model

import android.graphics.Typeface

class FontGroup (var groupName: String?, var fontChild: List<Font>?) {
    class Font(val name: String, val typeface: Typeface)
}
