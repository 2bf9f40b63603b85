/*
 * Builds the Compose UI for a Quran center registration form. Two dropdown fields turn live
 * timeslots and live types into generic select-box entries and map each pick back to its source
 * object. The screen entry picks a route for the auth check, and once the user passes it, tells
 * the view model the registration type and Emirates ID once. The content then reads the error,
 * form and lookup state from the view model and hands them to the list builder.
 */
package com.velleza.android.ui.qurancenter

import com.velleza.android.ui.base.AppBarState
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.QuranRegistrationTypeSelectionDestination
import com.velleza.android.data.entities.QuranCenter
import com.velleza.android.data.entities.Sso
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.form.DropBoxFormField
import com.velleza.android.ui.components.form.SelectBoxEntry
import com.velleza.android.ui.login.authcheck.AuthCheck
import com.velleza.android.util.Language
import com.velleza.android.util.Utils
import kotlinx.coroutines.CoroutineScope

@Composable
fun LiveTimeslotField(
    label: String,
    list: List<QuranCenter.LiveTimeslot>,
    timeslot: QuranCenter.LiveTimeslot?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    required: Boolean = true,
    language: Language = Language.defaultLanguage(),
    onSelected: (QuranCenter.LiveTimeslot?) -> Unit
) {
    // The method name logged here comes from the current thread's stack trace at index 2, so the
    // label depends on the runtime's frame layout.
    Utils.logComposition(Thread.currentThread().stackTrace[2].methodName)

    // Entries use the timeslot ID as their key and a null description as an empty label, so the
    // selected entry compares equal to the matching list entry by both fields.
    return DropBoxFormField(
        label = label,
        list = list.map { SelectBoxEntry(it.timeSlotID.toString(), it.timeDesc ?: "") },
        selected = timeslot?.let { SelectBoxEntry(it.timeSlotID.toString(), it.timeDesc ?: "") },
        modifier = modifier,
        enabled = enabled,
        required = required,
        onSelected = { entry ->
            // Map the selected entry back to its timeslot
            onSelected(list.firstOrNull { it.timeSlotID.toString() == entry.id })
        }
    )
}

@Composable
fun LiveTypeField(
    label: String,
    list: List<QuranCenter.LiveType>,
    type: QuranCenter.LiveType?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    required: Boolean = true,
    language: Language = Language.defaultLanguage(),
    onSelected: (QuranCenter.LiveType?) -> Unit
) {
    Utils.logComposition(Thread.currentThread().stackTrace[2].methodName)

    // This mirrors the timeslot field, keyed by lvTypeAid with a null lvTypeName shown as an empty
    // label. A pick that matches no type in the list reports null.
    return DropBoxFormField(
        label = label,
        list = list.map { SelectBoxEntry(it.lvTypeAid.toString(), it.lvTypeName ?: "") },
        selected = type?.let { SelectBoxEntry(it.lvTypeAid.toString(), it.lvTypeName ?: "") },
        modifier = modifier,
        enabled = enabled,
        required = required,
        onSelected = { entry ->
            // Map the selected entry back to its live type
            onSelected(list.firstOrNull { it.lvTypeAid.toString() == entry.id })
        }
    )
}

@Composable
fun QuranRegistrationContent(viewModel: QuranRegistrationViewModel, goBack: () -> Unit) {
    // This scope is tied to this composition and is cancelled when the content leaves it.
    val scope: CoroutineScope = rememberCoroutineScope()
    val context: Context = LocalContext.current

    Box(
        Modifier
            .fillMaxSize()
            .background(
                MaterialTheme.colors.background,
                RectangleShape
            )
    ) {
        // The gradient is clipped to a rounded top-start corner, so the theme background shows
        // through at that corner.
        GradientBackground(
            Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(topStart = 20.dp))
        )
        val errorState = viewModel.errorState
        val formState = viewModel.formState
        val lookupState = viewModel.lookupState
        LazyColumn {
            // The result is invoked with the LazyColumn's scope, so the items it declares become
            // this list's rows.
            RegistrationLazyColumnContent(
                errorState = errorState,
                viewModel = viewModel,
                formState = formState,
                scope = scope,
                goBack = goBack,
                context = context,
                lookupState = lookupState
            ).invoke(this)
        }
    }
}

@Composable
fun QuranRegistrationScreen(
    registrationType: RegistrationType?,
    emiratesId: String?,
    onComposing: (AppBarState) -> Unit,
    onRouteClick: (String) -> Unit,
    goBack: () -> Unit,
    model: QuranRegistrationViewModel = hiltViewModel()
) {
    Utils.logComposition(Thread.currentThread().stackTrace[2].methodName)

    // A missing type or a blank ID falls back to the type selection pattern. Type X with ID "abc"
    // becomes "quranregistration/X?emiratesId=abc".
    val string: String = if (registrationType == null || emiratesId == null || emiratesId.isBlank()) {
        QuranRegistrationTypeSelectionDestination.INSTANCE.pattern
    } else {
        "quranregistration/$registrationType?emiratesId=$emiratesId"
    }
    AuthCheck(
        nextRoute = string,
        onComposing = onComposing,
        onRouteClick = onRouteClick,
        goBack = goBack,
        content = { details: Sso.UserDetails ->
            LaunchedEffect(Unit, {
                model.setRegistrationType(registrationType, emiratesId, false)
            })
            QuranRegistrationContent(viewModel = model, goBack = goBack)
        }
    )
}
