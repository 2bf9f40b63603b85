package com.velleza.android.ui.adhkar

/**
 * Event carrying the raw text input. It has no behaviour of its own.
 */
class MyAdhkarTextEvent(val input: String) : AdhkarVariantBase()
