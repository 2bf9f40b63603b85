package com.velleza.android.data.entities

/**
 * Every property is nullable and defaults to null, so callers must null-check statusCode, message
 * and data before use.
 */
data class Hajj(var statusCode: Int? = null, var message: String? = null, var data: HajjData? = null) {
	data class HajjData(
		val hajjYears: HajjYears? = null,
		val notAppliedYears: NotAppliedYears? = null,
		val hajjBeforeYears: List<HajjBeforeYear>? = null,
		val applicationDetails: ApplicationDetails? = null,
		val countries: List<Country>? = null,
		val cities: List<City>? = null,
		val hajCard: HajCard? = null
	)

	data class HajCard(
		val hajID: Long? = null,
		val hajUID: Long? = null,
		val fullName: String? = null,
		val ksaPermitNo: String? = null,
		val ppNo: String? = null,
		val hamlaID: Long? = null,
		val hamlaName: String? = null,
		val cityName: String? = null,
		val nationality: String? = null,
		val photo: String? = null,
		val qrImage: String? = null,
		val cardBck: String? = null,
		val hajCardUrl: String? = null
	)

	data class HajjBeforeYear(
		val lastHajjYearID: Long? = null,
		val lastHajjYear: String? = null,
		val adYear: Long? = null,
		val orderPos: Long? = null
	)

	/**
	 * Only regSource has a default, so every other field must be supplied; regSource is "ANDROID"
	 * unless overridden.
	 */
	data class HajjRegistrationPayload(
		val eidNumber: String,
		val mobile: String,
		val citizen: String,
		val uuid: String,
		val regLang: String,
		val regSource: String = "ANDROID"
	)

}
