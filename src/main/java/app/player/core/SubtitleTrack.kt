package app.player.core

/** A subtitle track: its index among the subtitle tracks and its language. */
class SubtitleTrack(val index: Int, val language: String?)
