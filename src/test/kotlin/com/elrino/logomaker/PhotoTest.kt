package com.elrino.logomaker

import android.Manifest
import android.app.Application
import android.content.Intent
import android.hardware.Camera
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import com.elrino.logomaker.ui.activity.camera.CameraActivity
import com.elrino.logomaker.ui.activity.editor.LogoEditorActivity
import com.elrino.logomaker.ui.activity.home.tab_project.ProjectFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-hdpi")
class PhotoTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!cond()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out: $what")
            ShadowLooper.idleMainLooper(); Thread.sleep(20)
        }
    }

    private fun dump(v: View, indent: String = "") {
        println(indent + v.javaClass.name + " " + v.width + "x" + v.height + " vis=" + v.visibility)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }

    @Test
    fun probeEditor() {
        val main: MainActivity = Screens.launch(Intent(app, MainActivity::class.java))
        main.binding.tabHistory.performClick(); Screens.idle()
        val frag = main.supportFragmentManager.findFragmentByTag("tab1") as ProjectFragment
        println("PROBE project fragment " + frag)
        val editor: LogoEditorActivity = Screens.launch(Intent(app, LogoEditorActivity::class.java))
        println("PROBE editor ok " + editor)
    }

    @Test
    fun probeCamera() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val cam: CameraActivity = Screens.launch(Intent(app, CameraActivity::class.java))
        try {
            waitFor("opened") { cam.getMViewDataBinding()!!.progressBar.visibility == View.GONE }
            println("PROBE camera opened")
        } catch (e: Throwable) { println("PROBE " + e) }
        dump(cam.getMViewDataBinding()!!.cameraView)
    }
}
