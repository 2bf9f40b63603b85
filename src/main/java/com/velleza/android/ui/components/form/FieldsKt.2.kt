package com.velleza.android.ui.components.form

import android.app.TimePickerDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/** Password text input with a trailing button that shows or hides the entered text. */
@Composable
fun PasswordField(
  placeholder: String,
  state: String,
  modifier: Modifier = Modifier,
  focusManager: FocusManager = LocalFocusManager.current,
  enabled: Boolean = true,
  readOnly: Boolean = false,
  isError: Boolean = false,
  labelRes: Int? = null,
  onValueChange: (String) -> Unit = {},
) {
  // Saved so visibility survives configuration changes. It always starts hidden.
  var isPasswordVisible by rememberSaveable { mutableStateOf(false) }
  val transformation =
    if (isPasswordVisible) VisualTransformation.None else PasswordVisualTransformation()
  // The IME Next action moves focus to the field below.
  val nextAction = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
  AppTextField(
    modifier = modifier,
    value = state,
    placeholder = placeholder,
    trailing = {
      IconButton(onClick = { isPasswordVisible = !isPasswordVisible }) {
        // The icon shows the action that a tap performs: a closed eye while the text is visible.
        Icon(
          painter = painterResource(
            if (isPasswordVisible) R.drawable.ic_eye_close else R.drawable.ic_eye_open,
          ),
          contentDescription = null,
        )
      }
    },
    keyboardType = KeyboardType.Password,
    keyboardActions = nextAction,
    visualTransformation = transformation,
    readOnly = readOnly,
    isError = isError,
    defaultPlaceholderResId = labelRes,
    onValueChange = { onValueChange(it) },
    enabled = enabled,
  )
}

/**
 * Time-picker field. Clicking the field opens the platform `TimePickerDialog`
 * preset to [value] (parsed with [inputPattern]) or to the current time. The
 * field shows the time using [displayPattern]; a picked time is formatted with
 * [dialogPattern] and handed to [onTimeSelected].
 */
@Composable
fun TimePickerField(
  placeholder: String,
  value: String? = null,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  readOnly: Boolean = false,
  isError: Boolean = false,
  errorText: String? = null,
  onTimeSelected: (String, LocalTime) -> Unit = { _, _ -> },
  inputPattern: String = "HH:mm",
  displayPattern: String = "HH:mm",
  dialogPattern: String = "HH:mm",
  is24HourView: Boolean = true,
) {
  val inputFormatter = DateTimeFormatter.ofPattern(inputPattern)
  val displayFormatter = DateTimeFormatter.ofPattern(displayPattern)
  val dialogFormatter = DateTimeFormatter.ofPattern(dialogPattern)
  // A null or blank value presets the dialog to the current time. A non-blank value that does not
  // match inputPattern makes parse throw during composition.
  val time = if (value.isNullOrBlank()) LocalTime.now() else
    LocalTime.parse(value, inputFormatter)
  val context = LocalContext.current
  // The listener is rebuilt only when the callback or formatter changes, so a stale onTimeSelected
  // is never invoked.
  val pickedListener = remember(onTimeSelected, dialogFormatter) {
    TimePickerDialog.OnTimeSetListener { _, hour, minute ->
      val picked = LocalTime.of(hour, minute)
      onTimeSelected(picked.format(dialogFormatter), picked)
    }
  }
  // The dialog is recreated on each recomposition, so it always opens at the latest parsed time.
  val dialog = TimePickerDialog(
    context,
    pickedListener,
    time.hour,
    time.minute,
    is24HourView,
  )
  // Clipping before clickable keeps the ripple inside the field shape. The caller's modifier is
  // applied after both.
  val clickable = Modifier
    .clip(FormDimens.stdShape)
    .clickable { if (enabled) dialog.show() }
    .then(modifier)
  AppTextField(
    value = if (value == null) stringResource(R.string.pick_a_time)
      else time.format(displayFormatter),
    placeholder = placeholder,
    modifier = clickable,
    errorText = errorText,
    trailing = {
      MyImage(
        R.drawable.ic_arrow_down_gradient,
        stringResource(R.string.pick_a_time),
        Modifier.size(24.dp),
        colorFilter = ColorFilter.tint(
          MaterialTheme.colors.primary
            .copy(alpha = if (!enabled) 0.5f else 1f),
        ),
        imageType = ImageType.Icon,
      )
    },
    keyboardType = KeyboardType.Text,
    readOnly = readOnly,
    isError = isError,
    // The text field itself stays disabled; clicks are handled by the clickable modifier.
    enabled = false,
  )
}
