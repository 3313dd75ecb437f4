/*
 * Reads two raw JSON resources of shape data on an IO thread and combines them into one
 * GraphicShapeData. The result is published on the main thread through listShape and the
 * navigator. The subscription is added to the inherited disposable so it can be released with the
 * view model.
 */
package com.elrino.logomaker.ui.activity.graphic.shape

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

class ShapeViewModel : BaseViewModel<ShapeNavigator>() {
    var listShape: MutableLiveData<GraphicShapeData> = MutableLiveData()
    /**
     * Starts at ALL_CATEGORIES so readers can use the value before the user picks a sort.
     */
    var selectedType: MutableLiveData<Sort.Type> = MutableLiveData(Sort.Type.ALL_CATEGORIES)

    fun loadDataIcon(context: Context) {
        Single.create<GraphicShapeData> { emitter->
            try {
                // The source list comes first and the thumbnail list second in the
                // GraphicShapeData constructor. Any exception from either read goes through
                // onError to loadDataError as its toString().
                val listSource = ReadJSONExample.readShapeDataJson(context,R.raw.shape_source)
                val listThumbnail = ReadJSONExample.readShapeDataJson(context,R.raw.shape_thumbnail)
                val data = GraphicShapeData(listSource,listThumbnail)
                emitter.onSuccess(data)
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .run {
                disposable.add(subscribe({t -> 
                    listShape.postValue(t)
                    // navigator is nullable; if none is set, listShape is still updated.
                    navigator?.loadDataSuccess(t)
                }, {e-> navigator?.loadDataError(e.toString())})) 
            }
    }


}
