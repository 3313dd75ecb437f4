/*
 * Builds logo entries from company JSON data on an io thread, keeps the full list in listLogoSaved
 * and publishes lists through listLogo. loadDataIcon has to finish before filtering is useful:
 * selectCategory filters listLogoSaved, which is empty or partly filled until the load is done.
 * The filter matches the category text against each svg path, ignoring case, and reports the
 * result through listLogo and the navigator.
 */
package com.elrino.logomaker.ui.activity.graphic.logo

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.elrino.logomaker.model.LogoUrl
import com.elrino.logomaker.model.Sort
import com.elrino.logomaker.ui.base.BaseViewModel
import com.elrino.logomaker.utils.ReadJSONExample
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale

class LogoViewModel() : BaseViewModel<LogoNavigator>() {
    var listLogo: MutableLiveData<ArrayList<LogoUrl>> = MutableLiveData()
    var listLogoSaved: ArrayList<LogoUrl> = arrayListOf()
    var selectedType: MutableLiveData<Sort.Type> =
        MutableLiveData<Sort.Type>(Sort.Type.ALL_CATEGORIES)

    fun loadDataIcon(context: Context) {
        val observable = Single.create<ArrayList<LogoUrl>> { emitter ->
            try {
                // Resetting first keeps a repeated load from appending duplicates to the previous
                // list.
                listLogoSaved = arrayListOf()
                for (example in ReadJSONExample.readCompanyJSONFile(context)) {
                    // PNG and SVG entries are paired by index, so listSVG must be at least as long
                    // as listPNG. With 3 PNGs and 2 SVGs, index 2 throws and the error goes to
                    // onError.
                    for (path in example.listPNG.indices) {
                        listLogoSaved.add(
                            LogoUrl(
                                example.listPNG[path],
                                example.listSVG[path]
                            )
                        )
                    }
                }
                emitter.onSuccess(listLogoSaved)
            } catch (e: Exception) {
                // Any read or pairing failure reaches the error callback, which passes
                // error.toString() to the navigator.
                emitter.onError(e)
            }
        }
        getDisposable().add(
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    listLogo.postValue(result) // Update LiveData on the main thread
                    listLogoSaved = result
                    navigator?.loadDataSuccess(result)
                }, { error ->
                    navigator?.loadDataError(error.toString())
                })
        )
    }

    fun selectCategory(category: String) {
        val observable = Single.create<ArrayList<LogoUrl>> { emitter ->
            try {
                var data = arrayListOf<LogoUrl>()
                // This exact, case-sensitive literal means no filter, unlike the case-insensitive
                // match below.
                if (category != "All Categories") {
                    listLogoSaved.forEach {
                        // Substring match, e.g. category "Food" keeps ".../food/a.svg" and also
                        // any path containing "seafood".
                        if (it.svg.lowercase(Locale.getDefault()).contains(category.lowercase(Locale.getDefault()))) {
                            data.add(it)
                        }
                    }
                } else {
                    // This is the same list object as listLogoSaved, not a copy.
                    data = listLogoSaved
                }
                emitter.onSuccess(data)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
        getDisposable().add(
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    listLogo.postValue(result) // Update LiveData on the main thread
                    navigator?.selectCategory(result)
                }, { })
        )
    }
}
