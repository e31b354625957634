package com.brabetor.ltq.settings

import p.i0

/**
 * Throwable that carries the HTTP response it was created from.
 */
class HttpErrorException(val response: i0) : Throwable(
    response.u()
)
