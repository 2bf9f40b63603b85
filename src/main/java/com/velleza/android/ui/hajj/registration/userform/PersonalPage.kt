/*
 * Builds the personal-details step of a registration form in Jetpack Compose: a photo or gender
 * avatar, a collapsible read-only card of profile data, and editable fields for family number,
 * mobile, other phone, email and madhab. PersonalPage reads the profile from the view model's
 * registerDetailsState flow, and the editable values and their errors from its formState and
 * formErrors holders. Each field sends edits to a view model method, and each field's error value
 * both feeds its Validatable wrapper and sets its error flag. MadhabMasterField turns Hajj.Madhab
 * objects into SelectBoxEntry items for the shared drop-down and maps the chosen entry back to a
 * Madhab by id.
 */
package com.velleza.android.ui.hajj.registration.userform

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.data.entities.Hajj
import com.velleza.android.ui.components.ExpandableCard
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.ScreenPadding
import com.velleza.android.ui.components.form.DropBoxFormField
import com.velleza.android.ui.components.form.EmailField
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.form.MobileField
import com.velleza.android.ui.components.form.NameField
import com.velleza.android.ui.components.form.NumberField
import com.velleza.android.ui.components.form.SelectBoxEntry
import com.velleza.android.ui.components.form.Validatable
import com.velleza.android.ui.theme.ThemeLocals
import com.velleza.android.util.Language
import com.velleza.android.util.Utils
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import locale.AppLinks

/**
 * Drop-down for a Hajj.Madhab. Entries use the id's string form as the key, so madhab id 3 becomes
 * entry "3", and that key is how a pick is mapped back. The selected entry is a new SelectBoxEntry
 * built from madhab rather than one taken from the list.
 */
@Composable
fun MadhabMasterField(label: String, list: List<Hajj.Madhab>, madhab: Hajj.Madhab?,
                      modifier: Modifier = Modifier,
                      enabled: Boolean = true, required: Boolean = true,
                      error: Boolean = true, onSelected: (Hajj.Madhab) -> Unit) {
    // Passes a method name, taken from the current thread's stack trace, to the composition
    // logger.
    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)

    // The entry list is rebuilt on every recomposition of this function.
    val selectBoxEntryList = ArrayList<SelectBoxEntry>()
    for (m in list) {
        selectBoxEntryList.add(SelectBoxEntry(m.id.toString(), m.madhab))
    }

    val selected = if (madhab != null) {
        val entry = SelectBoxEntry(madhab.id.toString(), madhab.madhab)
        entry
    } else {
        null
    }

    DropBoxFormField(label, selectBoxEntryList, selected, modifier = modifier, enabled = enabled,
        required = required, isError = error) { option ->
        for (m in list) {
            if (m.id.toString() == option.id) {
                onSelected(m)
            }
        }
    }
}

/**
 * Shows a bold label above its value. A null label or value is shown as empty text.
 */
@Composable
fun PersonalInfoKeyValue(label: String?, value: String?) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = label ?: "",
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = value ?: "",
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start
        )
    }
}

@Composable
fun PersonalPage(
    viewModel: HajjRegistrationViewModel,
    master: HajjRegistrationFormMaster,
    onRouteClick: (String) -> Unit
) {
    val formState = viewModel.formState
    val formErrors = viewModel.formErrors

    // The profile is collected as Compose state, so the page recomposes on each emission. detail
    // can be null, which is why every later read of user is null-safe.
    val registerDetails = viewModel.registerDetailsState.collectAsState()
    val detail = registerDetails.value


    val user = detail

    val padding = 10.dp
    // Modifier order matters here. The 10dp top padding sits outside the scroll and stays fixed,
    // while the 32dp top and 20dp bottom padding scroll with the content. The 32dp leaves room for
    // the avatar, which UserImage shifts up by 32dp.
    val paddingMain = ScreenPadding.applyTo(
        Modifier
            .padding(top = padding)
            .verticalScroll(rememberScrollState())
            .padding(top = 32.dp, bottom = 20.dp)
    )
    // Read on each composition; it decides which name field is preferred below.
    val language: Language = AppLinks.currentLanguage()
    val modifierButton = Modifier.padding(vertical = 16.dp)

    Column(
        modifier = paddingMain,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        val drawableMale = R.drawable.avatar_person_male
        val drawableFemale = R.drawable.avatar_person_female

        // Decoded photo, or a gender avatar when the photo is missing or can't be decoded
        val userImage by remember(user?.hajPhoto) {
            // Keyed only on hajPhoto. A gender change with the same photo does not re-pick the
            // avatar until the photo value changes.
            mutableStateOf(
                if (!user?.hajPhoto.isNullOrBlank()) {
                    try {
                        val imageBytes = Base64.decode(user?.hajPhoto, Base64.DEFAULT)
                        // BitmapFactory returns null rather than throwing when the bytes are not a
                        // decodable image; that null falls back to the avatar here, and a Base64
                        // error falls back to it in the catch.
                        BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                            ?: if (user?.gender == "F") drawableFemale else drawableMale
                    } catch (e: Exception) {
                        val resId = if (user?.gender == "F") drawableFemale else drawableMale
                        resId
                    }
                } else {
                    val resId = if (user?.gender == "F") drawableFemale else drawableMale
                    resId
                }
            )
        }

        // The state holds either a Bitmap or a drawable id, so an image is always drawn.
        if(userImage != null) {
            UserImage(userImage)
        }

        // Starts expanded. It is passed to the card only as the initial value, and
        // onExpandedChange keeps it in sync so the card shape follows it: top-only rounding while
        // open, so the card joins the body's bottom-rounded clip, and FormDimens.shape while
        // closed.
        var expanded by remember { mutableStateOf(true) }
        val roundedShape = RoundedCornerShape(topStart = padding, topEnd = padding)
        ExpandableCard(
            header = { Text(text = stringResource(id = R.string.personal_information)) },
            initiallyExpanded = expanded,
            modifier = Modifier.background(color = ThemeLocals.LocalAppColors.current.cardBackground, RectangleShape),
            shape = if (expanded) roundedShape else FormDimens.shape,
            onExpandedChange = { isExpanded -> expanded = isExpanded},
            content = {
                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(bottomStart = padding, bottomEnd = padding))
                        .background(ThemeLocals.LocalAppColors.current.cardBackground, RectangleShape)
                        .padding(horizontal = 24.dp)
                        .padding(top = 8.dp, bottom = 28.dp)
                ) {
                    PersonalInfoKeyValue(
                        stringResource(id = R.string.name),
                        if (language == Language.English) {
                            user?.nameEn ?: user?.nameAR
                        } else {
                            user?.nameAR ?: user?.nameEn
                        }
                    )
                    Divider(modifier = Modifier.padding(vertical = FormDimens.spacing))
                    PersonalInfoKeyValue(
                        stringResource(id = R.string.nationality),
                        user?.nationality
                    )
                    Divider(modifier = Modifier.padding(vertical = FormDimens.spacing))
                    PersonalInfoKeyValue(
                        stringResource(id = R.string.date_of_birth),
                        run {
                            val dobStr = user?.dob
                            // The pattern needs a literal midnight time. "1985-03-07T00:00:00"
                            // becomes "07/03/1985", but any other time part or layout fails to
                            // parse and shows an empty value.
                            val parsedDate = if (!dobStr.isNullOrBlank()) {
                                try {
                                    val formatter =
                                        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'00:00:00")
                                    LocalDate.parse(dobStr, formatter)
                                } catch (e: Exception) {
                                    null
                                }
                            } else {
                                null
                            }
                            parsedDate?.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) ?: ""
                        }
                    )
                    Divider(modifier = Modifier.padding(vertical = FormDimens.spacing))
                    PersonalInfoKeyValue(
                        stringResource(id = R.string.address),
                        user?.address
                    )
                    Divider(modifier = Modifier.padding(vertical = FormDimens.spacing))
                    // "M" and "F" map to localized words. Any other code is shown as it is, and
                    // null shows empty.
                    PersonalInfoKeyValue(
                        stringResource(id = R.string.gender),
                        when (user?.gender) {
                            "M" -> stringResource(id = R.string.male)
                            "F" -> stringResource(id = R.string.female)
                            else -> user?.gender
                        }
                    )
                }
            }
        )

        Validatable(
            formErrors.familyNumber.value
        ) {


            // The stored family number is turned into a string for the field, which allows at most
            // 10 characters.
            NumberField(
                label = stringResource(id = R.string.family_number),
                state = formState.familyNumber.value.toString(),
                maxLength = 10,
                enabled = true,
                isError = formErrors.familyNumber.value != null,
                onValueChange = viewModel::onFamilyNumber
            )
        }
        Spacer(modifier = Modifier.padding(FormDimens.spacing))

        Validatable(
            formErrors.mobile.value
        ) {
            // The mobile and other-phone fields use the same component and the same 15-character
            // limit, but feed different view model handlers.
            MobileField(
                stringResource(id = R.string.mobile),
                formState.mobile.value,
                maxLength = 15,
                isError = formErrors.mobile.value != null,
                onValueChange = viewModel::onMobileNo
            )
        }

        Spacer(modifier = Modifier.padding(FormDimens.spacing))
        Validatable(
            formErrors.otherPhone.value
        ) {
            MobileField(
                stringResource(id = R.string.phone),
                formState.otherPhone.value,
                maxLength = 15,
                isError = formErrors.otherPhone.value != null,
                onValueChange = viewModel::onPhoneNo
            )
        }
        Spacer(modifier = Modifier.padding(FormDimens.spacing))
        Validatable(
            formErrors.email.value
        ) {
            EmailField(
                stringResource(id = R.string.email),
                formState.email.value,
                isError = formErrors.email.value != null,
                maxLength = 50,
                onValueChange = viewModel::onEmail
            )
        }
        Spacer(modifier = Modifier.padding(FormDimens.spacing))
        Validatable(
            formErrors.madhab.value
        ) {
            // Options come from the master data, and the current choice comes from formState.
            MadhabMasterField(
                stringResource(id = R.string.madhab),
                master.madhabs,
                formState.madhab.value,
                required = true,
                error = formErrors.madhab.value != null,
                onSelected = viewModel::onMadhab
            )
        }
        Spacer(modifier = Modifier.padding(FormDimens.spacing))
        // When this is false, the free-text madhab field and its spacer are not composed at all.
        if (viewModel.isMadhabOther) {
            Validatable(
                formErrors.otherMadhab.value
            ) {
                NameField(
                    stringResource(id = R.string.other_madhab),
                    formState.otherMadhab.value,
                    isRequired = false,
                    isError = formErrors.otherMadhab.value != null,
                    maxLength = 20,
                    onValueChange = viewModel::onOtherMadhab)
            }
            Spacer(modifier = Modifier.padding(FormDimens.spacing))
        }


        // Next stays disabled while any form error is present. The click is forwarded to the view
        // model, and nothing here navigates directly.
        FormButton(stringResource(id = R.string.next_btn),   enabled = formErrors.isAllEmpty,
            onClick = { viewModel.onNextClick() }, modifier = modifierButton)

        Spacer(modifier = Modifier.padding(FormDimens.spacing))
    }
}

/**
 * Draws the avatar as a circle. image is either a Bitmap or a drawable id, as PersonalPage
 * supplies, and MyImage receives it as it is. The -32dp offset lifts it into the page's top
 * padding. The outer surface-coloured circle padded by 8dp forms a ring around the imageBackground
 * circle, and the picture is cropped to 120dp.
 */
@Composable
fun UserImage(image: Any) {
    Box(
        modifier = Modifier
            .offset(y = -(32).dp)
            .background(color = MaterialTheme.colors.surface, shape = CircleShape)
            .padding(8.dp)
            .clip(CircleShape)
            .background(
                ThemeLocals.LocalAppColors.current.imageBackground,
                shape = CircleShape
            )
    ) {

        MyImage(
            image,
            contentDescription =
            stringResource(
                id = R.string.uae_dept_awqaf
            ),
            modifier = Modifier
                .size(120.dp) // image size
                .clip(CircleShape)
                .align(Alignment.Center),
            contentScale = ContentScale.Crop
        )

    }
}
