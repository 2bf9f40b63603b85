/*
 * Wraps one FirebaseAnalytics instance and turns typed call arguments into named analytics events.
 * Each specific logger builds a Bundle of snake_case keys with bundleOf and passes it, with a
 * fixed event name, to logEvent, which forwards it unchanged to Firebase.
 */
package app.auth.data

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * @class AnalyticsLogger
 * @MethodSynopsis Centralized wrapper for Firebase Analytics event logging.
 */
class AnalyticsLogger(
    val analytics: FirebaseAnalytics,
) {
    /**
     * All the typed helpers below go through this one call to Firebase, and callers can also use
     * it to send their own events with their own Bundle.
     */
    fun logEvent(eventName: String, params: Bundle) = analytics.logEvent(eventName, params)

    /**
     * A null code and the always-null error_type are still passed to bundleOf as keys with null
     * values.
     */
    fun logApiRequestError(url: String, code: Int?, message: String) {
        logEvent(
            "api_request_error",
            bundleOf(
                "error_url" to url,
                "error_code" to code,
                "error_message" to message,
                "error_type" to null,
            )
        )
    }

    /**
     * cityId is nullable and goes into the bundle as given, null included.
     */
    fun logMasjidSearch(cityId: Long?, masjidName: String, masjidNumber: String, resultCount: Int) = logEvent(
        "masjid_search", bundleOf("city_id" to cityId, "masjid_name" to masjidName, "masjid_number" to masjidNumber, "result_count" to resultCount)
    )

    fun logMasjidFeedbackSubmit(masjidId: Long, cityId: Long, requestTypeId: Long, maintenanceTypeId: Long) = logEvent(
        "masjid_feedback_submit", bundleOf("city_id" to cityId, "masjid_id" to masjidId, "request_type_id" to requestTypeId, "maintenance_type_id" to maintenanceTypeId)
    )

    /**
     * Records every filter, paging and sort value together with resultCount in a single event.
     */
    fun logCampaignSearch(packageNumber: String, operatorId: Long, goingToId: Long, priceRange: String, areaId: Long, fromDate: String, toDate: String, currentPage: Long, pageSize: Long, sortKey: Int, resultCount: Long) = logEvent(
        "campaign_search", bundleOf("package_number" to packageNumber, "operator_id" to operatorId, "going_to_id" to goingToId, "price_range" to priceRange, "area_id" to areaId, "from_date" to fromDate, "to_date" to toDate, "current_page" to currentPage, "page_size" to pageSize, "sort_key" to sortKey, "result_count" to resultCount)
    )

    fun logHajPackageSearch(hajId: String, operatorId: Long, packageId: Long, roomDetailsId: Long, roomPrice: Double, flightDetailsId: Long, flightPrice: Double, totalPrice: Double) = logEvent(
        "haj_package_search", bundleOf("haj_id" to hajId, "operator_id" to operatorId, "package_id" to packageId, "room_details_id" to roomDetailsId, "room_price" to roomPrice, "flight_details_id" to flightDetailsId, "flight_price" to flightPrice, "total_price" to totalPrice)
    )
}
