package com.velleza.android.util

import com.velleza.android.BuildConfig

/** The environment the build talks to. */
enum class Environment {
    Development,
    Production;

    companion object {
        val current: Environment = if (BuildConfig.DEBUG) Development else Production
    }
}
