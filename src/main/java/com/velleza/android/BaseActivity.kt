/*
 * Makes every activity extending this class run under an Arabic locale by wrapping the base
 * context before the framework attaches it.
 */
package com.velleza.android

import android.content.Context
import androidx.activity.ComponentActivity
import com.velleza.android.util.Language
import locale.wrapWithLocale

open class BaseActivity : ComponentActivity() {

    public final override fun attachBaseContext(newBase: Context) {
        val languageCode = Language.Arabic
        super.attachBaseContext(newBase.wrapWithLocale(languageCode))
    }
}
