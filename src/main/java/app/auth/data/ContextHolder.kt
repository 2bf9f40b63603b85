/*
 * Wraps an Android Context so other objects can receive it.
 */
package app.auth.data

import android.content.Context

class ContextHolder(val appContext: Context)
