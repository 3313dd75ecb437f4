/*
 * Builds the list of store entries to show and signals through isReady when it is complete.
 * fetchData resets the shared count, indexApp and listApp, then loads entries from NewsUtil,
 * online or local. Offline entries are copied straight into listApp. Online, each entry's urlStore
 * gets a GET on one reused Volley queue: successes record their position, and both outcomes bump
 * count. When count reaches the list size, finishCheckExisted rebuilds listApp in source order.
 */
package com.elrino.logomaker.viewmodel

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.elrino.logomaker.model.Store
import com.elrino.logomaker.ui.base.BaseViewModel
import com.elrino.logomaker.utils.NewsUtil

import java.util.Collections

class NewsViewModel : BaseViewModel<Any>() {

    private var count = 0
    private var allApps: List<Store>? = mutableListOf()
    private val indexApp = ArrayList<Int>()
    private var requestQueue: RequestQueue? = null

    val listApp: ArrayList<Store> = ArrayList()
    val isReady = MutableLiveData(false)

    fun fetchData(context: Context?, isOnline: Boolean) {
        setIsLoading(true)
        listApp.clear()
        indexApp.clear()
        count = 0
        if (isOnline) {
            allApps = NewsUtil.getNews(context)?.data
        } else {
            allApps = NewsUtil.getLocal(context!!)!!.data
        }
        Log.e("TAG", "fetchData: ${allApps?.firstOrNull()?.urlImage}")

        if (!isOnline) {
            listApp.addAll(allApps!!)
            isReady.postValue(true)
            return
        }
        // Keep only the apps whose store URL answers; the list is built once every request has finished
        val queue = requestQueue ?: Volley.newRequestQueue(context).also { requestQueue = it }
        allApps!!.forEach { store ->
            queue.add(
                StringRequest(Request.Method.GET,
                    store.urlStore,
                    {
                        // Storing the position rather than the entry lets the final list be put
                        // back in source order.
                        indexApp.add(allApps!!.indexOf(store))
                        count++
                        if (count == allApps!!.size) {
                            finishCheckExisted()
                        }
                    },
                    {
                        count++
                        if (count == allApps!!.size) {
                            finishCheckExisted()
                        }
                    })
            )
        }
    }

    private fun finishCheckExisted() {
        // Responses arrive in any order, so sorting positions such as [2, 0, 1] into [0, 1, 2]
        // restores the order of allApps.
        Collections.sort(indexApp)
        indexApp.forEach { listApp.add(allApps!![it]) }
        isReady.postValue(true)
    }
}
