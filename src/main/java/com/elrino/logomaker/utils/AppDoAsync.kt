/*
 * Runs the given lambda once on an AsyncTask background thread, starting as soon as an instance is
 * constructed.
 */
package com.elrino.logomaker.utils

import android.os.AsyncTask

class AppDoAsync(val handler: () -> Unit) : AsyncTask<Void, Void, Void>() {

    init {
        execute()
    }

    override fun doInBackground(vararg params: Void?): Void? {
        handler()
        return null
    }
}
