package com.velleza.android.ui.hajjoperator.renewalform

/**
 * The attachment row's type, found by the row's siNo in LicenseAttachmentView's header (its title
 * when the row has no description). Rows the user adds have siNo 0, the OTHER entry, which also
 * stands for any number not listed.
 */
enum class AttachmentEmirate(val code: Int) {
    ABU_DHABI(1),
    DUBAI(2),
    SHARJAH(3),
    AJMAN(4),
    UMM_AL_QUWAIN(5),
    RAS_AL_KHAIMAH(6),
    FUJAIRAH(7),
    KHOR(8),
    MADAM(9),
    DIBBA_AL_FUJAIRAH(10),
    OTHER(0),
}
