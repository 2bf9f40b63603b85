/*
 * Keeps four nullable integer flags in Compose mutable state, so composables that read them
 * recompose when they change. It also reports whether the form counts as complete. Equality,
 * hashing and the text form are written out by hand over the same four holders in declaration
 * order.
 */
package com.velleza.android.ui.hajj.campaign.detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class CampaignDetailValidation {
    val selectedRoom: MutableState<Int?> = mutableStateOf(value = null)
    val selectedFlight: MutableState<Int?> = mutableStateOf(value = null)
    val selectedAmenities: MutableState<Int?> = mutableStateOf(value = null)
    val isTermsChecked: MutableState<Int?> = mutableStateOf(value = null)

    /**
     * Returns true only when every one of the four values is null. A single non-null value, such
     * as selectedRoom = 2, makes it false. The action callback and submitCampaign both gate on
     * this result.
     */
    fun isComplete(): Boolean {
        return this.selectedRoom.value == null
                && this.selectedFlight.value == null
                && this.selectedAmenities.value == null
                && this.isTermsChecked.value == null
    }

    /**
     * Compares the state holder objects with their own equals rather than reading .value. Two
     * instances are equal when all four holder pairs match.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is CampaignDetailValidation -> return false
            this.selectedRoom != other.selectedRoom -> return false
            this.selectedFlight != other.selectedFlight -> return false
            this.selectedAmenities != other.selectedAmenities -> return false
            this.isTermsChecked != other.isTermsChecked -> return false
        }
        return true
    }

    /**
     * Expands to 29791·room + 961·flight + 31·amenities + terms, where each term is that holder's
     * hash code. Int arithmetic wraps silently on overflow.
     */
    override fun hashCode(): Int {
        return this.isTermsChecked.hashCode() + (31 * ((31 * ((31 * this.selectedRoom.hashCode())
                + this.selectedFlight.hashCode())) + this.selectedAmenities.hashCode()))
    }

    override fun toString(): String {
        return ("CampaignDetailValidation(selectedRoom="
                + this.selectedRoom
                + ", selectedFlight="
                + this.selectedFlight
                + ", selectedAmenities="
                + this.selectedAmenities
                + ", isTermsChecked="
                + this.isTermsChecked
                + ")")
    }
}
