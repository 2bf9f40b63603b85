/*
 * Click action where kind 0 opens the operator's licenses route and any other kind opens its
 * renewal route with type M and an empty branch id.
 */
package com.velleza.android.ui.hajjoperator

class OperatorLicenseUrlAction(
    private val kind: Int,
    private val operatorId: String,
    private val navigate: (String) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> navigate("hajjoperatorlicenses/$operatorId?branchid=")
            else -> navigate("hajjoperatorrenewlicense/$operatorId?applicationtype=M&branchid=")
        }
    }
}
