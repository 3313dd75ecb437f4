/*
 * Shows the user's saved logos in a two-column grid and lets them open or delete each one. The
 * list is loaded from internal storage by the view model, but only once read permission is
 * granted. `initView` styles the window and toolbar, picks the empty-state layout from a
 * preference flag, and wires the adapter with this fragment as its listener. The view model's
 * `listInternalStorage` LiveData feeds both the adapter contents and the grid's visibility; it is
 * observed from `initView`, `onStart` and the permission result. `projectContext` is assigned in
 * `onAttach`, and every later step reads it.
 */
package com.elrino.logomaker.ui.activity.home.tab_project

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.widget.PopupMenu
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.ads.control.admob.AppOpenManager
import com.elrino.logomaker.BR
import com.elrino.logomaker.R
import com.elrino.logomaker.databinding.FragmentProjectBinding
import com.elrino.logomaker.model.History
import com.elrino.logomaker.ui.activity.editor.LogoEditorActivity
import com.elrino.logomaker.ui.activity.savelogo.SaveLogoActivity
import com.elrino.logomaker.ui.activity.savelogo.SaveLogoNewActivity
import com.elrino.logomaker.ui.adapter.ProjectAdapter
import com.elrino.logomaker.ui.adapter.listener.ProjectListener
import com.elrino.logomaker.ui.base.BaseFragment
import com.elrino.logomaker.ui.base.GridItemDecoration
import com.elrino.logomaker.ui.dialog.ConfirmDialog
import com.elrino.logomaker.utils.FirebaseAnalyticsUtils
import com.elrino.logomaker.utils.FolderUtils
import com.elrino.logomaker.utils.HawkManager
import com.elrino.logomaker.utils.ImageStorageManager
import com.elrino.logomaker.utils.InterstitialAdUtils
import com.elrino.logomaker.utils.PermissionUtil
import com.elrino.logomaker.utils.SharePreferenceUtils
import com.elrino.logomaker.utils.ViewUtils

class ProjectFragment : BaseFragment<FragmentProjectBinding, ProjectViewModel>(),
    ProjectNavigator, ProjectListener {
    private var adapter: ProjectAdapter? = null
    /**
     * Assigned in onAttach before super runs; being lateinit, any read before attachment throws
     * instead of returning null.
     */
    lateinit var projectContext: Context

    override fun getViewModel(): ProjectViewModel = ViewModelProvider(this).get(ProjectViewModel::class.java)

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.fragment_project

    override fun initView() {
        val window: Window = requireActivity().getWindow()
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Only the new home UI clears the no-limits and translucent-navigation flags and asks for
        // dark status bar icons, which keeps them readable on the white status bar set below.
        if (SharePreferenceUtils.isUsingSplashAndHomeNewUI(projectContext)) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)

            val controller = WindowCompat.getInsetsController(window, window.decorView)
            controller?.isAppearanceLightStatusBars = true
        }
        // finally change the color
        window.statusBarColor = resources.getColor(R.color.white)

        // The title is set to the history string for both layouts; the new UI branch then replaces
        // it with the my_design text at 25sp in its own colour.
        viewDataBinding!!.toolbarMainProject.txtTitle.text = getString(R.string.history)
        if (SharePreferenceUtils.isUsingSplashAndHomeNewUI(projectContext)) {

            viewDataBinding?.toolbarMainProject?.txtTitle?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25.0f)
            viewDataBinding?.toolbarMainProject?.txtTitle?.setText(R.string.my_design)
            viewDataBinding?.toolbarMainProject?.txtTitle?.setTextColor(ContextCompat.getColor(projectContext, R.color.history_title_color))
            // There are two empty-state views and exactly one is made visible, chosen by the same
            // new-UI preference.
            viewDataBinding?.clEmptyV1?.visibility = View.VISIBLE
            viewDataBinding?.llEmpty?.visibility = View.GONE
        } else {
            viewDataBinding?.clEmptyV1?.visibility = View.GONE
            viewDataBinding?.llEmpty?.visibility = View.VISIBLE
        }
        viewModel.setNavigator(this)
        adapter = ProjectAdapter(projectContext)
        adapter!!.listener = this
        viewDataBinding!!.recyclerView.layoutManager = GridLayoutManager(projectContext, 2)
        viewDataBinding!!.recyclerView.adapter = adapter
        // The count check stops a second spacing decoration being stacked onto the same
        // RecyclerView when initView runs again; the spacing is 20dp converted to pixels for 2
        // columns.
        if (viewDataBinding!!.recyclerView.itemDecorationCount <= 0) viewDataBinding!!.recyclerView.addItemDecoration(GridItemDecoration(2, ViewUtils.convertDpToPixel(20f, projectContext), true))

        // Without permission nothing is loaded here; loading then waits for onStart or
        // onRequestPermissionsResult.
        if (PermissionUtil().checkReadWriteFragmentPermission(this@ProjectFragment)) {
            viewModel.loadDataFromInternalStorage(projectContext)
            viewModel.listInternalStorage.observe(
                this,
                {
                adapter?.setDataBitmap(it)
                requestChecklistData()
            })

        }
    }


    /**
     * The grid is shown only for a non-null, non-empty list; a null value or an empty list both
     * hide it.
     */
    private fun requestChecklistData() {
        val dataList = viewModel.listInternalStorage.value
        if (dataList != null && dataList.isNotEmpty()) {
            viewDataBinding!!.recyclerView.visibility = View.VISIBLE
        } else {
            viewDataBinding!!.recyclerView.visibility = View.GONE
        }
    }

    /**
     * A new popup is built for each tap. Only menu_delete does anything, and the listener returns
     * true for every item, so all clicks count as handled.
     */
    override fun onMoreMenu(view: View, item: Any, position: Int) {
        val menu = PopupMenu(
            projectContext, view
        )
        menu.inflate(R.menu.menu_project)
        menu.setOnMenuItemClickListener { menuItem: MenuItem ->
            val itemId = menuItem.itemId
            if (itemId == R.id.menu_delete) {
                val dialog = ConfirmDialog.newInstance(
                    getString(R.string.delete_logo),
                    getString(R.string.message_delete_logo)
                )
                dialog?.listener = object : ConfirmDialog.ConfirmDialogListener {
                    override fun onPositive() {
                        // The item's type decides where it is deleted. A History is removed from
                        // its folder path and dropped from listHistory by position, while a String
                        // is treated as an internal-storage entry that is also removed from Hawk.
                        if (item is History) {
                           FolderUtils.deleteImage(projectContext, item.path)
                            val data =
                                viewModel.listHistory.value as ArrayList<History>?
                            data?.removeAt(position)
                            viewModel.listHistory.postValue(data)
                        } else if (item is String) {
                            ImageStorageManager.deleteImageFromInternalStorage(projectContext, item)
                            HawkManager.removeDataFromHawk(item)
                            // Instead of editing the current list, the whole list is reread from
                            // Hawk after the removal, so observers receive the stored state.
                            viewModel.listInternalStorage.postValue(HawkManager.getDataFromHawk())
                        }
                    }

                    override fun onNegative() {}
                }
                dialog?.show(requireActivity().supportFragmentManager, "ConfirmDialog")
            }
            true
        }

        menu.show()
    }

    /**
     * Items of any other type are ignored; for the two handled types, navigation is passed as the
     * callback to showInterProject rather than started directly.
     */
    override fun onClick(item: Any, position: Int) {
        if ( item is History || item is String) {
            InterstitialAdUtils.getInstance()
                    .showInterProject(myContext!!) {
                        if (item is History) {
                            gotoSaveScreen(item.path)
                        } else if (item is String) {
                            gotoSaveScreen(item)
                        }
                    }
        }
    }

    override fun onLongClickItem(item: Any, position: Int) {}
    override fun onDiscovery() {
        LogoEditorActivity.intentToLogoEditorActivity(requireActivity())
    }

    /**
     * Storing the context before super makes it available to base-class setup that may call
     * initView.
     */
    override fun onAttach(context: Context) {
        projectContext = context
        super.onAttach(context)
    }

    /**
     * An analytics view event is logged on every start, and the list is reloaded from storage each
     * time read permission is already granted.
     */
    override fun onStart() {
        FirebaseAnalyticsUtils.onEventViewHistory()
        super.onStart()
        if (ActivityCompat.checkSelfPermission(
                projectContext,
                PermissionUtil().permissionRead
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            viewModel.loadDataFromInternalStorage(projectContext)
            // Clearing this fragment's observers before adding one means each start leaves a
            // single observer here, including any added earlier by initView.
            viewModel.listInternalStorage.removeObservers(this)
            viewModel.listInternalStorage.observe(
                this,
                {
                adapter?.setDataBitmap(it)
                requestChecklistData()
            })

        }

    }

    companion object {
        /**
         * Lives on the companion object, so one bitmap reference is shared by all instances and
         * outlives any single fragment.
         */
        var logoBitmapPick: Bitmap? = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only this request code is handled; any other result just goes to super.
        if (requestCode == 0x07cc) {
            // Stops here when the fragment is no longer attached, before myContext!! below could
            // fail.
            if (context == null) return
            // Whether app-open ads on resume are turned back on depends on a stored preference.
            if (SharePreferenceUtils.isShowAdsResume(projectContext)) AppOpenManager.getInstance().enableAppResume()
            if (ActivityCompat.checkSelfPermission(
                    myContext!!,
                    PermissionUtil().permissionRead
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                viewModel.loadDataFromInternalStorage(projectContext)
                viewModel.listInternalStorage.observe(
                    this,
                    {
                    adapter?.setDataBitmap(it)
                    requestChecklistData()
                })

            } else {
                // On denial the user sees PermissionUtil's alert, and no data is loaded.
                PermissionUtil().showAlertPermission(this, projectContext)
            }
        }
    }

    /**
     * The result-UI preference picks which save activity opens; both receive the same path and are
     * started from history.
     */
    fun gotoSaveScreen(path : String) {
        if (SharePreferenceUtils.isShowNewResultUi(requireContext())) {
            SaveLogoNewActivity.intentToSaveLogoActivityFromHistory(requireActivity(), path)
        } else {
            SaveLogoActivity.intentToSaveLogoActivityFromHistory(requireActivity(), path)
        }
    }
}
