/*
 * A callable action that navigates to a license route for one operator and branch.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit

class LicenseRouteAction(
    private val navigate: (String) -> Unit,
    private val operatorId: String,
    private val branchId: String,
    private val routeType: Int
) : () -> Unit {
    override fun invoke() {
        // Route type 0 opens the renewal route with application type B; any other value opens the
        // license view.
        when (routeType) {
            0 -> {
                // Renew license
                navigate("hajjoperatorrenewlicense/$operatorId?applicationtype=B&branchid=$branchId")
            }
            else -> {
                // View license
                navigate("hajjoperatorlicenses/$operatorId?branchid=$branchId")
            }
        }
    }
}
