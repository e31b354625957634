package com.brabetor.ltq.settings

import okhttp3.Response

/**
 * Throwable that carries the HTTP response it was created from.
 */
class HttpErrorException(val response: Response) : Throwable(
    response.message()
)
