package com.elrino.logomaker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** Follows the app from screen to screen as a user would, and photographs what it shows. */
object Screens {
    /** Starts the activity an intent names, through its whole start-up, and lets the UI settle. */
    fun <T : Activity> launch(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        return activity
    }

    /** The next activity [from] started, started in its turn. */
    fun <T : Activity> next(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
            ?: throw AssertionError("${from.javaClass.simpleName} started no activity")
        return launch(intent)
    }

    fun idle() {
        repeat(3) { ShadowLooper.idleMainLooper() }
    }

    /** Draws the activity's window into target/screens/[name].png. */
    fun shot(activity: Activity, name: String): File {
        idle()
        val view = activity.window.decorView
        val width = view.width.takeIf { it > 0 } ?: 720
        val height = view.height.takeIf { it > 0 } ?: 1280
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
