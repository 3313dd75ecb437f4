package com.elrino.logomaker.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * Answers whether the device is online, from the connectivity service of the context that App
 * hands over at start.
 */
object NetworkUtil {
    private var connectivityManager: ConnectivityManager? = null

    fun initNetwork(context: Context) {
        connectivityManager =
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    @Suppress("DEPRECATION")
    fun isOnline(): Boolean = connectivityManager?.activeNetworkInfo?.isConnected == true
}
