package com.velleza.android.ui.adhkar

/**
 * Event carrying the title as typed. It has no behaviour of its own.
 */
class MyAdhkarTitleChangedEvent(val input: String) : MyAdhkarFieldEvent()
