package app.iptv.config

/** When the programme guide was last updated, in epoch milliseconds; 0 means never. */
object EpgSettings {
    /**
     * Kept in memory only; migrating to version five resets it to 0.
     */
    var lastUpdate: Long = 0L
}
