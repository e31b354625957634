package app.iptv.config

import android.util.Patterns
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * toLocalTime makes a new formatter per call, because SimpleDateFormat is not thread-safe; it uses
 * the device's default zone.
 */
object TimeUtils {

    /** MD5 of the text as 32 lowercase hex digits. */
    fun hash(value: String): String =
        MessageDigest.getInstance("MD5").digest(value.toByteArray()).joinToString("") { "%02x".format(it) }

    /**
     * Matches the whole text, so an address with words around it fails.
     */
    fun isValidUrl(url: String): Boolean = Patterns.WEB_URL.matcher(url).matches()

    /** Epoch milliseconds as local time in the given pattern, e.g. "hh:mm a". */
    fun toLocalTime(time: Long, format: String): String =
        SimpleDateFormat(format, Locale.getDefault()).format(Date(time))
}
