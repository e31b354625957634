package app.player.core

/** A subtitle track: its position in the player's whole track list and its language. */
class SubtitleTrack(val index: Int, val language: String?)
