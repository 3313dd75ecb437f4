/*
 * Opens a language-selection screen and hands the user's choice back to a listener. The companion
 * object holds settings shared by every instance (colors, drawables, titles, native ad, limits),
 * so changing them affects all uses. Constructing the class registers an activity-result launcher.
 * The context must therefore be an AppCompatActivity, and construction must happen before that
 * activity is started, as registerForActivityResult requires. startLanguageFirstOpen stores the
 * listener and launches LanguageFirstOpenActivity. A RESULT_OK result carrying the language string
 * and isUserSelect flag is forwarded to that listener.
 */
package com.talroza.elrino.languageopen

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.ads.control.ads.wrapper.ApNativeAd

class LanguageFirstOpen(val context: Context) {

    companion object{
        var isCenterTitle: Boolean = false
        var isHideNavigationBar: Boolean = false
        var isShowButtonBack: Boolean = false
        var screenMode: Int = 0
        var statusBarColor: Int? = null
        var countLimit: Int = 5
        var languagesLimitItem: MutableList<Language> = ArrayList()
        var bgToolbar: Int = R.drawable.shape_bg_toolbar
        var icCheckLanguage: Int = R.drawable.ic_check_language
        var icCheckedLanguage: Int = R.drawable.ic_checked
        var sizeLayoutLoadingAdNative = 300f
        var titleLanguage = "Language"
        var isShowNative = true
        var nativeAdsLanguage = MutableLiveData<ApNativeAd>()
        var isFromSplash = true
        var isCodeSelected: String = "en"
        var backgroundColor = R.color.white
        var colorTitle = R.color.white
        var colorDone = R.color.white
        var backgroundItem = R.drawable.bg_border_10dp
        var isShowButtonDone = true
        var iconButtonBack = R.drawable.ic_back
        var layoutDialogConfirmChangeLanguage = R.layout.dialog_confirm_change_language
        var sizeTitleLanguage = 16f
    }

    /**
     * Replaced on every startLanguageFirstOpen call, so only the most recent caller receives the
     * result.
     */
    var languageListener: LanguageListener? = null
    val getContent: ActivityResultLauncher<Intent> =
        (context as AppCompatActivity).registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result != null) {
                // Canceled or other result codes are ignored, so the listener is not called for
                // them.
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    // Null when the extra is absent; it is passed on to the listener unchanged.
                    val language = data?.getStringExtra("language")
                    val isUserSelect = result.data?.getBooleanExtra("isUserSelect", false)!!
                    languageListener?.onLanguageSelected(language, isUserSelect)
                }
            }
        }

    fun startLanguageFirstOpen(languageListener: LanguageListener) {
        this.languageListener = languageListener
        // The explicit intent carries no extras; the selection comes back through getContent.
        val intent = Intent(context, LanguageFirstOpenActivity::class.java)
        getContent.launch(intent)
    }

}
