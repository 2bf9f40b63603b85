package com.velleza.android.util

/** The alert was dismissed by the user. */
object AlertDismissed : AlertState()
