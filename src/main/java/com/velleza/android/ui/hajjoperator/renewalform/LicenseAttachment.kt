/*
 * Holds one attachment row of the license renewal form, and the form's edit handlers write its var
 * fields in place.
 */
package com.velleza.android.ui.hajjoperator.renewalform

data class LicenseAttachment(
    val aid: Long? = null,
    val applicationID: Long? = null,
    val siNo: Int?,
    var docType: String = "",
    var issueDate: String? = null,
    var expDate: String? = null,
    var empCount: Int = 0,
    val attachmentID: Long? = null,
    var attachment: String? = null,
    var attachmentUrl: String? = null,
    val verified: Boolean = false,
    var docDescription: String = "",
    val isEditable: Boolean,
    val isClosable: Boolean = false,
    val isRequired: Boolean,
    val isExpanded: Boolean = false,
    val isEmployeeCountVisible : Boolean = false,
    val isIssueDateVisible : Boolean = false,
    val isExpiryDateVisible : Boolean = false,
) {

    /**
     * True only when siNo is 0 and the row is editable; a null siNo gives false.
     */
    val isPrimaryEditable: Boolean
        get() = siNo == 0 && isEditable
}
