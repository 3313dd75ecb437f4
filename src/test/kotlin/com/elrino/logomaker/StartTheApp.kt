/*
 * Walks the app's first-run path in one Robolectric test, saving a named shot of each screen it
 * reaches. First it points the app's content URL at a local server over the stubs/content folder,
 * then starts the launcher activity and follows each screen that opens. Each step passes the
 * activity it reached to Screens.next or Screens.launch to get the following one, so the steps
 * must run in this order. The language picker is started for a result, so the test hands that
 * result back to the splash activity by hand before the onboarding screen can be reached.
 */
package com.elrino.logomaker

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.net.ConnectivityManager
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.elrino.logomaker.ui.activity.editor.LogoEditorActivity
import com.elrino.logomaker.ui.activity.onboard.OnBoardActivity
import com.elrino.logomaker.ui.dialog.save.SaveAsDialog
import com.elrino.logomaker.utils.Config as AppConfig
import com.elrino.logomaker.ui.activity.splash.SplashActivity
import com.talroza.elrino.languageopen.LanguageFirstOpenActivity
import contentserver.ContentServer
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as a user does, under Robolectric: App, then the manifest's launcher, then
 * wherever the app goes, writing a PNG of each screen into target/screens/.
 * Run it with: mvn -q test -Dtest=StartTheApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-hdpi")
class StartTheApp {

    @Test
    fun start() {
        val server = ContentServer.start(File("stubs/content"))
        // Set before the launcher starts, so the screens below fetch their content from the local
        // server.
        AppConfig.CONTENT_URL = server.url()
        val app = RuntimeEnvironment.getApplication()
        // The launcher comes from the manifest rather than a named class, and !! fails the test at
        // once if the package declares none.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash: SplashActivity = Screens.launch(launcher)
        Screens.shot(splash, "01-splash")

        // Robolectric records a start-for-result instead of running it, so the test launches the
        // recorded intent itself.
        val forResult = shadowOf(splash).nextStartedActivityForResult
        val language: LanguageFirstOpenActivity = Screens.launch(forResult.intent)
        Screens.shot(language, "02-language")
        val list = language.findViewById<RecyclerView>(com.talroza.elrino.languageopen.R.id.recyclerView)
        // Adapter position 1 is the second language row, and ?. skips the click silently if that
        // row is not laid out.
        list.findViewHolderForAdapterPosition(1)?.itemView?.performClick()
        language.findViewById<View>(com.talroza.elrino.languageopen.R.id.imgDone).performClick()
        // Robolectric passes no results between activities, so the picker's result intent is
        // delivered to the splash with RESULT_OK here.
        shadowOf(splash).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(language).resultIntent)

        val onBoard: OnBoardActivity = Screens.next(splash)
        Screens.shot(onBoard, "03-onboarding-1")
        Compose.click(onBoard, "NEXT")
        Screens.shot(onBoard, "04-onboarding-2")
        Compose.click(onBoard, "NEXT")
        Screens.shot(onBoard, "05-onboarding-3")
        Compose.click(onBoard, "GET STARTED")

        val main: MainActivity = Screens.next(onBoard)
        val rows = main.findViewById<RecyclerView>(R.id.rvLogo)
        // The home shot waits until the first thumbnail image in the first row has a drawable, so
        // it is not taken with empty images.
        Screens.waitFor("the template thumbnails") {
            rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RecyclerView>(R.id.rvLogoTemplate)
                ?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ImageView>(R.id.imgLogoTemplate)?.drawable != null
        }
        Screens.shot(main, "06-main-home")
        main.binding.tabHistory.performClick()
        Screens.shot(main, "07-main-history")
        // Looked up while the fragment tagged tab1 is showing and clicked later, after History is
        // shown again; !! fails the test if that fragment is missing.
        val discover = main.supportFragmentManager.findFragmentByTag("tab1")!!.requireView()
            .findViewById<View>(R.id.txtDiscover)
        // Offline, the news list is the bundled one, and no store outside this machine is asked.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The current network is kept so it can be put back after the News shot, and null makes
        // the app see no connection.
        val online = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        main.binding.tabNews.performClick()
        Screens.shot(main, "08-main-news")
        // Restoring it before Settings limits the offline state to the News tab.
        shadowOf(connectivity).setActiveNetworkInfo(online)
        main.binding.tabSettings.performClick()
        Screens.shot(main, "09-main-settings")

        // History's empty-state button opens the editor with the demo logo.
        main.binding.tabHistory.performClick()
        discover.performClick()
        val editor: LogoEditorActivity = Screens.next(main)
        // Polls every 20 ms until listObject holds at least 4 entries and the loading view is
        // GONE, giving up after 20 seconds and taking the shot anyway.
        val end = System.currentTimeMillis() + 20_000
        while ((LogoEditorActivity.listObject.size < 4 ||
                editor.findViewById<View>(R.id.loadingView).visibility != View.GONE) &&
            System.currentTimeMillis() < end) {
            Thread.sleep(20); Screens.idle()
        }
        // Twenty-five more 20 ms idle passes give work posted after loading about half a second
        // more before the shot.
        repeat(25) { Thread.sleep(20); Screens.idle() }
        Screens.shot(editor, "10-editor")

        // Save as PNG: the result screen (no MediaStore here: what the app writes goes to memory).
        for (n in 1..4) shadowOf(app.contentResolver).registerOutputStreamSupplier(
            Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/$n")) { ByteArrayOutputStream() }
        // The user allows the photo permission the save asks for.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Screens.idle after each click runs what the click posted, so the dialog fragment exists
        // when it is looked up by its tag.
        editor.getMViewDataBinding()!!.btnSave.performClick(); Screens.idle()
        val dialog = editor.supportFragmentManager.findFragmentByTag("SaveAsDialog") as SaveAsDialog
        val found = ArrayList<View>()
        // findViewsWithText matches any text containing "save", ignoring case, so a title such as
        // "Save as" is found too. Only the first clickable match is clicked, and first throws if
        // none is clickable.
        dialog.binding!!.root.findViewsWithText(found, "Save", View.FIND_VIEWS_WITH_TEXT)
        found.first { it.isClickable }.performClick(); Screens.idle()
        val result: Activity = Screens.next(editor)
        Screens.shot(result, "11-saved")
        // The server is stopped only after the last shot, since every earlier screen may still
        // fetch content from it.
        server.stop()
    }
}
