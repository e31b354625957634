package app.player.config

/** Holds the host check that the player runs before it plays; storing it does not run it. */
object PlayerConfiguration {
    var hostCheck: (() -> Boolean)? = null
        private set

    fun set(check: () -> Boolean) {
        hostCheck = check
    }
}
