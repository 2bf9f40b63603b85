package com.velleza.android.ui.hajjoperator.workpermit

// Kind 0 opens the operator licenses, any other kind opens the license renewal
internal class LicenseLinkAction(
    private val callback: (String) -> Unit,
    private val operatorId: String,
    private val branchId: String,
    private val kind: Int,
) : () -> Unit {
    /**
     * Ids are inserted as given, e.g. operatorId "12", branchId "3" gives
     * "hajjoperatorlicenses/12?branchid=3".
     */
    override fun invoke(): Unit = when (kind) {
        0 -> callback("hajjoperatorlicenses/$operatorId?branchid=$branchId")
        else -> callback("hajjoperatorrenewlicense/$operatorId?applicationtype=B&branchid=$branchId")
    }
}
