/*
 * Holds the app's fixed configuration strings in a singleton. The three host values are decrypted
 * through Decryptor once, when the object is first accessed, and the notification and app-store
 * paths are built from the decrypted main host. The init block sets the recordings directory and
 * the disabled-feature message, and each getter only returns a stored value.
 */
package com.brabetor.ltq.settings

import android.os.Environment

object AppConfig {

    private var recordingsDir: String
    private var disabledMessage: String

    private val apiHost =
        Decryptor.decrypt("8FE31823082CF1AED88DD84CDAF0F89EC2E8BCD92D81BAD7398008478FAF05781A50BBF09A80AC8C1FB2B0E7E4E87558")
    /**
     * Property initializers run in declaration order, so apiHost is already decrypted here; plain
     * concatenation adds no separator between host and suffix.
     */
    private val notificationsPath = "$apiHost" + "notifications"
    private val appStorePath = "$apiHost" + "appstore"

    private val secondaryHost = Decryptor.decrypt("5CB578F18BD9547A458E137585B70248AC0152793EBEAF0666CCCB3304C71B407ED50EB32A2389527BAF32E6054F0AE4")
    private val accountHost = Decryptor.decrypt("8FE31823082CF1AED88DD84CDAF0F89E6575DB57A260F3C00304606898A5F9F50C4F035881581DBEC3D27F07F45EE866E9FCF72267483F676BF5617707F79725")

    init {
        recordingsDir = Environment.getExternalStorageDirectory().path + "/Recordings/"
        disabledMessage = "This feature has been temporarily disabled. Sorry for any inconvenience."
    }

    /**
     * Returns the app-store path built from the host, while getApiHostValue returns the bare
     * decrypted host.
     */
    fun getApiHost(): String {
        return appStorePath
    }

    fun getRecordingsDir(): String {
        return recordingsDir
    }

    fun getDisabledMessage(): String {
        return disabledMessage
    }

    fun getNotificationsPath(): String {
        return notificationsPath
    }

    fun getApiHostValue(): String {
        return apiHost;
    }

    fun getSecondaryHost(): String {
        return secondaryHost
    }

    fun getAccountHost(): String {
        return accountHost
    }
}
