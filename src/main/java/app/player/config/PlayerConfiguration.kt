package app.player.config

/** Holds the host check that App stores; storing it does not run it. */
object PlayerConfiguration {
    var hostCheck: (() -> Boolean)? = null
        private set

    /**
     * Replaces any earlier check; nothing here runs it.
     */
    fun set(check: () -> Boolean) {
        hostCheck = check
    }
}
