/*
 * Stores one form value into the input held in the shared reference; kind 0 sets the organization
 * name, any kind above 1 the second coordinator name, and a value of another type fails the cast.
 */
package com.velleza.android.ui.preachingrequest

import androidx.compose.runtime.mutableStateOf
import com.velleza.android.data.entities.Preaching
import kotlin.jvm.internal.Ref

class FormFieldUpdater(
    private val kind: Int,
    private val stateHolder: Ref.ObjectRef<PreachingRequestInput>
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                stateHolder.element.orgName.value = value as String
            }

            1 -> {
                // Swaps in a copy with a new orgType state; the other states carry over shared.
                stateHolder.element = stateHolder.element.copy(
                    orgType = mutableStateOf(value as Preaching.OrganizationType)
                )
            }

            else -> {
                stateHolder.element.coordinatorName2.value = value as String
            }
        }
    }
}
