package com.velleza.android.data.entities

import com.squareup.moshi.Json

// Holds the nested data classes for employee responses, hajj operator details and jobs.
// Branch and Employee are nested classes of HajjOperator as well.
class HajjOperator {

    /**
     * Every field defaults to null, so a response missing any key still maps; the employee is read
     * from the JSON key "data".
     */
    data class EmployeeResponse(
        val isSuccess: Boolean? = null,
        val message: String? = null,
        val title: String? = null,
        @Json(name = "data")
        val employee: Employee? = null
    )

    /**
     * Only headOfficeRenewBlocked and branches are non-null with no default, so every payload is
     * expected to carry them.
     */
    data class HajjOperatorDetails(
        val hamlaID: Long?,
        val hamlaName: String?,
        val emirateID: Long?,
        val emirateName: String?,
        val cityID: Long?,
        val cityName: String?,
        val awBranchID: Long?,
        val awqafBranchName: String?,
        val area: String?,
        val street: String?,
        val buildingName: String?,
        val phone: String? = null,
        val emailID: String?,
        val fax: String? = null,
        val ownerName: String?,
        val headOfficeRenewBlocked: Boolean,
        val branches: List<Branch>
    )

    data class Job(
        val jobAID: Long? = null,
        val job: String? = null,
        val officialOnly: Boolean? = null
    )
}
