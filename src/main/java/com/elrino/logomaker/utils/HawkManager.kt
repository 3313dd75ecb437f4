/*
 * Keeps the saved-logo string list in Hawk under one key and mirrors it in
 * LogoSaved.listLogoSaved. init must run before any other call.
 */
package com.elrino.logomaker.utils

import android.content.Context
import android.util.Log
import com.orhanobut.hawk.Hawk

object HawkManager {
    fun init(context: Context) {
        Hawk.init(context).build()
    }

    fun getDataFromHawk(): ArrayList<String> {
        // Hawk returns the empty default list when nothing is stored yet.
        LogoSaved.listLogoSaved = Hawk.get("HAWK_LIST_DATA_INTERNAL", ArrayList())
        return LogoSaved.listLogoSaved
    }

    fun saveDataToHawk(data: String) {
        LogoSaved.listLogoSaved = Hawk.get("HAWK_LIST_DATA_INTERNAL", ArrayList())
        // Reloaded just before inserting at 0, so the newest entry comes first. Duplicates are
        // kept.
        LogoSaved.listLogoSaved.add(0, data)
        Hawk.put("HAWK_LIST_DATA_INTERNAL", LogoSaved.listLogoSaved)
    }

    fun removeDataFromHawk(data: String) {
        LogoSaved.listLogoSaved = Hawk.get("HAWK_LIST_DATA_INTERNAL", ArrayList())
        if (LogoSaved.listLogoSaved.isNotEmpty()) {
            try {
                for (index in 0 until LogoSaved.listLogoSaved.size) {

                    if (LogoSaved.listLogoSaved[index] == data) {
                        LogoSaved.listLogoSaved.remove(LogoSaved.listLogoSaved[index])
                        // Only the first equal entry is removed. Breaking here stops the index
                        // from running past the list once it has shrunk.
                        break
                    }
                }
                Hawk.put("HAWK_LIST_DATA_INTERNAL", LogoSaved.listLogoSaved)
            } catch (e: Exception) {
                Log.v("Remove exception: ", "$e")
            }
        }
    }
}
