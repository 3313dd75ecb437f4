/*
 * Loads icon sources and thumbnails from two raw JSON resources on the io scheduler, combines them
 * into one GraphicShapeData and publishes it through listIcon and the navigator.
 */
package com.elrino.logomaker.ui.activity.graphic.icon

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.elrino.logomaker.R
import com.elrino.logomaker.model.GraphicShapeData
import com.elrino.logomaker.model.Sort
import com.elrino.logomaker.ui.base.BaseViewModel
import com.elrino.logomaker.utils.ReadJSONExample
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class IconViewModel : BaseViewModel<IconNavigator>() {

    var listIcon = MutableLiveData<GraphicShapeData>()
    /**
     * Starts non-null, which the fragment's selectedType.value!! relies on.
     */
    var selectedType = MutableLiveData(Sort.Type.ALL_CATEGORIES)

    fun loadDataIcon(context: Context) {
        disposable.add(
            Single.create<GraphicShapeData> { emitter ->
                try {
                    // Both resources are read in one pass. If either read throws, no partial data
                    // is emitted.
                    emitter.onSuccess(
                        GraphicShapeData(
                            ReadJSONExample.readShapeDataJson(context, R.raw.icon_source),
                            ReadJSONExample.readShapeDataJson(context, R.raw.icon_thumbnail)
                        )
                    )
                } catch (e: Exception) {
                    // The failure goes to the navigator as the exception's toString.
                    emitter.onError(e)
                }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Runs on the main thread after observeOn. Observers get the data through
                    // postValue, and the navigator gets it directly.
                    listIcon.postValue(it)
                    navigator?.loadDataSuccess(it)
                }, {
                    navigator?.loadDataError(it.toString())
                })
        )
    }
}
