/*
 * Records a file's name, path and integer type, with IMAGE and PDF as codes.
 */
package com.elrino.logomaker.model

class History(var fileName: String, var path: String, var typeFile: Int) {
    companion object {
        const val IMAGE = 1
        const val PDF = 2
    }
}
