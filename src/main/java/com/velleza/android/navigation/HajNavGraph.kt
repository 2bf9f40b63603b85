/*
 * Registers one of two pairs of routes on a navigation graph builder, chosen by variant when the
 * instance is invoked. Variant 0 adds the announcement permit list and issue routes, and any other
 * value adds the work permit list and issue routes. Each issue route carries one nullable string
 * argument in its query part. The same controller, checkRouteDisabled and onBack are handed to all
 * four destinations it constructs.
 */
package com.velleza.android.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

class HajNavGraph(
    private val navController: NavHostController,
    private val checkRouteDisabled: (String) -> Boolean,
    private val onBack: (String) -> Unit,
    private val variant: Int
): (NavGraphBuilder) -> Unit {

    override fun invoke(graph: NavGraphBuilder) {
        // The type of both nullable arguments.
        val argumentType = NavType.StringType
        // Example: variant 1 and variant -1 both fall to the else branch and register workpermit
        // and issueworkpermit.
        when(variant){
            0 ->{
                // The destination's content property is passed straight to composable, so this
                // destination object is built once, when the graph is built.
                graph.composable(
                    "announcementpermit",
                    content = AnnouncementPermitDestination(navController, checkRouteDisabled, onBack).content
                )
                // Nullable "id" argument
                val idArgument = navArgument("id") {
                    type = argumentType
                    nullable = true
                }
                // The {id} placeholder must carry the same name as the navArgument above for the
                // argument to bind to the route.
                graph.composable(
                    "issueannouncementpermit?id={id}",
                    listOf(idArgument),
                    content = IssueAnnouncementPermitDestination(navController, checkRouteDisabled, onBack).content
                )
            }
            else ->{
                // Here the destination is constructed inside the content lambda, so a new instance
                // is made each time the entry composes. this and it supply the animation scope and
                // back stack entry that invoke expects.
                graph.composable("workpermit") {
                    WorkPermitDestination(navController, checkRouteDisabled, onBack).invoke(this, it)
                }
                // Nullable "eidnumber" argument
                val eidArgument = navArgument("eidnumber") {
                    type = argumentType
                    nullable = true
                }
                // "eidnumber" here must equal the key IssueWorkPermitDestination reads.
                graph.composable("issueworkpermit?eidnumber={eidnumber}", listOf(eidArgument)) {
                    IssueWorkPermitDestination(navController, checkRouteDisabled, onBack).invoke(this, it)
                }
            }
        }
    }
}
