/*
 * Dashboard state subclass that holds only an error message string.
 */
package com.velleza.android.ui.dashboard

class ErrorState(val message: String) : DashboardState()
