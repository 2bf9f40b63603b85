package app.util

import com.velleza.android.util.Language

/** The language as the backend takes it in the lang parameter of a request. */
fun Language.toHeaderValue(): String = code

/** The language value the backend calls send with their access parameters. */
fun Language.toAccessToken(): String = code
