package app.iptv.data.model

/** A live channel: a live stream as the portal's XtreamApi returns it. */
typealias Channel = app.iptv.model.StreamItem
