package com.elrino.logomaker.ui.activity.download

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.ActivityProgressDownloadBinding
import com.elrino.logomaker.ui.base.BaseActivity

class ProgressDownloadActivity : BaseActivity<ActivityProgressDownloadBinding, ProgressDownloadViewModel>(),
    ProgressDownloadNavigator {
    override fun getViewModel(): ProgressDownloadViewModel {
        // ViewModelProvider(this) scopes the view model to this activity, so the same instance
        // survives configuration changes.
        return ViewModelProvider(this).get(ProgressDownloadViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return 3
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_progress_download
    }

    override fun getRequestNoActionBar(): Boolean {
        return false
    }

    override fun initView() {

    }

    companion object {
        /**
         * Starts the screen with no extras; the calling activity is not finished and stays on the
         * back stack.
         */
        fun intentToProgressDownloadActivity(activity: Activity) {
            activity.startActivity(Intent(activity, ProgressDownloadActivity::class.java))
        }
    }
}
