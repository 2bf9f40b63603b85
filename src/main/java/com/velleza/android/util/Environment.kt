package com.velleza.android.util

/**
 * The backend environment the API clients are built for: Development calls without the client
 * token, Production signs each call with it.
 */
enum class Environment {
    Development,
    Production;

    companion object {
        val current: Environment = Production
    }
}
