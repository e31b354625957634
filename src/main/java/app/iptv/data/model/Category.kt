package app.iptv.data.model

/** A live category as the portal's XtreamApi returns it. */
typealias Category = app.iptv.model.Category
