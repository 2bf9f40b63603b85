/*
 * Three DisposableEffectScope extensions each register a LifecycleEventObserver on the owner's
 * lifecycle and re-read one system setting whenever the owner reaches ON_RESUME. Each writes the
 * result into a MutableState that the caller holds, so Compose recomposes when the user comes back
 * from system settings. Each returns an onDispose result, so it is meant to be the return value of
 * a DisposableEffect block. Because addObserver brings a new observer up to the current lifecycle
 * state, an owner that is already resumed gets a check right away.
 */
package com.velleza.android.ui.settings

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.AlarmManager
import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

// On resume, checks whether a spoken-feedback accessibility service is enabled
fun DisposableEffectScope.observeAccessibilityService(
    owner: LifecycleOwner,
    context: Context,
    isServiceEnabled: MutableState<Boolean>,
): DisposableEffectResult {
                // Only ON_RESUME triggers a check, and every other event falls through to the
                // empty branch.
                val observer = LifecycleEventObserver { _, event ->
                    when (event) {
                        Lifecycle.Event.ON_RESUME -> {
                            // Despite its name, this holds a Boolean: if accessibility is off as a
                            // whole, the let block returns false early and never queries the
                            // service list.
                            val manager =
                                (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).let { accessibilityManager ->
                                    if (!accessibilityManager.isEnabled) return@let false

                                    val enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(
                                        AccessibilityServiceInfo.FEEDBACK_SPOKEN
                                    )
                                    // Any number of enabled spoken-feedback services, from one
                                    // upward, gives true.
                                    enabledServices.isNotEmpty()
                                }

                            isServiceEnabled.value =
                                manager
                        }

                        else -> {}
                    }
                }
                owner.lifecycle.addObserver(observer)
                // Removing the observer here ties its lifetime to the composition, so later
                // resumes stop writing into the state.
                return onDispose {
                    owner.lifecycle.removeObserver(observer)
                }
}

// On exact alarm scheduling settings return
fun DisposableEffectScope.observeExactAlarmPermission(
    owner: LifecycleOwner,
    context: Context,
    exactAlarmAllowed: MutableState<Boolean>,
): DisposableEffectResult {
                val observer = LifecycleEventObserver { _, event ->
                    when (event) {
                        Lifecycle.Event.ON_RESUME -> {
                            // Before Android 12 (S) this check does not exist and the result is
                            // true; a null AlarmManager gives false because null == true is false.
                            val exactAlarm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                context.getSystemService(AlarmManager::class.java)
                                    ?.canScheduleExactAlarms() == true
                            } else {
                                true
                            }
                            exactAlarmAllowed.value = exactAlarm
                        }

                        else -> {}
                    }
                }
                owner.lifecycle.addObserver(observer)
                return onDispose {
                    owner.lifecycle.removeObserver(observer)
                }
}

// On notification channel settings return
fun DisposableEffectScope.observeNotificationsEnabled(
    owner: LifecycleOwner,
    context: Context,
    allNotificationsOn: MutableState<Boolean>,
): DisposableEffectResult {
                val observer = LifecycleEventObserver { _, event ->
                    when (event) {
                        Lifecycle.Event.ON_RESUME -> {
                            val notificationManagerCompat =
                                NotificationManagerCompat.from(context)
                            // Both conditions must hold; with no channels, none() is true.
                            // Example: app notifications on, three channels and one at
                            // IMPORTANCE_NONE gives false.
                            val notificationsOn = notificationManagerCompat.areNotificationsEnabled() &&
                                notificationManagerCompat
                                    .getNotificationChannels().none {
                                        it.importance == NotificationManagerCompat.IMPORTANCE_NONE
                                    }

                            allNotificationsOn.value = notificationsOn
                        }

                        else -> {}
                    }
                }
                owner.lifecycle.addObserver(observer)
                return onDispose {
                    owner.lifecycle.removeObserver(observer)
                }
}
