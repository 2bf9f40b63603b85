/*
 * Supplies LazyColumn content as a function object, so the items are decided when invoke runs with
 * a LazyListScope and not when the object is built. Each build reads loading.value and, if it is
 * false, adds a form item that reads model.text and model.formState.otp. Edits go back to the same
 * model through PinLambda. A trailing item from HajjOtpScreenComposables is then appended.
 */
package com.velleza.android.ui.hajj.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import android.widget.Toast
import androidx.compose.runtime.LaunchedEffect

import androidx.compose.ui.text.font.FontWeight

import com.velleza.android.R
import com.velleza.android.ui.components.ContentBoxIcon
import com.velleza.android.ui.components.PinLambda
import com.velleza.android.ui.components.ScreenPadding
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.form.PinView
import com.velleza.android.ui.about.AboutStateFactory
import com.velleza.android.ui.theme.LocalAppTypography

// List content of the OTP screen; the form item is only shown while not loading.
class OtpLazyContent(
    private val loading: State<Boolean>,
    private val model: HajjLoginViewModel,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // While loading is true no form item is added, so the list holds only the trailing item
        // below.
        if (!loading.value) {
            scope.item {
                Column(
                    modifier = ScreenPadding(Modifier.padding(top = 40.dp)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ContentBoxIcon(
                        iconRes = R.drawable.vector_done,
                        description = stringResource(id = R.string.done),
                        modifier = Modifier
                            .offset(y = (-32).dp)
                            .background(MaterialTheme.colors.m(), CircleShape),
                    )

                    Text(
                        text = stringResource(id = R.string.please_enter_the_verification_code),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally),
                        color = MaterialTheme.colors.k(),
                        fontSize = LocalAppTypography.current.titleFontSize,
                        fontWeight = FontWeight.Medium,
                    )

                    Spacer(modifier = Modifier.height(height = FormDimens.fieldSpacing))

                    // Remembered so the effect below and PinView share one focus requester across
                    // recompositions.
                    val pinViewSession = remember { FocusRequester() }

                    // Keyed on Unit, so the coroutine starts once when this item enters
                    // composition and is cancelled when it leaves.
                    LaunchedEffect (Unit) {
                        ClearSessionCoroutine(pinViewSession)
                    }

                    val context = LocalContext.current

                    Toast.makeText(
                        context,
                        2131886935,
                        Toast.LENGTH_SHORT
                    )

                    Toast.makeText(
                        context,
                        2131886646,
                        Toast.LENGTH_SHORT
                    )

                    // The shown PIN comes straight from model.text, and edits go back through
                    // PinLambda. PinLambda is remembered per model, so the callback object stays
                    // the same between recompositions.
                    PinView(input = model.text.value,
                        onInputChanged = remember(model) {
                            PinLambda(model)
                        },
                        pinViewSession = pinViewSession)

                    Spacer(modifier = Modifier.height(height = FormDimens.fieldSpacing))

                    Spacer(modifier = Modifier.height(height = FormDimens.fieldSpacing))

                    val text = stringResource(id = R.string.verify)

                    // remember(::AboutStateFactory) calls the constructor once and reuses that
                    // instance as the click handler.
                    FormButton(text = text,
                        enabled = when {
                            // The button is enabled only for non-blank input with a null otp
                            // state. For example, text "1234" with otp null gives true, "1234"
                            // with any otp string gives false, and blank text gives false either
                            // way.
                            model.text.value.isBlank() -> false
                            model.formState.otp.value == null -> true
                            else -> false
                        },
                        onClick = remember(::AboutStateFactory)
                    )

                    Spacer(modifier = Modifier.height(height = FormDimens.fieldSpacing))

                    Spacer(modifier = Modifier.height(height = FormDimens.fieldSpacing))
                }
            }
        }

        // Appended on every build regardless of loading, so this item is always last in the list.
        scope.item(content = HajjOtpScreenComposables.lambda)
    }
}
