/*
 * Wraps a single immutable input string and adds no behaviour around it.
 */
package com.velleza.android.ui.hajj.login

class OtpInputHolder(val input: String)
