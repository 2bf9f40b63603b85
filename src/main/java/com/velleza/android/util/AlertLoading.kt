package com.velleza.android.util

/** An alert that shows progress. */
object AlertLoading : AlertState()
