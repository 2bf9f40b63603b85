package com.velleza.android.data.entities

class HajjOperator {

    /**
     * Every field is nullable with a null default, so an absent isSuccess stays null rather than
     * false.
     */
    data class RenewLicenseResponse(
        val id:Long? = null,
        val isSuccess: Boolean? = null,
        val title:String? = null,
        val message:String? = null,
        val errorNumber:Long? = null,
        val ids:List<String>? = null,
        val refnumber:String? = null,
    )

    data class SaveEmployeeResponse(
        val isSuccess: Boolean? = null,
        val message:String? = null,
        val title:String? = null,
        val refnumber:String? = null,
    )
    data class UploadFileResponse(
        val message: String,
        val fileurl: String,
        val fileName: String
    )

    /**
     * Unlike the response classes above, every field is required and non-null.
     */
    data class VerifyIdentity(
        val aid: Long,
        val isSuccess: Boolean,
        val message: String,
        val errorNumber: Long
    )
}
