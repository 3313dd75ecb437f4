package com.elrino.logomaker

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrino.logomaker.ui.activity.onboard.OnBoardActivity
import com.elrino.logomaker.ui.activity.splash.SplashActivity
import com.talroza.elrino.languageopen.LanguageFirstOpenActivity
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
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash: SplashActivity = Screens.launch(launcher)
        Screens.shot(splash, "01-splash")

        val forResult = shadowOf(splash).nextStartedActivityForResult
        val language: LanguageFirstOpenActivity = Screens.launch(forResult.intent)
        Screens.shot(language, "02-language")
        val list = language.findViewById<RecyclerView>(com.talroza.elrino.languageopen.R.id.recyclerView)
        list.findViewHolderForAdapterPosition(1)?.itemView?.performClick()
        language.findViewById<View>(com.talroza.elrino.languageopen.R.id.imgDone).performClick()
        shadowOf(splash).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(language).resultIntent)

        val onBoard: OnBoardActivity = Screens.next(splash)
        Screens.shot(onBoard, "03-onboarding-1")
        Compose.click(onBoard, "NEXT")
        Screens.shot(onBoard, "04-onboarding-2")
        Compose.click(onBoard, "NEXT")
        Screens.shot(onBoard, "05-onboarding-3")
        Compose.click(onBoard, "GET STARTED")

        val main: MainActivity = Screens.next(onBoard)
        Screens.shot(main, "06-main-home")
        main.binding.tabHistory.performClick()
        Screens.shot(main, "07-main-history")
        main.binding.tabNews.performClick()
        Screens.shot(main, "08-main-news")
        main.binding.tabSettings.performClick()
        Screens.shot(main, "09-main-settings")
    }
}
