/*
 * Renders a scrolling feedback form whose khutba choice, email, mobile and content fields read and
 * write the view model's Compose state directly, so each edit triggers recomposition with the new
 * value. The screen keeps no form data of its own: it passes the model's current values down and
 * writes each callback straight back into the same state holder. SelectKhutbaField keeps only its
 * own open or closed flag and reports a pick through onSelected. The send button's only shown
 * effect is clearing the content text.
 */
package com.velleza.android.ui.khutba.opiniononkhutba

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.ui.components.ContentBoxIcon
import com.velleza.android.ui.components.screenContainer
import com.velleza.android.ui.components.form.ContentField
import com.velleza.android.ui.components.form.EmailField
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.form.MobileField
import com.velleza.android.ui.theme.LocalAppColors
import kotlinx.coroutines.launch

@Composable
fun OpinionOnKhutbaScreen(
    onRouteClick: (String) -> Unit,
    model: OpinionOnKhutbaViewModel = hiltViewModel(),
) {
    // One focus manager instance is handed to the email, mobile and content fields.
    val focusManager = LocalFocusManager.current
    // Coroutines launched from the send click run in this scope, which is cancelled when the
    // screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(top = 40.dp)
            .screenContainer(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The negative offset draws the icon 32dp above its laid-out slot without shrinking that
        // slot, so it overlaps the 40dp top padding while the gap below it stays the same.
        ContentBoxIcon(
            icon = R.drawable.img_opinion_on_khutba,
            contentDescription = stringResource(R.string.opinionOnKhuba),
            modifier = Modifier
                .offset(y = (-32).dp) // Apply the offset
                .background(MaterialTheme.colors.surface, CircleShape),
        )

        // The list holds a single entry equal to the model's initial selectedKhutba text, so the
        // only available pick leaves the shown text unchanged; each pick is written back to the
        // model, and that write drives the next recomposition.
        SelectKhutbaField(list = listOf("Select Khutba"), selected = model.selectedKhutba.value, onSelected = { khutba ->
            model.selectedKhutba.value = khutba
        })

        Spacer(Modifier.height(FormDimens.fieldSpacing))

        EmailField(label = stringResource(R.string.emailId),
            state = model.email.value,
            focusManager = focusManager, onValueChange = { model.email.value = it })

        Spacer(Modifier.height(FormDimens.fieldSpacing))

        MobileField(label = stringResource(R.string.mobile_number),
            state = model.mobile.value,
            focusManager = focusManager, onValueChange = { model.mobile.value = it })

        Spacer(Modifier.height(FormDimens.fieldSpacing))

        // defaultMinSize gives the content field at least 180dp of height and still lets it grow
        // taller if its content needs more.
        ContentField(modifier = Modifier.defaultMinSize(minHeight = 180.dp),
            label = stringResource(R.string.content),
            state = model.content.value,
            disposer = focusManager, enabled = true, onValueChange = { model.content.value = it })

        // Three consecutive spacers stack, leaving three times the field spacing above the send
        // button.
        Spacer(Modifier.height(FormDimens.fieldSpacing))

        Spacer(Modifier.height(FormDimens.fieldSpacing))

        Spacer(Modifier.height(FormDimens.fieldSpacing))

        // The click launches in the remembered scope and resets only the content state, so email,
        // mobile and the selected khutba keep their values after sending.
        FormButton(text = stringResource(R.string.send), onClick = {
            coroutineScope.launch {
                model.content.value = ""
            }
        })

        // Two trailing spacers leave double the field spacing below the button, inside the
        // scrolled column.
        Spacer(Modifier.height(FormDimens.fieldSpacing))

        Spacer(Modifier.height(FormDimens.fieldSpacing))

    }
}

/**
 * Shows the current selection next to an arrow that crossfades between up and down as a dropdown
 * opens; a tap anywhere in the rounded box opens it.
 */
@Composable
fun SelectKhutbaField(list: List<String>, selected: String, onSelected: (String) -> Unit, modifier: Modifier = Modifier) {
    // The open state lives only here and not in the caller, so it is lost when the field leaves
    // composition and starts closed again.
    var expanded by remember { mutableStateOf(false) }

    // The caller's modifier is chained after fill, clip, background and click, so padding passed
    // in lands inside the clickable, coloured area rather than around it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(FormDimens.fieldShape)
            .background(LocalAppColors.current.formBackground)
            .clickable { expanded = true }
            .then(modifier)
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = selected)

            Crossfade(targetState = expanded, label = "SelectKhutba") { isExpanded ->
                Icon(
                    imageVector = if (isExpanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                    contentDescription = null
                )
            }
        }

        // Dismissing with a tap outside only closes the menu and does not call onSelected; the
        // menu takes 80% of the available width.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.fillMaxWidth(0.8f)
        ) {
            // An empty list gives an open menu with no items; each item's click reports its
            // selection first and then closes the menu.
            list.forEach { selection ->
                DropdownMenuItem(onClick = {
                    onSelected(selection)
                    expanded = false
                }) {
                    Text(text = selection)
                }
            }
        }
    }
}
