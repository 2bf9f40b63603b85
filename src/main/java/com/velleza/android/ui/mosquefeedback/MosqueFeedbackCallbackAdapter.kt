/*
 * Adapts a one-argument callback to a delegate, with the behaviour chosen by a case index fixed at
 * construction. invoke casts the argument to the type that case expects and forwards it, either
 * unchanged or turned into a route string, an Int or a LocationPermission result. An argument of
 * the wrong type makes the cast throw ClassCastException.
 */
package com.velleza.android.ui.mosquefeedback

import android.util.Log
import androidx.compose.ui.geometry.Offset
import com.velleza.android.data.entities.Masjid
import com.velleza.android.data.entities.StudentPortal
import com.velleza.android.ui.qurancenter.RegistrationType as QuranCenterRoutes
import java.time.LocalDate
import permissions.PermissionAction as LocationPermission

class MosqueFeedbackCallbackAdapter(
  private val caseIndex: Int,
  private val delegate: (Any?) -> Unit,
) : (Any) -> Unit {

  override fun invoke(arg: Any) {
    when (caseIndex) {
      0 -> {
        val value = arg as String
        delegate(value)
      }

      1 -> {
        val value = arg as LocalDate
        delegate(value)
      }

      2 -> {
        val value = arg as Masjid.City
        delegate(value)
      }

      3 -> {
        val value = arg as String
        // Puts the value in the emiratesId query parameter of the route built from
        // QuranCenterRoutes.Beneficiary.
        delegate("quranregistration/${QuranCenterRoutes.Beneficiary}?emiratesId=$value")
      }

      4 -> {
        val value = arg as Offset
        delegate(value)
      }

      5 -> {
        val value = arg as Float
        // Drops the fraction, so 2.9f is forwarded as 2 and -2.9f as -2.
        delegate(value.toInt())
      }

      6 -> {
        val value = arg as String
        delegate(value)
      }

      7 -> {
        // The cast only checks the type, and the same fixed route is sent for every due.
        arg as StudentPortal.PendingDue
        delegate("studentfeelist")
      }

      8 -> {
        val value = arg as String
        // Blank or whitespace-only ids are ignored, so the delegate is not called at all.
        if (!value.isBlank()) {
          delegate("studentprofile?emiratesid=$value")
        }
      }

      9 -> {
        if (arg as Boolean == true) {
          Log.d("LOCATION_TAG", "Permission provided by user")
          delegate(LocationPermission.Granted)
        } else {
          Log.d("LOCATION_TAG", "Permission denied by user")
          delegate(LocationPermission.Denied)
        }
      }

      else -> {
        val value = arg as String
        delegate(value)
      }
    }
  }
}
