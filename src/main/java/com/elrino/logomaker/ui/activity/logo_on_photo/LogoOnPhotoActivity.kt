/*
 * Hosts a three-page editor for putting a logo on photos, using a ViewPager2 whose swipe input is
 * off so that only the tab buttons move it. initView wires the view model as navigator and starts
 * loading, and the pager is built only when getDataSuccess delivers the PhotoSelected. The string
 * currentTab, set by the tab handlers, sends every scale, color and save action to one of the
 * three fragments created with the activity. Save publishes the photo set and that fragment's
 * control object through static fields of ProgressDownloadActivity, then opens that activity.
 */
package com.elrino.logomaker.ui.activity.logo_on_photo

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.elrino.logomaker.BR
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.ActivityLogoOnPhotoBinding
import com.elrino.logomaker.model.PhotoSelected
import com.elrino.logomaker.ui.activity.download.ProgressDownloadActivity
import com.elrino.logomaker.ui.activity.logo_on_photo.cross.CrossFragment
import com.elrino.logomaker.ui.activity.logo_on_photo.free.FreeFragment
import com.elrino.logomaker.ui.activity.logo_on_photo.repeat.RepeatFragment
import com.elrino.logomaker.ui.adapter.PlaceInFragmentAdapter
import com.elrino.logomaker.ui.base.BaseActivity
import com.elrino.logomaker.utils.ColorList

class LogoOnPhotoActivity : BaseActivity<ActivityLogoOnPhotoBinding, LogoOnPhotoViewModel>(),
    LogoOnPhotoNavigator {

    /**
     * Index of the bottom bar last made active; bottomBarSelected deactivates this one before
     * activating the next.
     */
    private var lastTab = 0

    /**
     * Stays null until getDataSuccess stores the loaded photo set, which onSave then passes on.
     */
    var listDataPhoto: PhotoSelected? = null

    companion object {
        fun intentToAddLogoOnPhotoActivity(activity: Activity) {
            val intent = Intent(activity, LogoOnPhotoActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private var freeFragment: FreeFragment = FreeFragment.newInstance()
    private var repeatFragment: RepeatFragment = RepeatFragment.newInstance()
    private var crossFragment: CrossFragment = CrossFragment.newInstance()
    private var currentTab = "freeFragment"

    /**
     * ViewModelProvider scoped to this activity returns the same instance on every call, so the
     * navigator set in initView and the binding share one view model.
     */
    override fun getViewModel(): LogoOnPhotoViewModel {
        return ViewModelProvider(this).get(LogoOnPhotoViewModel::class.java)
    }

    override fun initView() {
        getViewModel().setNavigator(this)
        getViewModel().getData(this)
        mViewDataBinding?.layoutScale?.setViewModel(getViewModel())
    }

    private fun setupViewPager() {
        val adapter = PlaceInFragmentAdapter(this)
        adapter.addFragment(freeFragment, "freeFragment")
        adapter.addFragment(repeatFragment, "repeatFragment")
        adapter.addFragment(crossFragment, "crossFragment")
        mViewDataBinding?.vpMainEdit?.adapter = adapter
        // -1 is ViewPager2's default offscreen page limit.
        mViewDataBinding?.vpMainEdit?.offscreenPageLimit = -1
        mViewDataBinding?.vpMainEdit?.isUserInputEnabled = false
        mViewDataBinding?.vpMainEdit?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                bottomBarSelected(position)
                adapter.getFragment(position)
            }
        })
        // Marks the first bar active, since the pager opens on page 0 and currentTab starts as
        // freeFragment.
        bottomBarSelected(0)
    }

    /**
     * Example: with lastTab 0 and currentTab 2, the free bar is deactivated, the cross bar is
     * activated and lastTab becomes 2. An index outside 0 to 2 changes no bar but is still stored.
     * The parameter shadows the string field of the same name.
     */
    private fun bottomBarSelected(currentTab: Int) {
        when (lastTab) {
            0 -> mViewDataBinding?.freeBar?.deActive()
            1 -> mViewDataBinding?.repeatBar?.deActive()
            2 -> mViewDataBinding?.crossBar?.deActive()
        }
        when (currentTab) {
            0 -> mViewDataBinding?.freeBar?.active()
            1 -> mViewDataBinding?.repeatBar?.active()
            2 -> mViewDataBinding?.crossBar?.active()
        }
        lastTab = currentTab
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_logo_on_photo
    }

    override fun getRequestNoActionBar() = false

    override fun getDataSuccess(photoSelected: PhotoSelected) {
        listDataPhoto = photoSelected
        setupViewPager()
    }

    override fun onBack() {
        onBackPressed()
    }

    /**
     * The static fields are set before the launch, so they hold this photo set and the active
     * tab's control object when the new activity starts; a tab name that matches no case falls
     * back to the free control.
     */
    override fun onSave() {
        ProgressDownloadActivity.photoSelected = listDataPhoto
        ProgressDownloadActivity.photoOption = when (currentTab) {
            "repeatFragment" -> repeatFragment.repeatControl
            "crossFragment" -> crossFragment.crossControl
            else -> freeFragment.freeControl
        }
        ProgressDownloadActivity.intentToProgressDownloadActivity(this)
    }

    /**
     * Each tab handler jumps to its page without animation and records the tab name that onSave
     * and the scale and color handlers match on.
     */
    override fun onFreeTab() {
        mViewDataBinding?.vpMainEdit?.setCurrentItem(0, false)
        currentTab = "freeFragment"
    }

    override fun onRepeatTab() {
        mViewDataBinding?.vpMainEdit?.setCurrentItem(1, false)
        currentTab = "repeatFragment"
    }

    override fun onCrossTab() {
        mViewDataBinding?.vpMainEdit?.setCurrentItem(2, false)
        currentTab = "crossFragment"
    }

    override fun onCloseScaleType() {
        mViewDataBinding?.layoutScale?.visibility = View.GONE
    }

    /**
     * Each scale and color handler sends its value only to the fragment named by currentTab; a
     * name that matches no case does nothing.
     */
    override fun onFillScale() {
        when (currentTab) {
            "freeFragment" -> {
                freeFragment.setScaleType("CENTER_INSIDE")
            }
            "repeatFragment" -> {
                repeatFragment.setScaleType("CENTER_INSIDE")
            }
            "crossFragment" -> {
                crossFragment.setScaleType("CENTER_INSIDE")
            }
        }
    }

    override fun onCenterScale() {
        when (currentTab) {
            "freeFragment" -> {
                freeFragment.setScaleType("CENTER_CROP")
            }
            "repeatFragment" -> {
                repeatFragment.setScaleType("CENTER_CROP")
            }
            "crossFragment" -> {
                crossFragment.setScaleType("CENTER_CROP")
            }
        }
    }

    override fun onNoColor() {
        when (currentTab) {
            "freeFragment" -> {
                freeFragment.setColorFilter(ColorList.TRANSPARENT_COLOR)
            }
            "repeatFragment" -> {
                repeatFragment.setColorFilter(ColorList.TRANSPARENT_COLOR)
            }
            "crossFragment" -> {
                crossFragment.setColorFilter(ColorList.TRANSPARENT_COLOR)
            }
        }
    }

    override fun onSelectColor(color: Int) {
        when (currentTab) {
            "freeFragment" -> {
                freeFragment.setColorFilter(color)
            }
            "repeatFragment" -> {
                repeatFragment.setColorFilter(color)
            }
            "crossFragment" -> {
                crossFragment.setColorFilter(color)
            }
        }
    }

    /**
     * Reverses onCloseScaleType by showing the scale panel again.
     */
    fun showLayoutScale() {
        mViewDataBinding?.layoutScale?.visibility = View.VISIBLE
    }
}
