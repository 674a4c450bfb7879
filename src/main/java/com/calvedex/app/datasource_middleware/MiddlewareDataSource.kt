package com.calvedex.app.datasource_middleware

/**
 * Version 0 is the fallback passed to the versioned endpoints.
 */
private const val DEFAULT_VERSION = 0L
