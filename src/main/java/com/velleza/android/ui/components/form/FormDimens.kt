package com.velleza.android.ui.components.form

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object FormDimens {
    // 10 is a Dp, while 16 is passed to RoundedCornerShape as an int (a percent).
    val fieldSpacing: Dp = 10.dp
    val defaultPadding = RoundedCornerShape(16)

    // The same spacing and shape under the names other screens read
    val spacing: Dp get() = fieldSpacing
    val sectionSpacing: Dp get() = fieldSpacing
    val fieldShape get() = defaultPadding
    val defaultShape get() = defaultPadding
    val shape get() = defaultPadding
    val stdShape get() = defaultPadding
    val cardShape get() = defaultPadding
    val roundedShape get() = defaultPadding
    val roundCornerShape get() = defaultPadding
    val UnitShape get() = defaultPadding
}

/** The form's one field shape, under the names the fields and screens use. */
val FieldShape get() = FormDimens.defaultPadding
val FormShape get() = FormDimens.defaultPadding
val CardShape get() = FormDimens.defaultPadding
val ButtonShape get() = FormDimens.defaultPadding
@get:JvmName("FieldShapeLower")
val fieldShape get() = FormDimens.defaultPadding
@get:JvmName("FormShapeLower")
val formShape get() = FormDimens.defaultPadding
@get:JvmName("CardShapeLower")
val cardShape get() = FormDimens.defaultPadding
val textFieldShape get() = FormDimens.defaultPadding
val roundedShape get() = FormDimens.defaultPadding
val ItemShape get() = FormDimens.defaultPadding
val HeaderShape get() = FormDimens.defaultPadding
val FormCardShape get() = FormDimens.defaultPadding
val FormFieldShape get() = FormDimens.defaultPadding
val RoundedFormShape get() = FormDimens.defaultPadding
val RoundedCardShape get() = FormDimens.defaultPadding
val ServiceCardShape get() = FormDimens.defaultPadding
val AnnouncementPermitCardShape get() = FormDimens.defaultPadding
val formBorderShape get() = FormDimens.defaultPadding
val defaultPadding get() = FormDimens.defaultPadding

/** The space between form fields, under the names the screens use. */
val fieldSpacing: Dp get() = FormDimens.fieldSpacing
val FormFieldSpacing: Dp get() = FormDimens.fieldSpacing
