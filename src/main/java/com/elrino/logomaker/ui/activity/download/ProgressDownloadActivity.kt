/*
 * Runs the batch save of logo-on-photo images while showing a running count, then opens
 * SaveMultiPhotoActivity with the first result. Input arrives through the companion fields, which
 * the caller sets before starting the screen. initView registers the activity as navigator and
 * starts ProgressDownloadViewModel.savePhotos on first creation only. The view model then calls
 * back onProgress per photo and finally onSaveSuccess or onSaveError, and either end finishes this
 * screen.
 */
package com.elrino.logomaker.ui.activity.download

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.elrino.logomaker.BR
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.ActivityProgressDownloadBinding
import com.elrino.logomaker.model.PhotoOption
import com.elrino.logomaker.model.PhotoSelected
import com.elrino.logomaker.ui.activity.save_multi_photo.SaveMultiPhotoActivity
import com.elrino.logomaker.ui.base.BaseActivity

class ProgressDownloadActivity : BaseActivity<ActivityProgressDownloadBinding, ProgressDownloadViewModel>(),
    ProgressDownloadNavigator {
    /**
     * True when restored from saved state. The ViewModel and the save coroutine running in its
     * viewModelScope outlive a configuration change, so starting the save again would write every
     * photo twice.
     */
    private var recreated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so that any override the base creation calls already sees
        // it.
        recreated = savedInstanceState != null
        super.onCreate(savedInstanceState)
    }

    override fun getViewModel(): ProgressDownloadViewModel {
        // ViewModelProvider returns the same instance for this activity on every call and across
        // recreation, so initView's two calls reach the one running the save.
        return ViewModelProvider(this).get(ProgressDownloadViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_progress_download
    }

    override fun getRequestNoActionBar(): Boolean {
        return false
    }

    override fun initView() {
        // Done on every creation, including recreation, so callbacks from an ongoing save reach
        // the current activity; it must come before savePhotos, which reports only through the
        // navigator.
        getViewModel().setNavigator(this)
        if (!recreated) {
            getViewModel().savePhotos(this, photoSelected, photoOption)
        }
    }

    override fun onProgress(current: Int, total: Int) {
        // For the third of ten photos this shows "3/10".
        mViewDataBinding?.txtProgress?.text = "$current/$total"
    }

    override fun onSaveSuccess(firstPhoto: Bitmap?) {
        // The bitmap travels through a static field rather than the Intent; finish() keeps Back
        // from returning to this finished progress screen.
        SaveMultiPhotoActivity.bitmapLogo = firstPhoto
        SaveMultiPhotoActivity.intentToSaveLogoActivity(this, "jpg")
        finish()
    }

    override fun onSaveError() {
        Toast.makeText(this, getString(R.string.save_error_message), Toast.LENGTH_SHORT).show()
        finish()
    }

    companion object {
        /**
         * Set by LogoOnPhotoActivity before it starts this screen: the photos with the logo, and
         * the option of the tab showing.
         */
        var photoSelected: PhotoSelected? = null
        var photoOption: PhotoOption? = null

        /**
         * The Intent carries no extras, so photoSelected and photoOption must be set before this
         * is called.
         */
        fun intentToProgressDownloadActivity(activity: Activity) {
            activity.startActivity(Intent(activity, ProgressDownloadActivity::class.java))
        }
    }
}
