/*
 * A two-argument callback whose untyped fields mean different things in each mode. Mode 0 shows a
 * localized toast and routes to logout. Mode 1 routes to corporate OTP validation. Any other mode
 * sets a lecture date and notifies a preaching-request view model. Every cast is unchecked, so the
 * field types must match the mode or a ClassCastException is thrown.
 */
package com.velleza.android.ui.login

import android.net.Uri
import android.content.Context
import android.widget.Toast
import com.velleza.android.ui.preachingrequest.LectureDetails
import com.velleza.android.ui.preachingrequest.LocationChanged
import com.velleza.android.ui.preachingrequest.PreachingRequestViewModel
import com.velleza.android.ui.preachingrequest.lecture.DelayedLoadCoroutine
import com.velleza.android.util.Language
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import locale.AppLinks

class LoginActionHandler(
	val subject: Any?,
	val handler: Any?,
	val argument: Any?,
	val mode: Int
) : (Any?, Any?) -> Unit {

	/**
	 * Builds a mode-1 handler that puts goToRoute in subject and serviceCode in argument, which is
	 * where branch 1 reads them.
	 */
	constructor(
		callback: (String) -> Unit,
		serviceCode: String,
		goToRoute: String
	) : this(goToRoute, callback, serviceCode, 1)


	@Suppress("UNCHECKED_CAST")
	override fun invoke(first: Any?, second: Any?) {
		when (mode) {
			0 -> {
				val messageEnglish = first as String
				val messageArabic = second as String
				// first holds the English text and second the Arabic; the Arabic text is shown
				// only when the app language is Arabic.
				val message = if (AppLinks.getLanguage() == Language.Arabic) messageArabic else messageEnglish
				Toast.makeText(subject as Context, message, Toast.LENGTH_SHORT).show()
				val goToRoute = argument as String
				(handler as (String) -> Unit)("uaepasslogout/logout?state=logout&goto=$goToRoute")
			}
			1 -> {
				val otpRequestId = first as Long
				val ownerEmail = second as String
				val serviceCode = argument as String
				val goToRoute = subject as String
				(handler as (String) -> Unit)(
					"corporate-validate-otp?email=${Uri.encode(ownerEmail)}&otpRequestId=$otpRequestId&servicecode=${Uri.encode(serviceCode)}&goto=${Uri.encode(goToRoute)}"
				)
			}
			else -> {
				val selectedDate = first as String
				(subject as LectureDetails).lectureDate.value = selectedDate
				val viewModel = handler as PreachingRequestViewModel
				viewModel.events.trySend(LocationChanged(selectedDate))
				if ((subject as LectureDetails).planType != null) {
					(argument as CoroutineScope).launch { DelayedLoadCoroutine(viewModel) }
				}
			}
		}
	}
}
