/*
 * Builds a bottom-sheet search form in which the user types either a fatwa number or a free-text
 * query, then submits both values together. SearchFatwaContent draws the title, the two validated
 * fields and the submit button. Each field writes straight into the shared SearchFatwaInput state
 * before notifying its callback. SearchFatwaSheet places that content in a modal bottom sheet and
 * forwards the caller's callbacks. On submit, focus is cleared, the callback gets both current
 * values, and then the sheet is dismissed.
 */
package com.velleza.android.ui.fatwa

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.velleza.android.R
import com.velleza.android.ui.components.DashTextDivider
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.NameField
import com.velleza.android.ui.components.form.NumberField
import com.velleza.android.ui.components.form.Validatable
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.theme.LocalAppTypography
import com.velleza.android.util.Utils

/**
 * Search form for fatwas: a fatwa number field or a search query field, plus a submit button
 */
@Composable
@JvmName("displaySearchFatwaContent")
fun SearchFatwaContent(
    searchFatwaInput: SearchFatwaInput,
    searchFatwaValidation: SearchFatwaValidation,
    onFatwaNumberEntered: (String) -> Unit,
    onSearchStringEntered: (String) -> Unit,
    dismiss: () -> Unit,
    searchFatwa: (String, String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Logs this composition, tagged with a method name taken from the current thread's stack
    // trace.
    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)
    val focusManager = LocalFocusManager.current
    // remember keeps one FocusRequester across recompositions, so the number field's modifier
    // stays attached to the same requester.
    val focusRequester = remember { FocusRequester() }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
    ) {
        // Title made of two spans: the first uses the onSurface colour from its SpanStyle, while
        // the appended part has no style of its own and takes the Text's primary colour.
        val msg = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = androidx.compose.material.MaterialTheme.colors.onSurface
                )
            ) {
                append(stringResource(id = R.string.fatwa_title))
            }
            // The leading space separates the two strings, because the spans are joined with
            // nothing between them.
            append(
                " " +
                        stringResource(id = R.string.fatwa_archive)
            )
        }
        Text(
            text = msg,
            modifier = Modifier.Companion.align(alignment = Alignment.Start),
            color = MaterialTheme.colors.primary,
            fontSize = LocalAppTypography.current.headingSize,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(height = 20.dp))
        // Validatable is given the current validation message for the number. The button logic
        // below treats null as "no error".
        Validatable(text = searchFatwaValidation.fatwaNumber.value) {
            // Number field
            NumberField(
                label = stringResource(id = R.string.enter_fatwa_number),
                state = searchFatwaInput.fatwaNumber.value,
                focusManager = focusManager,
                modifier = Modifier.focusRequester(focusRequester),
                onValueChange = {
                    searchFatwaInput.fatwaNumber.value = it
                    onFatwaNumberEntered(it)
                }
            )
        }
        // Divider labelled with the "or" string, signalling that either field alone is enough for
        // a search.
        DashTextDivider(
            middleText = stringResource(id = R.string.or),
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .padding(vertical = 20.dp)
        )
        // The query field is marked not required, since a fatwa number alone can drive the search.
        Validatable(text = searchFatwaValidation.searchString.value) {
            NameField(
                label = stringResource(id = R.string.enter_evidence_query),
                value = searchFatwaInput.searchString.value,
                isRequired = false,
                onValueChange = {
                    searchFatwaInput.searchString.value = it
                    onSearchStringEntered(it)
                }
            )
        }
        Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))
        // Enabled only when at least one field is non-blank and both validation messages are null.
        // For example, number "12" with an empty query and no errors is enabled. Both fields blank
        // is disabled. Any non-null message disables it.
        FormButton(
            text = stringResource(id = R.string.fatwa_title),
            modifier = Modifier.padding(vertical = 16.dp),
            enabled = !(searchFatwaInput.fatwaNumber.value.isBlank() && searchFatwaInput.searchString.value.isBlank()) && listOfNotNull(searchFatwaValidation.fatwaNumber.value, searchFatwaValidation.searchString.value).isEmpty(),
            onClick = {
                focusManager.clearFocus()
                searchFatwa(searchFatwaInput.fatwaNumber.value, searchFatwaInput.searchString.value)
                dismiss()
            }
        )
    }
}

/**
 * Wraps the search form in a modal bottom sheet whose visibility is driven by sheetState.
 */
@ExperimentalMaterialApi
@Composable
fun SearchFatwaSheet(
    sheetState: ModalBottomSheetState,
    searchFatwaInput: SearchFatwaInput,
    searchFatwaValidation: SearchFatwaValidation,
    onFatwaNumberEntered: (String) -> Unit,
    onSearchStringEntered: (String) -> Unit,
    onSubmit: (String, String) -> Unit,
    onDismiss: () -> Unit
) {
    // Alpha of the black scrim drawn behind the open sheet: 0.8 leaves 20% of the underlying
    // screen visible.
    val dimScrim = 0.8f
    // Radius used only for the sheet's two top corners.
    val threshold = 20.dp
    // The field callbacks re-read the value from searchFatwaInput, which already holds the new
    // text because SearchFatwaContent assigns it before calling back. The layout's own content is
    // empty, so only the scrim and the sheet are drawn.
    ModalBottomSheetLayout(
        sheetContent = {
            SearchFatwaContent(
                searchFatwaInput = searchFatwaInput,
                searchFatwaValidation = searchFatwaValidation,
                onFatwaNumberEntered = { onFatwaNumberEntered(searchFatwaInput.fatwaNumber.value) },
                onSearchStringEntered = { onSearchStringEntered(searchFatwaInput.searchString.value) },
                dismiss = onDismiss,
                searchFatwa = onSubmit
            )
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(
            topStart = threshold, topEnd = threshold
        ),
        scrimColor = androidx.compose.ui.graphics.Color
            .Black
            .copy(alpha = dimScrim),
        content = {}
    )
}
