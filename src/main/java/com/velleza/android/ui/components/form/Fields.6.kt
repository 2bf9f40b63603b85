package com.velleza.android.ui.components.form

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.data.entities.Country
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.util.Language

@Composable
fun NationalityField(list: List<Country>, selected: Country?, lang: Language, onSelected: (Country) -> Unit) {
    // Kept with remember so the open flag survives recomposition; it also drives the icon
    // Crossfade.
    var expanded by remember { mutableStateOf(false) }
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = LocalAppColors.current.formBackground,
        contentColor = LocalAppColors.current.formContent,
        disabledContentColor = LocalAppColors.current.formContent.copy(0.7f)
    )
    // The Box anchors the DropdownMenu to the button, so the menu opens against it rather than at
    // the screen origin.
    Box(modifier = Modifier) {
        Button(
            onClick = {
                expanded = true
            },
            modifier = Modifier.fillMaxWidth().clip(FormDimens.defaultPadding),
            colors = buttonColors
        ) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically) {
                // Arabic shows countryName and every other language shows countryNameEn; a null
                // selection or a missing name leaves the button text empty.
                Text(text = (when (lang) {
                    Language.ARABIC -> selected?.countryName
                    else -> selected?.countryNameEn
                }) ?: "" , modifier = Modifier.padding(vertical = 10.dp))
                Crossfade(targetState = expanded, label = "") { Image(painter = painterResource(R.drawable.ic_dropdown),
                    contentDescription = "", modifier = Modifier.padding(horizontal = 20.dp).size(20.dp)) }
            }
        }
        // Dismissing by tapping outside or pressing back only closes the menu and never calls
        // onSelected.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Items appear in list order, and an empty list opens an empty menu.
            list.forEach { item ->
                DropdownMenuItem(onClick = {
                    onSelected(item)
                    expanded = false
                }) {
                    // Uses the same language rule as the button, so the chosen row and the button
                    // text match.
                    Text(text = (when (lang) {
                        Language.ARABIC -> item.countryName
                        else -> item.countryNameEn
                    }) ?: "")
                }
            }
        }
    }
}

@Composable
fun NumberField(
    value: String = "",
    state: String,
    focusManager: FocusManager = LocalFocusManager.current,
    enabled: Boolean = true,
    isError: Boolean = false,
    isReadOnly: Boolean = false,
    maxLength: Int? = null,
    modifier: Modifier = Modifier,
    label: String = "",
    trailingIcon: (@Composable () -> Unit)? = null,
    onValueChange: (String) -> Unit = {}
) {
    // The Next keyboard action moves focus down to the following field; callers can pass their own
    // focusManager in place of the composition-local one.
    AppTextField(
        modifier = modifier,
        state = state,
        label = label,
        value = value,
        trailingIcon = trailingIcon,
        onValueChange = onValueChange,
        keyboardType = KeyboardType.Number,
        keyboardAction = KeyboardActions(onNext = {
            focusManager.moveFocus(FocusDirection.Down)
        }),
        enabled = enabled,
        isError = isError,
        isReadOnly = isReadOnly,
        maxLength = maxLength
    )
}
