/*
 * Click action that picks a route by kind: 0 lists the branch's licenses, 1 renews with type B,
 * and any other kind, including the default 2, opens organization creation.
 */
package com.velleza.android.ui.hajjoperator

class OperatorRouteAction(
    private val navigate: (String) -> Unit,
    private val operatorId: String?,
    private val branchId: String,
    private val kind: Int = 2,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> navigate("hajjoperatorlicenses/${operatorId!!}?branchid=${branchId}")
            1 -> navigate("hajjoperatorrenewlicense/${operatorId!!}?applicationtype=B&branchid=${branchId}")
            else -> {
                // A null or blank operatorId skips navigation in this case, whereas kinds 0 and 1
                // throw on null.
                if (operatorId.isNullOrBlank()) return
                navigate("createorganization?goto=$branchId&servicecode=$operatorId")
            }
        }
    }
}
