package app.player.core

/** What a player plays: the address and how to play it. */
class DataSource(
    val url: String,
    val type: Int = TYPE_IJK,
    val userAgent: String? = null,
    val useMediaCodec: Boolean = false,
    val looping: Boolean = false
) {
    companion object {
        /**
         * TYPE_ANDROID plays through AndroidMediaPlayer, the default TYPE_IJK through
         * IjkMediaPlayer.
         */
        const val TYPE_ANDROID = 0
        const val TYPE_IJK = 1
    }
}
