package com.velleza.android.util

/** No alert is shown. */
object AlertCleared : AlertState()
