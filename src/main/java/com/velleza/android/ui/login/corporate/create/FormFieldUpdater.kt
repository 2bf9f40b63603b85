/*
 * Writes one value into a CreateOrganizationInput field chosen by an integer kind fixed at
 * construction, so a single function object can serve as an input's change callback.
 */
package com.velleza.android.ui.login.corporate.create

import com.velleza.android.data.entities.Master
import com.velleza.android.data.entities.Preaching

class FormFieldUpdater (
    private val form: CreateOrganizationInput,
    private val kind: Int) : (Any?) -> Unit  {

    override fun invoke(it: Any?) {
        // Kinds 0 to 6 map to name, type, city, area, email, contact person and mobile, and any
        // other kind, such as 7, writes the address. A value of the wrong type throws a
        // ClassCastException.
        when (kind) {
            1 -> {
                form.orgType.value = it as Preaching.OrganizationType
            }
            2 -> {
                form.city.value = it as Master.NationCity
            }
            3 ->{
                form.area.value = it as String
            }
            4 -> {
                form.emailID.value = it as String
            }
            5 -> {
                form.contactPerson.value = it as String
            }
            6 -> {
                form.mobileNum.value = it as String
            }
            0 -> {
                form.orgName.value = it as String
            }
            else -> {
                form.address.value = it as String
            }
        }
    }
}
