/*
 * Lays out the contact, preferences and address part of the form as one centred column. The column
 * holds an info icon, headings, and each field wrapped in a Validatable fed by its own validation
 * entry, separated by fixed spacers. Every field component receives the same input state and view
 * model, and the pickers also get the form state for their options. The area field is added only
 * while formState.areas holds entries.
 */
package com.velleza.android.ui.buildingmasjid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.ContentBoxIcon
import com.velleza.android.ui.components.screenPadding
import com.velleza.android.ui.components.Title
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.form.Validatable

class ValidationFieldsItem(
    private val validation: BuildingMasjidValidation,
    private val formState: BuildingMasjidFormState,
    private val inputState: BuildingMasjidInputState,
    private val viewModel: BuildingMasjidViewModel,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The 32dp top padding leaves room for the icon, which is shifted up by the same 32dp
        // below.
        Column(
            modifier = Modifier.padding(top = 32.dp).screenPadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The offset moves the drawn icon without changing its measured slot. With y = -32dp,
            // its top lines up with the column's outer edge while the title below keeps its
            // position. The circle behind it is filled with the screen background colour.
            ContentBoxIcon(
                icon = R.drawable.ic_info,
                contentDescription = stringResource(R.string.general_information),
                modifier =
                    Modifier
                        .offset(y = (-32).dp)
                        .background(MaterialTheme.colors.background, CircleShape),
            )

            Title(stringResource(R.string.congrats))
            Spacer(Modifier.height(FormDimens.fieldSpacing))
            // Each Validatable takes the current value of one validation entry and wraps the field
            // that entry governs.
            Validatable(validation.fullName.value) {
                AlphabetsOnlyFieldContent(inputState = inputState, viewModel = viewModel)()
            }

            Spacer(Modifier.height(FormDimens.fieldSpacing))
            Validatable(validation.mobile.value) {
                NameFieldContent(inputState = inputState, viewModel = viewModel)()
            }

            Spacer(Modifier.height(FormDimens.fieldSpacing))
            Validatable(validation.email.value) {
                EmailFieldContent(inputState = inputState, viewModel = viewModel)()
            }

            Title(stringResource(R.string.preferences))

            Spacer(Modifier.height(FormDimens.fieldSpacing))
            Validatable(validation.contactMethodId.value) {
                ContactMethodFieldContent(formState = formState, inputState = inputState, viewModel = viewModel)()
            }

            Spacer(Modifier.height(FormDimens.fieldSpacing))
            Validatable(validation.paymentMethodId.value) {
                PaymentMethodFieldContent(formState = formState, inputState = inputState, viewModel = viewModel)()
            }

            Title(stringResource(R.string.address))

            Spacer(Modifier.height(FormDimens.fieldSpacing))
            Validatable(validation.cityId.value) {
                MosqueLandCityFieldContent(formState = formState, inputState = inputState, viewModel = viewModel)()
            }

            // The area field is shown only when areas are available.
            if (formState.areas.value.isNotEmpty()) {
                Spacer(Modifier.height(FormDimens.fieldSpacing))
                Validatable(validation.areaId.value) {
                    MosqueLandAreaFieldContent(formState = formState, inputState = inputState, viewModel = viewModel)()
                }
            }

            // The column closes with doubled spacing, 2 × fieldSpacing below the last field,
            // whether or not the area field is shown.
            Spacer(Modifier.height(FormDimens.fieldSpacing * 2))
        }
    }
}
