/*
 * Runs one of several side effects chosen by a fixed mode, taking an untyped input whose type
 * depends on that mode. Modes 1 and 2 turn a string resource id into its text and return that
 * text. Modes 7, 8 and 9 open a system settings screen. Mode 0, modes 3 to 6 and any other number
 * show the input as a long toast and return Unit.
 */
package com.velleza.android.ui.hajj.dashboard

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.widget.Toast

internal class DashboardEffectHandler(
    private val context: Context,
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        val ctx = context
        return when (mode) {
            0 -> {
                val msg = input as String
                // Touches the EmptyResult object for its initialization side effect
                com.velleza.android.util.EmptyResult
                Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show()
                Unit
            }
            1 -> {
                // The cast fails with ClassCastException unless the input is an Int resource id;
                // the looked-up string is the only result that is not Unit.
                val resId = input as Int
                ctx.getString(resId)
            }
            2 -> {
                val resId = input as Int
                ctx.getString(resId)
            }
            3 -> {
                val msg = input as String
                Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show()
                Unit
            }
            4 -> {
                val msg = input as String
                Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show()
                Unit
            }
            5 -> {
                val msg = input as String
                Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show()
                Unit
            }
            6 -> {
                val msg = input as String
                Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show()
                Unit
            }
            7 -> {
                // The Boolean is only type-checked and its value is unused; a non-Boolean input
                // throws here, outside the try.
                input as Boolean
                try {
                    val intent = Intent().apply {
                        // The new-task flag lets the activity start from a context that is not an
                        // Activity.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        action = Settings.ACTION_ACCESSIBILITY_SETTINGS
                    }
                    ctx.startActivity(intent)
                } catch (_: Exception) {}
                Unit
            }
            8 -> {
                input as Boolean
                try {
                    val intent = Intent().apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        putExtra(Settings.EXTRA_APP_PACKAGE, ctx.packageName)
                    }
                    ctx.startActivity(intent)
                } catch (_: Exception) {}
                Unit
            }
            9 -> {
                input as Boolean
                // Below Android 12 (API 31) this mode does nothing but return Unit, since the
                // exact-alarm settings action exists only from that level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    try {
                        val intent = Intent().apply {
                            action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                        }
                        ctx.startActivity(intent)
                    } catch (_: Exception) {}
                }
                Unit
            }
            else -> {
                val msg = input as String
                Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show()
                Unit
            }
        }
    }
}
