package com.velleza.android.util

/** A result that carries nothing. */
object EmptyResult : EmptyHelper()
