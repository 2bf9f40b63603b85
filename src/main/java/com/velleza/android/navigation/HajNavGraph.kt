package com.velleza.android.navigation

import Q2.I
import androidx.navigation.NavHostController
import Q2.V_2
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Registers one Haj permit area. Variant 0 adds the announcement permit routes, and any other
 * value adds the work permit routes.
 */
class HajNavGraph(
    private val navController: NavHostController,
    private val onNavigate: (Any?) -> Unit,
    private val onBack: (Any?) -> Unit,
    private val variant: Int
): (I) -> Unit {

    override fun invoke(graph: I) {
        // Read once and used both as the type set on each builder and as the fallback when the
        // builder's type is null.
        val argumentType = V_2.n
        when(variant){
            0 ->{
                m4.h0_2.g(
                    graph,
                    "announcementpermit",
                    null,
                    null,
                    composableLambdaInstance(
                        -18754185,
                        true,
                        AnnouncementPermitNavHostKtHajAnnouncementPermit21(navController, onNavigate, onBack)
                    ),
                    254
                )
                // Nullable "id" argument
                val idBuilder = Q2.i_2().a
                idBuilder.a = argumentType
                idBuilder.b = true
                // Built from the builder after its type and nullability are set. c and d keep
                // whatever the builder already holds.
                val idArgument = Q2.h_2(
                    idBuilder.a ?: argumentType,
                    idBuilder.b,
                    idBuilder.c,
                    idBuilder.d
                )
                // The placeholder name in this route and the argument name "id" must be the same
                // string.
                m4.h0_2.g(
                    graph,
                    "issueannouncementpermit?id={id}",
                    m4.V_2.E(Q2.f_2("id", idArgument)),
                    null,
                    composableLambdaInstance(
                        -993245472,
                        true,
                        AnnouncementPermitNavHostKtHajAnnouncementPermit23(navController, onNavigate, onBack)
                    ),
                    252
                )
            }
            else ->{
                m4.h0_2.g(
                    graph,
                    "workpermit",
                    null,
                    null,
                    composableLambdaInstance(
                        2049929399,
                        true,
                        WorkPermitNavHostKt_hajWorkPermit_2_1(navController, onNavigate, onBack)
                    ),
                    254
                )
                // Nullable "eidnumber" argument
                val eidBuilder = Q2.i_2().a
                eidBuilder.a = argumentType
                eidBuilder.b = true
                val eidArgument = Q2.h_2(
                    eidBuilder.a ?: argumentType,
                    eidBuilder.b,
                    eidBuilder.c,
                    eidBuilder.d
                )
                // "eidnumber" here must equal the key WorkPermitNavHostKt_hajWorkPermit_2_3 reads.
                // The group key -1047276512 also matches that entry's trace key.
                m4.h0_2.g(
                    graph,
                    "issueworkpermit?eidnumber={eidnumber}",
                    m4.V_2.E(Q2.f_2("eidnumber", eidArgument)),
                    null,
                    composableLambdaInstance(
                        -1047276512,
                        true,
                        WorkPermitNavHostKt_hajWorkPermit_2_3(navController, onNavigate, onBack)
                    ),
                    252
                )
            }
        }
    }
}
