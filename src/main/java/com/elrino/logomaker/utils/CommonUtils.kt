/*
 * Groups app-wide helpers on one instance reached through getInstance: intents that share, open
 * links, send mail, rate the app, dial, text and search; asset and file copying; settings storage;
 * time formatting; and parsers for scanned contact text. The file and preference helpers take no
 * Context and go through App.instance, so when it is null most of them do nothing or return null.
 * Every storage helper funnels its bytes into saveFile, and every preference method uses the
 * single file named by FILE_SETTING. The scan helpers pull fields out of raw text by line
 * position, prefix or regular expression and pass them to system activities, and most of them show
 * a short toast on failure instead of throwing.
 */
package com.elrino.logomaker.utils

import android.Manifest
import android.app.Activity
import android.app.SearchManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.ContactsContract
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.elrino.logomaker.App
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URLConnection
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * The private constructor leaves getInstance in the companion as the only way to obtain an
 * instance.
 */
class CommonUtils private constructor() {

    fun shareApp(context: Context) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        // The store link is built from the running package name, so it always points at the
        // installed build's own listing.
        val shareBodyText =
            "https://play.google.com/store/apps/details?id=" + context.packageName
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, SUBJECT)
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText)
        context.startActivity(Intent.createChooser(sharingIntent, "Share to"))

    }

    fun openUrl(context: Context, url: String?) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    }

    fun support(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW)

        // The subject and address are passed as query parameters of a bare mailto URI, and the
        // body is left empty.
        intent.data = Uri.parse(
            "mailto:" + "?SUBJECT=" + SUBJECT + "&body=" + "" + "&to=" + EMAIL
        )
        context.startActivity(Intent.createChooser(intent, "Send mail..."))

    }

    fun rateApp(context: Context) {
        // The market scheme opens the store app directly; if no activity handles it,
        // ActivityNotFoundException drops to the web listing below.
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + context.packageName)
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
            ))
        }

    }

    fun gotoApp(context: Context, linkApp: String?) {
        Log.e(TAG, "gotoApp: $linkApp")
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkApp)))

    }

    fun moreApp(context: Context) {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/developer?id=SampleDev")
        ))

    }

    fun showPolicy(context: Context?) {}

    fun log(text: String?) {
        Log.d(TAG, text!!)
    }


    fun readFileFromAssets(fileName: String?): String {
        var text = ""
        try {
            // If App.instance is null, reader and count stay null and the !! on count throws
            // inside the try, so the catch prints it and the method returns empty text.
            val instance = App.instance
            val mAssets = instance?.assets
            val inputStream = instance?.let { mAssets?.open(fileName!!) }
            val reader = inputStream?.reader()
            val buffer = CharArray(1024)
            var count = reader?.read(buffer)
            // Text grows in chunks of up to 1024 chars. A read of -1 at end of stream ends the
            // loop. Any IOException also ends it, and whatever was read before the failure is
            // returned.
            while (count!! > 0) {
                val data = String(buffer, 0, count)
                text += data
                count = reader?.read(buffer)
            }
            inputStream?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return text
    }


    fun getFileFromAssets(name: String?): InputStream? {
        try {
            // Returns null both when App.instance is null and when the asset is missing, because
            // the IOException is swallowed; callers must own and close a returned stream.
            return App.instance?.assets?.open(name!!)

        } catch (e: IOException) {
        }

        return null

    }

    fun saveFileToSystemStorage(file: File?, nameFile: String) {
        // The target is the app's private data directory, built by hand from the data root plus
        // the package name.
        val sdcard = Environment.getDataDirectory().toString() + "/data/" + App.instance?.packageName
        var fileStream: FileInputStream? = null
        try {
            // A missing source leaves fileStream null; saveFile then fails its requireNotNull and
            // only prints the error, after creating the directory.
            fileStream = FileInputStream(file)
        } catch (ignored: FileNotFoundException) {
        }
        saveFile(fileStream, sdcard, nameFile)

    }

    /**
     * Creates missing directories and overwrites any existing file with the same name. Copying
     * stops when read returns -1, and the given input stream is closed when the copy ends.
     */
    fun saveFile(fin: InputStream?, savePath: String, nameFile: String) {
        // The directory is created before the null check on the stream, so it exists even when
        // nothing is copied.
        val sdcard = File(savePath)
        if (!sdcard.exists()) {
            sdcard.mkdirs()
        }
        try {
            requireNotNull(fin)
            fin.use {
                FileOutputStream(File("$savePath/$nameFile")).use { fileOutputStream ->
                    val buffer = ByteArray(1024)
                    var length: Int = fin.read(buffer)
                    // The loop ends on any read result that is not positive, so both -1 at end of
                    // stream and a zero-byte read stop the copy.
                    while (length > 0) {
                        fileOutputStream.write(buffer, 0, length)
                        length = fin.read(buffer)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun saveFileToStorage(file: File?, folder: String?, nameFile: String) {
        // Files land under the app-specific external directory; a null App.instance or a null
        // directory throws here, outside any try.
        val rootPath = App.instance?.getExternalFilesDir(null)!!.path
        var fileStream: FileInputStream? = null
        try {
            fileStream = FileInputStream(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        // A null or empty folder writes straight into the root; otherwise the folder is appended,
        // e.g. "logos" gives root/logos/nameFile.
        saveFile(fileStream, if (folder.isNullOrEmpty()) rootPath else "$rootPath/$folder", nameFile)

    }

    fun savePref(key: String?, value: String?) {
        // apply writes in the background, so a value read right after is seen from the in-memory
        // copy before it reaches disk.
        App.instance?.getSharedPreferences(FILE_SETTING, Context.MODE_PRIVATE)?.edit()?.putString(key, value)?.apply()
    }

    fun savePref(key: String?, value: String?, isOverride: Boolean) {
        var file: SharedPreferences? = null
        // Both branches open the same FILE_SETTING file and differ only in the mode flag; either
        // way the edit writes the one key.
        file = if (!isOverride) {
            App.instance!!.getSharedPreferences(FILE_SETTING, Context.MODE_PRIVATE)
        } else {
            App.instance!!.getSharedPreferences(FILE_SETTING, Context.MODE_APPEND)
        }
        file!!.edit().putString(key, value).apply()
    }

    fun getValuePref(key: String?): String? {
        // A missing key yields an empty string, while a null App.instance yields null, so callers
        // may see either.
        return App.instance?.getSharedPreferences(FILE_SETTING, Context.MODE_PRIVATE)
            ?.getString(key, "")
    }

    fun getValuePref(key: String?, defaultValue: String?): String? {
        return App.instance?.getSharedPreferences(FILE_SETTING, Context.MODE_PRIVATE)
            ?.getString(key, defaultValue)
    }

    fun clearPref() {
        // Removes every key in FILE_SETTING, including values stored by both savePref overloads.
        App.instance?.getSharedPreferences(FILE_SETTING, Context.MODE_PRIVATE)?.edit()?.clear()
            ?.apply()
    }

    /**
     * JvmOverloads gives Java callers a one-argument form that uses the hour pattern.
     */
    @JvmOverloads
    fun formatTime(duration: Long, isHour: Boolean = true): String {
        val simpleDateFormat: SimpleDateFormat
        simpleDateFormat = if (isHour) {
            SimpleDateFormat("HH:mm:ss")
        } else {
            SimpleDateFormat("mm:ss")
        }
        val date = Date(duration)
        // UTC keeps the zone offset out, so the duration reads as elapsed time: 3,723,000 ms gives
        // "01:02:03", or "02:03" without hours. A duration of 24 hours or more wraps, so
        // 90,000,000 ms shows "01:00:00".
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return simpleDateFormat.format(date)
    }

    fun formatDate(duration: Long): String {
        val date = Date(duration)
        // Unlike formatTime, this uses the device's default time zone, so the value is treated as
        // a point in time, not a length.
        val simpleDateFormat= SimpleDateFormat("yyyy-MM-dd --- HH:mm")
        return simpleDateFormat.format(date)
    }

    fun copyToClipboard(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text/plain", text)
        clipboard.setPrimaryClip(clip)
    }

    fun shareText(context: Context, content: String?) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, content)
        context.startActivity(Intent.createChooser(shareIntent, "share"))
    }

    /**
     * Expects at least six newline-separated lines, with name, phone, email and address on lines
     * three to six; fewer lines throw an index error that ends in the toast.
     */
    fun addContact(context: Activity, scannedResult: String) {
        try {

            val informationArray = scannedResult.split("\n".toRegex()).toTypedArray()

            // replace removes every occurrence of the prefix, not just a leading one, so "N:Ann"
            // becomes "Ann".
            val name = informationArray[2].replace("N:", "")
            val phoneNumber = informationArray[3].replace("TEL:", "")
            val email = informationArray[4].replace("EMAIL:", "")
            val address = informationArray[5].replace("ADS:", "")

            val contactIntent = Intent(ContactsContract.Intents.Insert.ACTION)

            contactIntent.type = ContactsContract.Contacts.CONTENT_TYPE

            contactIntent.putExtra(ContactsContract.Intents.Insert.NAME, name)

            contactIntent.putExtra(ContactsContract.Intents.Insert.PHONE, phoneNumber)
            contactIntent.putExtra(ContactsContract.Intents.Insert.POSTAL, address)
            contactIntent.putExtra(ContactsContract.Intents.Insert.EMAIL, email)
            // Request code 100 is what the calling activity receives in its result callback when
            // the contact screen closes.
            context.startActivityForResult(contactIntent, 100)

        } catch (e: Exception) {
            Toast.makeText(context, "Unknown error", Toast.LENGTH_SHORT).show()
        }

    }

    fun sendSms(context: Context, scannedResult: String) {
        try {
            // Both letter cases of the prefix are stripped, then the first colon separates number
            // from message.
            var message = scannedResult.replace("SMSTO:", "")
            message = message.replace("smsto:", "")
            var phoneNumber = message
            var msg = ""
            if (message.contains(":")) {
                val informationArray = message.split(":".toRegex()).toTypedArray()
                phoneNumber = informationArray[0]
                if (informationArray.size > 1) {
                    // Parts after the first are rejoined with colons, so "SMSTO:5551234:hi:there"
                    // gives number "5551234" and message "hi:there"; with no colon the whole
                    // remainder is the number and the message is empty.
                    for (i in 1 until informationArray.size) {
                        if (msg == "") {
                            msg = informationArray[i]
                        } else {
                            msg = msg + ":" + informationArray[i]
                        }

                    }
                }
            }

            val contactIntent = Intent(Intent.ACTION_VIEW, Uri.parse("sms:$phoneNumber"))
            contactIntent.putExtra("sms_body", msg)
            context.startActivity(contactIntent)
        } catch (e: Exception) {
            Toast.makeText(context, "Unknown error", Toast.LENGTH_SHORT).show()
        }

    }

    fun sendNewSms(context: Context, scannedResult: String) {
        try {
            val startIndex = scannedResult.indexOf("TEL:")
            // A missing TEL: makes require throw IllegalArgumentException, which the catch turns
            // into the toast.
            require(startIndex >= 0)
            // If no line starts with EMAIL, endIndex is -1 and substring throws, also ending in
            // the toast; with "TEL:123\nEMAIL:x" the number is "123".
            val endIndex = scannedResult.indexOf("\nEMAIL")
            val phoneNumber = scannedResult.substring(startIndex + 4, endIndex)
            val contactIntent = Intent(Intent.ACTION_VIEW, Uri.parse("sms:$phoneNumber"))
            contactIntent.putExtra("sms_body", "")
            context.startActivity(contactIntent)
        } catch (e: Exception) {
            Toast.makeText(context, "Unknown error", Toast.LENGTH_SHORT).show()
        }

    }

    fun sendEmail(activity: Context, scannedResult: String) {
        // This branch is outside the try below. If "\nADR:" is absent, the address ends at the
        // end of its line.
        if (scannedResult.contains("EMAIL:") || scannedResult.contains("email:")) {
            val startIndex = scannedResult.indexOf("EMAIL:", ignoreCase = true)
            var endIndex = scannedResult.indexOf("\nADR:")
            if (endIndex < 0) endIndex = scannedResult.indexOf("\n", startIndex)
            if (endIndex < 0) endIndex = scannedResult.length
            val emailAddr = scannedResult.substring(startIndex, endIndex).replace("EMAIL:", "", ignoreCase = true)
            val contactIntent = Intent(Intent.ACTION_VIEW)
            contactIntent.data = Uri.parse("mailto:" + "?SUBJECT=" + "" + "&body=" + "" + "&to=" + emailAddr)
            activity.startActivity(Intent.createChooser(contactIntent, "Send mail..."))
        } else {
            try {
                // Each field pattern captures to the end of its line, then cuts at the first
                // semicolon; the last match wins. A match with no semicolon makes indexOf return
                // -1 and substring throw, ending in "Unknown error".
                val patternTo = Pattern.compile("to:(.*)", Pattern.CASE_INSENSITIVE)
                val m = patternTo.matcher(scannedResult)
                var emailAddr = ""
                while (m.find()) {
                    emailAddr = m.group(1)?.substring(0, m.group(1)!!.indexOf(";"))!!
                    Log.d("EMAIL", emailAddr)
                }

                val patternSubject = Pattern.compile("sub:(.*)", Pattern.CASE_INSENSITIVE)

                val m1 = patternSubject.matcher(scannedResult)
                var subject = ""
                while (m1.find()) {
                    subject = m1.group(1)?.substring(0, m1.group(1)!!.indexOf(";"))!!

                }

                // The body is matched against the text with newlines turned into spaces, so a body
                // spanning several lines is captured up to its semicolon, while the address and
                // subject are read from the raw text.
                val summary = scannedResult.replace("\n", " ")

                val patternBody = Pattern.compile("body:(.*)", Pattern.CASE_INSENSITIVE)
                val m2 = patternBody.matcher(summary)
                var body = ""
                while (m2.find()) {
                    body = m2.group(1)?.substring(0, m2.group(1)!!.indexOf(";"))!!
                }

                val intent = Intent(Intent.ACTION_VIEW)

                // Subject and body are percent-encoded for the URI; the address is inserted as it
                // was parsed.
                intent.data = Uri.parse(
                    "mailto:" + "?SUBJECT=" + Uri.encode(subject) + "&body=" + Uri.encode(body) + "&to=" + emailAddr
                )
                activity.startActivity(Intent.createChooser(intent, "Send mail..."))

            } catch (e: ActivityNotFoundException) {
                Toast.makeText(activity.applicationContext, "There are no email clients installed.", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Toast.makeText(activity.applicationContext, "Unknown error", Toast.LENGTH_SHORT).show()
            }

        }
    }


    fun call(activity: Context, scannedResult: String) {
        var phoneNumber: String = scannedResult
        if (scannedResult.contains("BEGIN:VCARD") || scannedResult.contains("begin:vcard")) {
            // The greedy TEL.* skips any parameters, so "TEL;TYPE=CELL:123" captures "123", the
            // text after the last colon on that line. With several phone lines the last one is
            // dialled.
            val pattern = Pattern.compile("TEL.*:(.*)", Pattern.CASE_INSENSITIVE)
            val m = pattern.matcher(scannedResult)
            while (m.find()) {
                phoneNumber = m.group(1)
            }
        } else {
            val pattern = Pattern.compile("TEL:(.*)", Pattern.CASE_INSENSITIVE)
            val m = pattern.matcher(scannedResult)
            while (m.find()) {
                phoneNumber = m.group(1)
                // A MECARD packs fields on one line, so the capture is cut at the first semicolon:
                // "MECARD:N:x;TEL:123;EMAIL:y" gives "123". If no pattern matches, the whole
                // scanned text is dialled.
                if (scannedResult.contains("MECARD") || scannedResult.contains("mecard")) {
                    phoneNumber = phoneNumber.substring(0, phoneNumber.indexOf(";"))
                }
            }
        }
        // The dialler needs no permission, so it opens directly.
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)))
    }

    fun searchInWeb(activity: Activity, text: String?) {
        try {
            val intent = Intent(Intent.ACTION_WEB_SEARCH)
            intent.putExtra(SearchManager.QUERY, text)
            // A device with no handler for web search throws here, which falls through to opening
            // a search page in a browser.
            activity.startActivity(intent)
        } catch (e: Exception) {
            try {
                // The query is URL-encoded as UTF-8 before it is appended, so spaces and symbols
                // survive in the link.
                val uri = Uri.parse("http://www.google.com/#q=" + URLEncoder.encode(text, "UTF-8"))
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e1: Exception) {
                Toast.makeText(activity.applicationContext, "No browsers found", Toast.LENGTH_SHORT).show()
            }

        }

    }

    fun shareFile(context: Context, file: File) {

        val extension = file.name
        // The MIME type is guessed from the file name's extension, e.g. "logo.png" gives an image
        // type; an unknown extension gives null and the intent carries no type.
        val type = URLConnection.guessContentTypeFromName(extension)
        val share = Intent(Intent.ACTION_SEND).apply {
            this.type = type
            // The authority must match a FileProvider declared for this package, and the file must
            // lie in one of its configured paths, or getUriForFile throws
            // IllegalArgumentException.
            putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file))
            // The read grant lets the receiving app open the content URI without access to the
            // file path itself.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(share, "Share File"))
    }


    companion object {
        const val KEY_LOAD_ANIM_END = "KEY_LOAD_ANIM"
        private val TAG = CommonUtils::class.java.name
        private const val KEY_CURRENT_LANGUAGE = "language_current"
        private const val PUBLISH_NAME = "SampleDev"
        /**
         * Name of the shared-preferences file that every preference helper reads and writes.
         */
        private const val FILE_SETTING = "setting.pref"
        private const val SUBJECT = "PDF Reader Feedback"
        private const val EMAIL = "support@sampledev.example"
        private var instance : CommonUtils? = null

        /**
         * Creates the instance on the first call and returns the same one on every later call, so
         * the result is never null in practice despite the nullable type.
         */
        fun getInstance(): CommonUtils? {
            if (instance == null) {
                instance =
                        CommonUtils()
            }
            return instance
        }

        fun setCurrentLanguage(position: Int) {}
    }

}
