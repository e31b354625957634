/*
 * Reads and writes user settings in the default SharedPreferences, one key per setting. A getter
 * falls back first to a resource default and then to a hard-coded literal when prefs, the context
 * or the stored value is null. Every setter writes asynchronously with apply(). The remembered
 * login is kept as two strings and is read back only when both are non-blank.
 */
package com.brabetor.ltq.settings

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import com.brabetor.iceiptv.R

class PreferenceStore(private val context: Context?) {

    /**
     * Looked up once at construction and shared by every accessor below.
     */
    private var prefs: SharedPreferences? =
        PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * A null login stores two empty strings, which getRememberedLogin then reports as null, so
     * passing null clears the saved login.
     */
    fun saveRememberedLogin(login: Pair<String, String>?) {
        prefs?.edit()?.run {
            putString("userRemembered", login?.first ?: "")
            putString("passRemembered", login?.second ?: "")
            apply()
        }
    }

    fun setDefaultTheme(value: String) { prefs?.edit()?.putString("defaultTheme", value)?.apply() }

    fun setAutoSyncPlaylist(value: Boolean) { prefs?.edit()?.putBoolean("auto_sync_playlist", value)?.apply() }

    /**
     * If prefs and the context are both null, the result falls back to "blue".
     */
    fun getDefaultTheme() = prefs?.getString("defaultTheme", context?.getString(R.string.default_theme)) ?: "blue"

    fun setSmodeEnabled(value: Boolean) { prefs?.edit()?.putBoolean("use_smode", value)?.apply() }

    fun setStreamFormat(value: String) { prefs?.edit()?.putString("stream_format", value)?.apply() }

    fun setVpnPass(value: String) { prefs?.edit()?.putString("vpn_pass", value)?.apply() }

    fun setVpnServer(value: String) { prefs?.edit()?.putString("vpn_server", value)?.apply() }

    fun setVpnUser(value: String) { prefs?.edit()?.putString("vpn_user", value)?.apply() }

    /**
     * When use_smode was never written, the default comes from R.bool.show_all_channels.
     */
    fun isSmodeEnabled() =
        prefs?.getBoolean(
            "use_smode",
            context?.resources?.getBoolean(R.bool.show_all_channels) ?: false
        ) ?: false

    fun getRememberedLogin(): Pair<String, String>? {
        val user: String = prefs?.getString("userRemembered", "") ?: ""
        val pass: String = prefs?.getString("passRemembered", "") ?: ""

        // A user without a password, or a password without a user, counts as no remembered login.
        return if (user.isNotBlank() && pass.isNotBlank()) {
            Pair(user, pass)
        } else null
    }

    fun getVpnPass() = prefs?.getString("vpn_pass", "") ?: ""

    /**
     * An unset server is reported as the string "1".
     */
    fun getVpnServer() = prefs?.getString("vpn_server", "1") ?: "1"

    fun getVpnUser() = prefs?.getString("vpn_user", "") ?: ""

    /**
     * True only when the stored PIN, or the resource default if none is stored, is non-blank; a
     * null result counts as no PIN.
     */
    fun hasParentalPin() = !(prefs?.getString(
            "parental_pin",
            context?.getString(R.string.parental_pin)
        )?.isBlank() ?: true)

    fun setAutoSyncEpg(value: Boolean) { prefs?.edit()?.putBoolean("auto_sync_epg", value)?.apply() }

    fun isAutoSyncPlaylist() = prefs?.getBoolean(
        "auto_sync_playlist",
        context?.resources?.getBoolean(R.bool.auto_sync_playlist) ?: true
    ) ?: true

    fun setShowAllChannels(value: Boolean) { prefs?.edit()?.putBoolean("show_all_channels", value)?.apply() }

    fun setPlayerName(playerName: String) { prefs?.edit()?.putString("playerName", playerName)?.apply() }

    fun getPlayerName() = prefs?.getString("playerName", "Default") ?: "Default"

    fun isShowAllChannels() =
        prefs?.getBoolean(
            "show_all_channels",
            context?.resources?.getBoolean(R.bool.show_all_channels) ?: false
        ) ?: false

    fun getStreamFormat() = prefs?.getString(
        "stream_format",
        context?.resources?.getString(R.string.stream_format)
    ) ?: "ts"

    fun setPortalUrl(value: String) { prefs?.edit()?.putString("portal_url", value)?.apply() }

    fun getPortalUrl() = prefs?.getString("portal_url", context?.getString(R.string.portal_url)) ?: ""

    /**
     * Stored as an Int; 12 is used when neither prefs nor resources are available.
     */
    fun getTimeFormat() =
        prefs?.getInt("time_format", context?.resources?.getInteger(R.integer.time_format) ?: 12) ?: 12

    fun isAutoSyncEpg() = prefs?.getBoolean(
        "auto_sync_epg",
        context?.resources?.getBoolean(R.bool.auto_sync_epg) ?: true
    ) ?: true

    fun setPlayerSettings(playerSettings: String) {
        prefs?.edit()?.putString("playerSettings", playerSettings)?.apply()
    }

    fun getPlayerSettings() = prefs?.getString("playerSettings", "HardDecoder") ?: "HardDecoder"

    fun setParentalPin(password: String) { prefs?.edit()?.putString("parental_pin", password)?.apply() }

    fun setTimeFormat(format: Int) { prefs?.edit()?.putInt("time_format", format)?.apply() }

    fun setAutoStart(value: Boolean) { prefs?.edit()?.putBoolean("auto_start", value)?.apply() }

    fun isAutoStart() = prefs?.getBoolean(
        "auto_start",
        context?.resources?.getBoolean(R.bool.auto_start) ?: false
    ) ?: false


    /**
     * Compares case-insensitively with the stored PIN or the resource default; when both are
     * missing the receiver is null and equals returns false for any non-null password.
     */
    fun checkParentalPin(password: String) = prefs?.getString(
        "parental_pin",
        context?.getString(R.string.parental_pin)
    ).equals(password, true)

}
