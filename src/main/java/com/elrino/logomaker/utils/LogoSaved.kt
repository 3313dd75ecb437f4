package com.elrino.logomaker.utils

/**
 * Names of the logos saved in internal storage, newest first; HawkManager keeps it in step with
 * the Hawk key HAWK_LIST_DATA_INTERNAL.
 */
object LogoSaved {
    var listLogoSaved: ArrayList<String> = ArrayList()
}
