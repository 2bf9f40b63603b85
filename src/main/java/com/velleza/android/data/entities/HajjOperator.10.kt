package com.velleza.android.data.entities

// Holds the nested data types for paginated results and for work permit registration.
class HajjOperator {

    data class Paginated<T>(
        val pageSize: Long,
        val totalCount: Long,
        val data: List<T>
    )

    /**
     * regSource is always "ANDROID" unless a caller overrides it.
     */
    data class RegisterWorkPermitPayload(
        val eidNumber: String? = null,
        val operatorID: Long? = null,
        val regSource: String = "ANDROID",
        val ssoUserID: Long? = null
    )

    /**
     * Every field is nullable with a null default, so callers must null-check each one, isSuccess
     * included.
     */
    data class RegisterWorkPermitResponse(
        val isSuccess: Boolean? = null,
        val message: String? = null,
        val title: String? = null,
        val hamlaID: Long? = null,
        val fullName: String? = null,
        val eidn: String? = null,
        val mobileNo: String? = null,
        val errorNumber: Long? = null,
        val aid: Long? = null
    )
}
