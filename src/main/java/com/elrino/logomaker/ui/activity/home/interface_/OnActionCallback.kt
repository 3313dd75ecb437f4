/*
 * Single-method listener that passes a string key with optional, untyped data.
 */
package com.elrino.logomaker.ui.activity.home.interface_

interface OnActionCallback {
    fun callback(key: String, data: Any?)
}
