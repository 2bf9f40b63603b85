package com.velleza.android.data.entities

/**
 * Holds no state of its own and serves only to group the nested WorkPermit type under the
 * HajjOperator name.
 */
class HajjOperator {

    /**
     * Every field is nullable and defaults to null, so any subset may be absent, and editAllowed
     * null is distinct from false.
     */
    data class WorkPermit(
        val empAID: Long? = null,
        val hamlaName: String? = null,
        val hamlaID: Long? = null,
        val name: String? = null,
        val mobile: String? = null,
        val nationality: String? = null,
        val applicationStatus: String? = null,
        val job: String? = null,
        val residence: String? = null,
        val nationalityID: Long? = null,
        val ksaPermitNo: String? = null,
        val employeeCardID: Long? = null,
        val seasonID: Long? = null,
        val ppNo: String? = null,
        val jobAtCompany: String? = null,
        val statusID: Long? = null,
        val eidNumber: String? = null,
        val gender: String? = null,
        val editAllowed: Boolean? = null,
        val referenceNumber: String? = null
    )
}
