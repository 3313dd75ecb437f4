package com.elrino.logomaker.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import com.elrino.logomaker.R
import java.io.File

object ShareUtils {
    /**
     * Having a launch intent counts as installed: the image then goes straight to pack, otherwise
     * that app's store page opens so it can be installed.
     */
    fun shareSocial(context: Context, pack: String, path: String) {
        val packageManager = context.packageManager
        val launchIntent = packageManager.getLaunchIntentForPackage(pack)
        if (launchIntent != null) {
            try {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.setPackage(pack)

                // Assigning flags replaces any set before; the read grant lets the target open the
                // content URI.
                val photoURI: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    FileProvider.getUriForFile(
                        context,
                        "com.logomaker.designer.create.logo.app.fileprovider", File(path)
                    )
                } else {
                    Uri.fromFile(File(path))
                }
                shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
                shareIntent.type = "image/*"

                // Resolution is checked on the launch intent; when it fails, nothing starts and no
                // message is shown.
                if (launchIntent.resolveActivity(packageManager) != null) {
                    context.startActivity(shareIntent)
                }
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, context.getString(R.string.share_error), Toast.LENGTH_SHORT)
                    .show()
                e.printStackTrace()
            } catch (e: PackageManager.NameNotFoundException) {
                if (pack.contains("whatsapp")) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.whatsapp_not_install),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (pack.contains("facebook")) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.facebook_not_install),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (pack.contains("telegram")) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.telegram_not_install),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

        }  else {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.data = Uri.parse("market://details?id=$pack")
                if (intent.resolveActivity(packageManager) != null) {
                    context.startActivity(intent)
                }
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, context.getString(R.string.share_error), Toast.LENGTH_SHORT)
                    .show()
                e.printStackTrace()
            }
        }
    }

    /**
     * Offers the image to any app through the system chooser; every exception, including a path
     * outside the provider's configured roots, is only logged.
     */
    fun shareOther(context: Context, path: String) {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/*"
            val photoURI: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                FileProvider.getUriForFile(
                    context,
                    "com.logomaker.designer.create.logo.app.fileprovider", File(path)
                )
            } else {
                Uri.fromFile(File(path))
            }
            shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
            // A chooser shows the picker every time, even if the user set a default app for this
            // kind of send.
            val chooser = Intent.createChooser(
                shareIntent,
                context.resources.getString(R.string.share_more)
            )
            if (chooser.resolveActivity(context.packageManager) != null) {
                context.startActivity(chooser)
            }
        } catch (e: Exception) {
            Log.v("FreeCollageFragment", "Error sharing photo")
        }
    }

    private const val GOOGLE_PLAY_STORE = "https://play.google.com/store/apps/details?id="

    fun onRateApp(context: Context?) {
        if (context == null) return
        try {
            val intentRate = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(GOOGLE_PLAY_STORE + context.packageName)
            )
            if (intentRate.resolveActivity(context.packageManager) != null) {
                context.startActivity(intentRate)
            } else throw ActivityNotFoundException()
        } catch (e: Exception) {
            e.printStackTrace()
            val uri = Uri.parse("market://details?id=" + context.packageName)
            val intentRate = Intent(Intent.ACTION_VIEW, uri)
            // NO_HISTORY keeps the store page off the back stack; NEW_DOCUMENT with MULTIPLE_TASK
            // opens it as its own task.
            intentRate.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            try {
                if (intentRate.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intentRate)
                }
            } catch (anfe: ActivityNotFoundException) {
            }

        }

    }

    fun onGoToPackageName(context: Context?, packageName: String) {
        if (context == null) return
        val uri = Uri.parse("market://details?id=$packageName")
        val intentRate1 = Intent(Intent.ACTION_VIEW, uri)
        intentRate1.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        try {
            if (intentRate1.resolveActivity(context.packageManager) != null) {
                context.startActivity(intentRate1)
            } else throw ActivityNotFoundException()
        } catch (anfe: ActivityNotFoundException) {
            // Reached both when nothing resolves and when startActivity itself throws
            // ActivityNotFoundException.
            val intentRate = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(GOOGLE_PLAY_STORE + packageName)
            )
            try {
                if (intentRate.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intentRate)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }
}
