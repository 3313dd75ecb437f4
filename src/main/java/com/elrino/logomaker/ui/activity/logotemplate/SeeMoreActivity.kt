/*
 * Shows a logo-template screen bound to SeeMoreViewModel. initView colours the status bar, then
 * registers this activity as the view model's navigator before it requests category data. Back
 * presses and loaded data return through the SeeMoreNavigator callbacks.
 */
package com.elrino.logomaker.ui.activity.logotemplate

import android.content.Context
import android.content.Intent
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.elrino.logomaker.BR
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.ActivitySeeMoreTemplateBinding
import com.elrino.logomaker.model.template.LogoTemplate
import com.elrino.logomaker.ui.base.BaseActivity

class SeeMoreActivity : BaseActivity<ActivitySeeMoreTemplateBinding, SeeMoreViewModel>(), SeeMoreNavigator {
    override fun onGetDataSuccess(category: LogoTemplate) {
    }

    override fun getViewModel(): SeeMoreViewModel {
        // A ViewModelProvider keyed to this activity returns the same instance on every call, so
        // the navigator set in initView is the one that later calls reach.
        return ViewModelProvider(this).get(SeeMoreViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_see_more_template
    }

    override fun getRequestNoActionBar(): Boolean {
        return false
    }

    override fun initView() {
        var window = window
        // FLAG_TRANSLUCENT_STATUS must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set for
        // statusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(R.color.green_2_a20)
        // The navigator is set before data is requested so that any callback from getCategoryData
        // can reach this activity.
        getViewModel().setNavigator(this)
        getViewModel().getCategoryData(this)
    }

    override fun onBack() {
        onBackPressed()
    }

    companion object {
        const val CATEGORY_OBJECT_KEY = "CATEGORY_OBJECT_KEY"

        fun intentToSeeMoreActivity(context: Context, category: LogoTemplate) {
            var intent = Intent(context, SeeMoreActivity::class.java)
            context.startActivity(intent)
        }
    }
}
