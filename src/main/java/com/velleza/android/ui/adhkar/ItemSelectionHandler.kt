/*
 * Turns a chosen SelectBoxEntry back into the source object it was built from and passes that
 * object to a callback. The mode number picks which entity type every element of items is cast to
 * and which ID field is compared. Each ID is turned into a string and compared with the entry's
 * id. Because the class implements (SelectBoxEntry) -> Unit, an instance can be passed wherever
 * such a listener is expected.
 */
package com.velleza.android.ui.adhkar

import com.velleza.android.data.entities.Hajj
import com.velleza.android.data.entities.HajjOperator
import com.velleza.android.data.entities.Masjid
import com.velleza.android.data.entities.Master
import com.velleza.android.data.entities.Preaching
import com.velleza.android.ui.components.form.SelectBoxEntry
import com.velleza.android.ui.hajj.registration.userform.Impairment
import com.velleza.android.ui.hajj.registration.userform.MahramMurafiq

/**
 * The mode must match the element type of items: a mismatched element causes a ClassCastException
 * when the lambda casts it, before any match is found.
 */
class ItemSelectionHandler(
    val mode: Int,
    val onSelected: (Any?) -> Unit,
    val items: List<Any?>
) : (SelectBoxEntry) -> Unit {
    override fun invoke(select: SelectBoxEntry) {
        // Modes 10 to 14 pass null when nothing matches; all other modes throw NoSuchElementException
        val selected = when (mode) {
            // Numbers are truncated to Int before comparison, so an item 12L or 12.9 both match
            // the entry id "12".
            0 -> items.first { (it as Number).toInt().toString() == select.id }
            1 -> items.first { (it as Masjid.MosqueLandCity).awBranchID.toString() == select.id }
            2 -> items.first { (it as Masjid.ContactMethod).customerContactMethodID.toString() == select.id }
            3 -> items.first { (it as Masjid.MosqueLandArea).areaID.toString() == select.id }
            4 -> items.first { (it as Masjid.PaymentMethod).customerPaymentMethodID.toString() == select.id }
            5 -> items.first { (it as Master.AgeGroup).langGroupID.toString() == select.id }
            6 -> items.first { (it as Master.Branch).awBranchID.toString() == select.id }
            7 -> items.first { (it as Masjid.City).awBranchID.toString() == select.id }
            8 -> items.first { (it as Masjid.Area).areaID.toString() == select.id }
            9 -> items.first { (it as Master.Nation).natAID.toString() == select.id }
            10 -> items.find { (it as Hajj.PackageCity).areaID.toString() == select.id }
            11 -> items.find { (it as Hajj.Operator).operatorID.toString() == select.id }
            12 -> items.find { (it as Hajj.TravelPlace).aid.toString() == select.id }
            // Modes 13 and 14 compare the ID without toString, so the ID must equal the entry's id
            // string directly.
            13 -> items.find { (it as Hajj.PackageNumber).packageNumberID == select.id }
            14 -> items.find { (it as Hajj.PriceRange).priceRangeID == select.id }
            15 -> items.first { (it as Hajj.Relation).relationID.toString() == select.id }
            16 -> items.first { (it as Hajj.HajjBeforeYear).lastHajjYearID.toString() == select.id }
            17 -> items.first { (it as Hajj.CharitySalaryRange).priceRangeID.toString() == select.id }
            18 -> items.first { (it as Impairment).id.toString() == select.id }
            19 -> items.first { (it as MahramMurafiq).id.toString() == select.id }
            20 -> items.first { (it as Hajj.Madhab).id.toString() == select.id }
            21 -> items.first { (it as HajjOperator.MediaType).advertisementMediaTypeID.toString() == select.id }
            22 -> items.first { (it as HajjOperator.AdvertisementType).advertisementTypeID.toString() == select.id }
            23 -> items.first { (it as HajjOperator.Job).jobAID.toString() == select.id }
            24 -> items.first { (it as Master.NationCity).cityAID.toString() == select.id }
            25 -> items.first { (it as Preaching.OrganizationType).aId.toString() == select.id }
            // Mode 26 repeats mode 25's type and field, so the two modes select identically.
            26 -> items.first { (it as Preaching.OrganizationType).aId.toString() == select.id }
            27 -> items.first { (it as Preaching.PlanTitle).aId.toString() == select.id }
            28 -> items.first { (it as Preaching.PlanType).aId.toString() == select.id }
            else -> items.first { (it as Master.NationCity).cityAID.toString() == select.id }
        }
        // This is reached only if the lookup neither threw nor failed a cast, so the callback runs
        // at most once per selection and may receive null.
        onSelected(selected)
    }
}
