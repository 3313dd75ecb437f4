/*
 * Loads logo templates and PNG/SVG logo pairs from JSON through ReadJSONExample, keeps the full
 * logo list, and exposes it and filtered subsets through LiveData. Each load is an RxJava Single
 * whose subscription is added to the base class's disposable. Results are posted to LiveData, and
 * load failures are passed to the navigator as text. selectCategory(category) can only find logos
 * after loadDataIcon has filled listLogoSaved, because that list is the only thing it filters. The
 * no-argument methods only forward UI events to the navigator when one is set.
 */
package com.elrino.logomaker.ui.activity.home.tab_home

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.elrino.logomaker.R
import com.elrino.logomaker.model.LogoUrl
import com.elrino.logomaker.model.Sort
import com.elrino.logomaker.model.template.LogoTemplate
import com.elrino.logomaker.ui.base.BaseViewModel
import com.elrino.logomaker.utils.ReadJSONExample
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HomeViewModel : BaseViewModel<HomeNavigator>() {

    val MAX_SIZE = 50
    var listLogo = MutableLiveData<ArrayList<LogoUrl>>()
    /**
     * Full list built by loadDataIcon and read by every category filter.
     */
    var listLogoSaved: ArrayList<LogoUrl> = arrayListOf()
    var selectedType = MutableLiveData<Sort.Type>(Sort.Type.ALL_CATEGORIES)
    var sortList = MutableLiveData<List<Sort>>()

    var listLogoTemplate = MutableLiveData<ArrayList<LogoTemplate>>()

    fun loadTemplateData(context: Context) {
        // The read runs on an io thread (subscribeOn) and results arrive on the main thread
        // (observeOn).
        Single.create<ArrayList<LogoTemplate>> { emitter ->
            try {
                val list = ReadJSONExample.readLogoTemplateJson(context)
                emitter.onSuccess(list)
            } catch (ex: Exception) {
                emitter.onError(ex)
            }
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ list ->
                listLogoTemplate.postValue(list)
            }, { error ->
                getNavigator()?.loadDataError(error.toString())
            }).also { disposable.add(it) }
    }

    fun loadDataIcon(context: Context) {
        Single.create<ArrayList<LogoUrl>> { emitter ->
            try {
                val list = ReadJSONExample.readCompanyJSONFile(context)
                // Pairs each PNG with the SVG at the same index, so a collection with three PNGs
                // adds three LogoUrl entries. listSVG needs at least as many items as listPNG, or
                // the lookup throws and the error path runs.
                list.map { logoColl ->
                    logoColl.listPNG.forEachIndexed { index, png ->
                        listLogoSaved.add(LogoUrl(png, logoColl.listSVG[index]))
                    }
                }
                // Emits the saved list itself, so listLogo and the navigator receive the same
                // instance that later filters read.
                emitter.onSuccess(listLogoSaved)
            } catch (ex: Exception) {
                emitter.onError(ex)
            }
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ list ->
                listLogo.postValue(list)
                // A success is both posted to listLogo and passed to the navigator, while an error
                // reaches only the navigator.
                getNavigator()?.loadDataSuccess(list)
            }, { error ->
                getNavigator()?.loadDataError(error.toString())
            }).also { disposable.add(it) }
    }

    /**
     * Builds the four fixed categories synchronously and posts them; each Sort pairs a localized
     * label with its type and a fixed name.
     */
    fun loadCategoryData(context: Context) {
        val list = arrayListOf<Sort>()
        list.add(
            Sort(
                context.getString(R.string.all_categories),
                Sort.Type.ALL_CATEGORIES,
                "All Categories"
            )
        )
        list.add(
            Sort(
                context.getString(R.string.sort_abstract),
                Sort.Type.ABSTRACT,
                "Abstract"
            )
        )
        list.add(Sort(context.getString(R.string.sort_business), Sort.Type.BUSINESS, "Business"))
        list.add(Sort(context.getString(R.string.sort_community), Sort.Type.COMMUNITY, "Community"))
        sortList.postValue(list)
    }

    fun selectCategory(category: String) {

        // Here subscribeOn is the main thread and observeOn is io, so the filter runs on the main
        // thread and the result is handled off it, which is why postValue is used.
        Single.create<ArrayList<LogoUrl>> { emitter ->
            try {
                // nhận vào 1 category -> lọc các logo đã lưu có đường dẫn svg chứa tên category đó
                var listLogoSelected = arrayListOf<LogoUrl>()
                // The match ignores case on both sides. For example, "Business" keeps a logo whose
                // svg path contains "business" or "BUSINESS".
                if (category != "All Categories") {

                    listLogoSaved.forEach { logoUrl ->
                        if (logoUrl.svg.lowercase().contains(category.lowercase())) {
                            listLogoSelected.add(logoUrl)
                        }
                    }
                } else {
                    // The exact string "All Categories" returns listLogoSaved itself rather than a
                    // copy.
                    listLogoSelected = listLogoSaved
                }

                emitter.onSuccess(listLogoSelected)
            } catch (ex: Exception) {
                emitter.onError(ex)
            }
        }
            .observeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                listLogo.postValue(list)

            }, { error ->

            }).also { disposable.add(it) }
    }

    /**
     * This no-argument overload only forwards the event to the navigator and does no filtering.
     */
    fun selectCategory() {
        getNavigator()?.selectCategory()
    }

    fun touchToRootLayout() {
        getNavigator()?.touchToRootLayout()
    }

    fun onSeeMoreBack() {
        getNavigator()?.onSeeMoreBack()
    }

}
