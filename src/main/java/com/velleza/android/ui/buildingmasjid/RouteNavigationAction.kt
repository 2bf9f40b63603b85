/*
 * When invoked, turns a numeric kind and an argument into a route and passes that route to
 * navigate.
 */
package com.velleza.android.ui.buildingmasjid

class RouteNavigationAction(
    private val kind: Int,
    private val argument: String,
    private val navigate: (String) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        // Unlisted kinds, including negatives, fall back to a news route. For example, kind 12
        // with "abc" gives "album?slug=abc", while kind 20 gives "news?slug=abc".
        when (kind) {
            1 -> navigate("hajjdataupdate/$argument")
            3 -> navigate("newpassword?goto=$argument")
            4 -> navigate("uaepasslogin?goto=$argument")
            5 -> navigate("forgotpassword?goto=$argument")
            7, 11 -> navigate("userlinkingform?goto=$argument")
            12 -> navigate("album?slug=$argument")
            // These kinds use the argument itself as the complete route.
            0, 2, 6, 8, 9, 10 -> navigate(argument)
            else -> navigate("news?slug=$argument")
        }
    }
}
