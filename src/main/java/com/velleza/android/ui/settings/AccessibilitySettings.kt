/*
 * Builds the accessibility part of the settings screen in Compose: a font size slider, a screen
 * reader status switch, a night mode switch and four colour palette choices. Font size and theme
 * are read from settingsUiState.userPref, and each user choice is sent back as a SettingsAction
 * through settingsViewModel.onAction instead of being held locally, so the controls move only once
 * the view model publishes new state. The screen reader switch is the exception: it reflects the
 * system AccessibilityManager, is rechecked on lifecycle start and resume, and opens the system
 * accessibility settings when tapped. The row composables place their control in the trailing slot
 * of ItemRow.
 */
package com.velleza.android.ui.settings

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.text.font.FontWeight
import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.provider.Settings
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.velleza.android.R
import com.velleza.android.ui.components.ContentBoxIcon
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.MySwitch
import com.velleza.android.ui.components.settingsSection
import com.velleza.android.util.FontSize
import com.velleza.android.util.AppColor
import com.velleza.android.util.Utils
import com.velleza.android.ui.theme.LocalAwqafColorPalette

/**
 * Stacks two sections: the general accessibility options, then the colour palette list, whose rows
 * all compare against the same current theme.
 */
@Composable
fun AccessibilitySettings(
    settingsUiState: SettingsUiModel,
    settingsViewModel: SettingsViewModel,
    context: Context,
    configuration: Configuration,
) {
    // Both values are plain reads of the current preferences, so each new settingsUiState
    // recomposes the controls with the stored values.
    val state = settingsUiState.userPref.fontSize
    val appTheme = settingsUiState.userPref.theme
    Column(
        verticalArrangement = Arrangement.Top
    ){
        Column(
            modifier = Modifier
                .padding(top =30.dp)
                .settingsSection()
                .padding(bottom = 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The negative offset lifts the icon 32dp upward, into the 30dp top padding given to
            // this column, so it sits across the top of the section.
            ContentBoxIcon(
                icon = R.drawable.ic_accessibility,
                contentDescription = stringResource(R.string.accessibility),
                modifier = Modifier.offset(y = -32.dp)
                    .background(
                        MaterialTheme.colors.surface,
                        CircleShape,
                    ),
            )
            // The slider does not keep its own position; it shows the stored size, so a drag takes
            // effect only after the FONT_SIZE action comes back as new state.
            FontSizeRow(
                selected = state,
                onUpdate = {
                    settingsViewModel.onAction(SettingsAction.FONT_SIZE( it))
                })
            Spacer(modifier = Modifier.height(10.dp))
            Divider()
            Spacer(modifier = Modifier.height(10.dp))
            // Voice mode counts as on only while a spoken-feedback service is running
            var enabledVoiceMode by remember {
                // Because this sits inside remember, the service query runs only when the row
                // first enters composition; later changes reach the state through the lifecycle
                // observer below.
                val accessibilityManager =
                    context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                mutableStateOf(
                    accessibilityManager.isEnabled &&
                            accessibilityManager
                                .getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
                                .isNotEmpty()
                )
            }
            val lifecycleOwner = LocalLifecycleOwner.current
            // Keyed on the lifecycle owner, so the observer is registered again if the owner
            // changes, and onDispose removes it so a screen that has left composition stops
            // writing this state.
            DisposableEffect(lifecycleOwner) {
                // Rechecking on ON_START and ON_RESUME lets the switch pick up a change the user
                // made in the system settings screen opened by this row.
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_START || event == Lifecycle.Event.ON_RESUME) {
                        val accessibilityManager =
                            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                        // This expression must match the one used for the initial value, or the
                        // switch would flip to a different answer after the first resume.
                        enabledVoiceMode = accessibilityManager.isEnabled &&
                                accessibilityManager
                                    .getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
                                    .isNotEmpty()
                    }
                }
                lifecycleOwner.lifecycle.addObserver(observer)
                onDispose {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
            }
            // The Boolean from the switch is ignored: a tap opens the system accessibility
            // settings, and the switch shows the new status only after the observer rechecks on
            // return.
            VoiceModeRow(
                checked = enabledVoiceMode,
            ) {
                // The Intent carries no new-task flag, so this call needs an Activity context.
                context.startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
            }
            Divider()
            val currentTheme = settingsUiState.userPref.theme
            // Starts from the stored theme; toggling sends NIGHT_MODE, and the switch changes only
            // when a new theme arrives and the effect below copies it back.
            var enabledNightMode by remember { mutableStateOf(Utils.isDarkTheme(currentTheme)) }
            // Keyed on appTheme so the effect runs again only when the theme value changes, for
            // example when a palette row or the night switch leads to a new stored theme.
            LaunchedEffect(appTheme) {
                enabledNightMode = Utils.isDarkTheme(settingsUiState.userPref.theme)
            }
            NightReadingModeRow(
                checked = enabledNightMode,
                onUpdate = {
                settingsViewModel.onAction(
                    SettingsAction.NIGHT_MODE(it)
                )
            })

        }
        Column(
            modifier = Modifier
                .settingsSection()
                .padding(vertical = 30.dp),
            horizontalAlignment = Alignment.Start,
        ){
            // Heading for the palette list; the rows below share one action and differ only in
            // theme and text.
            Text(stringResource(R.string.app_color_pallete),
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colors.primary)
            Spacer(modifier = Modifier.height(20.dp))
            // Every row sends APP_COLOR with its own theme, and only the row whose theme equals
            // appTheme is marked; with appTheme set to Tritanopia, just the second circle shows as
            // selected.
            ColorRow(
                theme = AppColor.Monochromacy,
                title = stringResource(R.string.monochromacy),
                subtitle = stringResource(R.string.appcolor_monochromacy_description),
                onUpdate = {
                    settingsViewModel.onAction(SettingsAction.APP_COLOR(it))
                },
                currentValue = appTheme
            )
            Spacer(modifier = Modifier.height(10.dp))
            Divider()
            Spacer(modifier = Modifier.height(10.dp))
            ColorRow(
                theme = AppColor.Tritanopia,
                title = stringResource(R.string.tritanopia),
                subtitle = stringResource(R.string.appcolor_tritanopia_description),
                onUpdate = {
                    settingsViewModel.onAction(SettingsAction.APP_COLOR(it))
                },
                currentValue = appTheme
            )
            Spacer(modifier = Modifier.height(10.dp))
            Divider()
            Spacer(modifier = Modifier.height(10.dp))
            ColorRow(
                theme = AppColor.Protanopia,
                title = stringResource(R.string.protanopia),
                subtitle = stringResource(R.string.appcolor_protanopia_description),
                onUpdate = {
                    settingsViewModel.onAction(SettingsAction.APP_COLOR(it))
                },
                currentValue = appTheme
            )
            Spacer(modifier = Modifier.height(10.dp))
            Divider()
            Spacer(modifier = Modifier.height(10.dp))
            ColorRow(
                theme = AppColor.Deuteranopia,
                title = stringResource(R.string.def),
                subtitle = stringResource(R.string.appcolor_def_description),
                onUpdate = {
                    settingsViewModel.onAction(SettingsAction.APP_COLOR(it))
                },
                currentValue = appTheme
            )
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}

/**
 * The text column takes weight 1f, so long titles wrap while the colour circle keeps its place at
 * the end of the row. With the default currentValue of Gold, the circle is marked only when theme
 * is also Gold.
 */
@Composable
fun ColorRow(
    theme: AppColor,
    title: String,
    subtitle: String,
    onUpdate: (AppColor) -> Unit,
    modifier: Modifier = Modifier,
    currentValue: AppColor = AppColor.Gold
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = title,
                fontWeight = FontWeight.Medium,
            )
            Text(
                text = subtitle,
            )
        }
        // The circle uses the label resource for this theme as its content description, so screen
        // readers announce the palette name rather than the colour.
        val color = getThemeColor(theme)
        ColorCircle(
            color = color,
            contentDescription = stringResource(getThemeLabelRes(theme)),
            theme = theme,
            onUpdateTheme = {
                onUpdate(theme)
            },
            selected = currentValue == theme
        )
    }
}
/**
 * Maps the FontSize enum onto a stepped slider: each entry's ordinal is one slider position, and a
 * slider value is turned back into the entry at that index. The declared order of FontSize.entries
 * therefore sets the order from smallest to largest stop.
 */
@Composable
internal fun FontSizeChooser(
    selected: FontSize,
    onUpdate: (FontSize) -> Unit,
    modifier: Modifier = Modifier
) {
    val fontSizes = FontSize.entries.toTypedArray()
    val lastIndex = fontSizes.lastIndex
    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The smaller 12dp icon at the start and the 14dp one at the end show the direction
            // from small to large text.
            MyImage(
                modifier = Modifier.size(12.dp),
                model = R.drawable.ic_text_format,
                contentDescription = stringResource(R.string.text_size)
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The value is the selected entry's ordinal, and onValueChange turns the float back
            // into an index with toInt, which truncates. With four sizes, lastIndex is 3, the
            // range is 0 to 3 and steps is 2, so the stops are 0, 1, 2 and 3, and a change to 2.0
            // selects the third entry. With a single size, steps is clamped to 0.
            Slider(
                colors = SliderDefaults.colors(
                    thumbColor = MaterialTheme.colors.primary,
                    activeTrackColor = MaterialTheme.colors.primary,
                    inactiveTrackColor = LocalAwqafColorPalette.current.secondaryLight,
                    activeTickColor = Color.Unspecified,
                    inactiveTickColor = Color.Unspecified,
                ),
                value = selected.ordinal.toFloat(),
                onValueChange = {
                    onUpdate(fontSizes[it.toInt()])
                },
                valueRange = 0f..lastIndex.toFloat(),
                modifier = Modifier.weight(1f),
                // One stop per font size: steps counts only the stops between both ends
                steps = (lastIndex - 1).coerceAtLeast(0),
            )
            Spacer(modifier = Modifier.width(4.dp))
            MyImage(
                modifier = Modifier.size(14.dp),
                model = R.drawable.ic_text_format,
                contentDescription = stringResource(R.string.text_size)
            )
        }
    }
}

/**
 * Puts the chooser into a standard settings row at a fixed 150dp width, passing changes straight
 * to the caller.
 */
@Composable
fun FontSizeRow(
    selected: FontSize,
    onUpdate: (FontSize) -> Unit,
) {
    ItemRow(
        name = stringResource(R.string.font_size),
        icon = R.drawable.ic_text_direction_r_t_l,
        modifier = Modifier
            .padding(vertical = 20.dp),
        trailing={
            FontSizeChooser(
                selected = selected,
                onUpdate = onUpdate,
                modifier = Modifier.width(150.dp),
            )
        }
    )
}
/**
 * Passes each switch change directly to onUpdate; the checked value comes only from the caller.
 */
@Composable
fun NightReadingModeRow(
    checked: Boolean,
    onUpdate: (Boolean) -> Unit,
) {
    ItemRow(
        name = stringResource(R.string.night_mode),
        icon = R.drawable.ic_brightness_low,
        modifier = Modifier
            .padding(vertical = 20.dp),
        trailing={
            MySwitch(checked = checked, onCheckedChange = onUpdate)
        }
    )
}

/**
 * Same row layout as the night mode row plus a subtitle; the switch shows checked as given and
 * reports taps through onUpdate.
 */
@Composable
fun VoiceModeRow(
    checked: Boolean,
    onUpdate: (Boolean) -> Unit,
) {
    ItemRow(
        name = stringResource(R.string.voiceover_talkback),
        icon = R.drawable.ic_voice_selection,
        modifier = Modifier
            .padding(vertical = 20.dp),
        trailing={
            MySwitch(checked = checked, onCheckedChange = onUpdate)
        },
        subtitle = stringResource(R.string.voiceover_talkback_description),
    )


}
