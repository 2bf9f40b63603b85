/*
 * Renders a screen where a signed-in user enters an Emirates ID, asks for a one-time code and
 * submits it to go on to beneficiary registration, with the family members already registered
 * under that user listed below. QuranRegistrationBeneficiaryDetailScreen wraps the form in
 * AuthCheck; once AuthCheck passes a user in, a LaunchedEffect clears earlier beneficiary errors,
 * stores the user in the view model's form state and starts UserDetailsCollectionCoroutine.
 * BeneficiaryFetchForm reads everything from that shared view model's formState, errorState,
 * lookupState and submitting. It sends edits and button presses back through FieldChangeHandler,
 * ViewModelAction and CompletionCallbackAction, each picked by an integer selector.
 * formState.showOtp switches between two phases: the ID field with a get-code button, then a
 * locked ID with a code field and cancel and submit buttons.
 */
package com.velleza.android.ui.qurancenter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.NoData
import com.velleza.android.ui.components.Title
import com.velleza.android.ui.components.screenPadding
import com.velleza.android.ui.components.form.EmiratesIdField
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.form.NumberField
import com.velleza.android.ui.components.form.Validatable
import com.velleza.android.ui.components.UserInfoKeyValue as FollowUpKeyValue
import com.velleza.android.ui.base.AppBarState
import com.velleza.android.data.entities.QuranCenter
import com.velleza.android.ui.login.authcheck.AuthCheck
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.ui.theme.LocalAppTypography
import com.velleza.android.util.Language
import com.velleza.android.util.Utils
import locale.currentLanguage as getLanguage

/**
 * The view model comes from the caller rather than being created here, so this form shares its
 * state with the screen that launched the lookup.
 */
@Composable
fun BeneficiaryFetchForm(
    viewModel: QuranRegistrationViewModel,
    onCompleted: (String) -> Unit,
) {
    // Read once per composition and used only to choose which of the two names each listed
    // beneficiary shows.
    val language = getLanguage()
    // GradientBackground is drawn first, so it sits behind the scrolling column and fills the
    // whole box.
    Box {
        GradientBackground(modifier = Modifier.fillMaxSize())
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The padding is applied in layers: 20dp top and bottom outside screenPadding, then
            // another 20dp bottom inside it, so the form ends with 40dp of bottom padding in all.
            Column (
                modifier = Modifier
                    .padding(vertical = 20.dp)
                    .screenPadding()
                    .padding(bottom = 20.dp)
                ,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Title(stringResource(R.string.quran_registration_beneficiary_check_title))

                Spacer(Modifier.height(FormDimens.fieldSpacing))
                with(viewModel) {
                    // A null message means no error, and the get-code button below uses the same
                    // null check to decide whether it is enabled.
                    Validatable(
                        messageRes = errorState.beneficiaryEmiratesId.value,
                    ) {
                        // value receives the label text, while state carries the entered ID. Once
                        // showOtp is true the field is disabled, so the ID cannot change after a
                        // code has been requested. Edits go through FieldChangeHandler with
                        // selector 0, and the code field uses 1.
                        EmiratesIdField(
                            value = stringResource(R.string.emirates_id_label),
                            state = formState.beneficiaryEmiratesId.value,
                            enabled = !formState.showOtp.value,
                            onValueChange = {
                                FieldChangeHandler(formState, viewModel, 0)(it)
                            },
                        )

                        Text(
                            stringResource (R.string.beneficiary_task_description),
                            Modifier.padding(start = 16.dp),
                            fontSize = LocalAppTypography.current.bodyFontSize
                        )
                    }

                    Spacer(Modifier.height(FormDimens.fieldSpacing))

                    // Only shown after a code has been requested, and the same showOtp flag is
                    // checked again below to pick the buttons.
                    if (formState.showOtp.value) {
                        Validatable(
                            messageRes = errorState.otp.value,
                        ) {
                            NumberField(
                                value = stringResource(R.string.otp),
                                state = formState.otp.value,
                                onValueChange = { FieldChangeHandler(formState, viewModel, 1)(it) },
                            )
                        }
                    }

                    Spacer(Modifier.height(16.dp))

                    if (formState.showOtp.value) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            //alternate button for Otp field
                            FormButton(
                                text = stringResource(R.string.cancel),
                                modifier = Modifier.weight(1f),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = LocalAppColors.current.secondaryVariantLight,
                                ),
                            ) { ViewModelAction(viewModel, 1)() }

                            Spacer(Modifier.width(FormDimens.fieldSpacing))

                            // Enabled only while the code field has no error; unlike the get-code
                            // button, it does not look at submitting. When
                            // CompletionCallbackAction hands back an id, the route is built from
                            // "quranregistration/", the string form of
                            // RegistrationType.Beneficiary and the id as the emiratesId query
                            // parameter, with the id inserted as it is.
                            FormButton(
                                text = stringResource(R.string.submit_otp),
                                modifier = Modifier.weight(1.5f),
                                enabled = errorState.otp.value == null,
                                onClick = {
                                    CompletionCallbackAction(viewModel) { id ->
                                        onCompleted("quranregistration/${RegistrationType.Beneficiary}?emiratesId=$id")
                                    }()
                                },
                            )
                        }
                    } else {
                        // Disabled while a request is running or while the ID field shows an
                        // error; selector 0 is passed to ViewModelAction here and 1 for cancel.
                        FormButton(
                            text = stringResource(R.string.get_otp),
                            enabled = !submitting.value && errorState.beneficiaryEmiratesId.value == null,
                        ) { ViewModelAction(viewModel, 0)() }
                    }
                }
                Spacer(Modifier.height(16.dp))
            }

            // This column has no top padding, so it sits directly under the 16dp spacer that ends
            // the form block, and it gets the same 20dp plus 20dp bottom padding layering.
            Column (
                modifier = Modifier
                    .padding(bottom = 20.dp)
                    .screenPadding()
                    .padding(bottom = 20.dp)
                ,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Title(stringResource(R.string.beneficiary_associated_family_heading))

                with(viewModel) {
                    val list = lookupState.registeredBeneficiaries.value

                    // Only NoData depends on this check, since the if has no braces; for an empty
                    // list the loop below draws nothing.
                    if (list.isEmpty())
                        NoData ()

                    list.forEachIndexed { index, item ->
                        val response = item as QuranCenter.BeneficiaryResponse
                        // The same value is passed to both clip and background, so the clipped
                        // area and the painted background match.
                        val shape = FormDimens.defaultPadding

                        // clip comes before background, so the colour follows the clipped outline,
                        // and the 8dp padding comes last so it spaces the content inside the
                        // coloured card.
                        Column(
                            modifier = Modifier
                                .padding(bottom = 16.dp)
                                .clip(shape)
                                .background(
                                    LocalAppColors.current.formBackground,
                                    shape
                                )
                                .padding(8.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The heading is the position counted from one, so the first entry
                            // shows "1".
                            Title("${index + 1}")

                            // The string template turns a null aid into the text "null" rather
                            // than leaving the value empty.
                            FollowUpKeyValue(
                                stringResource(R.string.application_id_label),
                                "${response.aid}"
                            )
                            Divider(modifier = Modifier.padding(vertical = 4.dp))

                            val name = when (language) {
                                Language.Arabic -> {
                                    // A blank Arabic name falls back to the English one. The
                                    // fallback also runs when the Arabic field is null.
                                    response.fullNameArabic?.takeUnless { it.isBlank() } ?: response.fullNameEnglish
                                }

                                else -> {
                                    // This mirrors the Arabic branch: a blank English name falls
                                    // back to Arabic, and also when the English field is null.
                                    response.fullNameEnglish?.takeUnless { it.isBlank() } ?: response.fullNameArabic
                                }
                            }
                            // If both name fields are null, name is null and the template shows
                            // "null".
                            FollowUpKeyValue(
                                stringResource(R.string.name),
                                "$name"
                            )
                            Divider(modifier = Modifier.padding(vertical = 4.dp))

                            // As with aid, a null eidn is shown as "null".
                            FollowUpKeyValue(
                                stringResource(R.string.emirates_id_label),
                                "${response.eidn}"
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Takes its view model from Hilt unless the caller passes one, and it is the same instance that
 * BeneficiaryFetchForm reads.
 */
@Composable
fun QuranRegistrationBeneficiaryDetailScreen(
    onComposing: (AppBarState) -> Unit,
    onRouteClick: (String) -> Unit,
    goBack: () -> Unit,
    viewModel: QuranRegistrationViewModel = hiltViewModel(),
) {
    Utils.getMethodName()
    AuthCheck(
        "quranregistrationbeneficiary",
        onComposing = onComposing,
        onRouteClick = onRouteClick,
        goBack = goBack,
    ) { user ->
        LaunchedEffect(Unit) {
            // LaunchedEffect(Unit) runs this block once when it enters composition, not on every
            // recomposition. Errors are cleared first so messages from an earlier visit do not
            // show, and ssoUser is set before the coroutine starts.
            viewModel.clearBeneficiaryProfileErrors()
            // The lookup asks on behalf of the signed-in user, whose registered family members
            // are listed below the form.
            viewModel.formState.ssoUser.value = user
            // UserDetailsCollectionCoroutine(viewModel) returns a function that takes a
            // CoroutineScope. Passing the effect's own scope means any work launched in it is
            // cancelled when this content leaves composition.
            UserDetailsCollectionCoroutine(viewModel)(this)
        }

        // The route built on submit is passed straight to onRouteClick without any change.
        BeneficiaryFetchForm(viewModel) {
            onRouteClick(it)
        }
    }
}
