/*
 * Shows the user's profile from the dashboard view model's state as a scrolling list of four
 * titled sections. EditProfileScreen first hands the host a back button, then collects uiState and
 * picks an error text, a loader, a navigation away, or the profile list. EditProfile stacks a
 * gradient background under a LazyColumn with one item per section. Only the general section shows
 * user fields; the other three show just a title row. The internal EditProfile wrappers expose the
 * same private sections for use outside this file.
 */
package com.velleza.android.ui.dashboard.profile

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.data.entities.Sso
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.ContentBoxIcon
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.NoData
import com.velleza.android.ui.components.ScreenPadding
import com.velleza.android.ui.components.form.FormShape
import com.velleza.android.ui.dashboard.ErrorState
import com.velleza.android.ui.dashboard.UserDetailsState
import com.velleza.android.ui.dashboard.RefreshState
import com.velleza.android.ui.dashboard.RetryState
import com.velleza.android.ui.dashboard.DashboardViewModel
import com.velleza.android.ui.theme.AppTypography
import com.velleza.android.ui.theme.AwqafColorPalette
import com.velleza.android.ui.theme.LocalAppColors

/**
 * EditProfile detailed info screen
 *
 * @param onNavigateBack receives the back button shown for this screen
 * @param onNavigate called when the screen is left
 * @param dashboardViewModel source of the user details
 */
@Composable
fun EditProfileScreen(
    onNavigateBack: (navigationIcon: @Composable () -> Unit) -> Unit = {},
    onNavigate: (Unit) -> Unit = {},
    dashboardViewModel: DashboardViewModel = hiltViewModel()
) {

    // Keyed on Unit, so the back button is handed to the host once when the screen enters
    // composition, not on every recomposition. Clicking it calls onNavigate, the same callback
    // RetryState uses.
    LaunchedEffect(Unit) {
        onNavigateBack {
            IconButton(onClick = { onNavigate(Unit) }) {
                MyImage(R.drawable.arrowleft, stringResource(id = R.string.edit),
                    modifier = Modifier.size(16.dp), colorFilter = ColorFilter.tint(AwqafColorPalette.current.onSurfaceVariant),)
            }
        }
    }

    // Each new state the view model emits recomposes this screen and re-runs the when below.
    val uiState by dashboardViewModel.uiState.collectAsState()

    when (uiState) {
        is ErrorState -> {
            // An explicit cast is needed because uiState is a delegated property, which Kotlin
            // cannot smart-cast after the is check.
            val err = uiState as ErrorState
            NoData(text = err.message)
        }
        is RefreshState -> {
            AwqafLoading()
        }
        is RetryState -> {
            // Navigation is a side effect, so it runs in an effect keyed on uiState. It fires once
            // per new retry state rather than on every recomposition.
            LaunchedEffect(uiState) {
                onNavigate(Unit)
            }
        }
        is UserDetailsState -> {
            val data = uiState as UserDetailsState
            EditProfile(data.details)
        }
    }

}

/**
 * A full-size box tinted with onBackground, with the gradient drawn over it and clipped to a 20dp
 * top-start corner. That corner lets the tint show through.
 */
@Composable
private fun EditProfile(details: Sso.UserDetails) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.onBackground), contentAlignment = Alignment.TopStart
    ) {

        //region background
        GradientBackground(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(topStart = 20.dp))
        )
        //endregion

        LazyColumn(modifier = Modifier) {

            // Each section is its own lazy item, so sections scrolled out of view are not
            // composed.
            item {
                GeneralInfo(details)
            }
            item {
                ResidencyDetails(details)
            }
            item {
                ContactDetails(details)
            }
            item {
                Preferences(details)
            }
        }

    }
}

/*
 * The edit-profile list's four items in screen order, as EditProfileItems adds them. The sections
 * stay private here: Personal.kt has private sections of the same names and signatures.
 */
@Composable
internal fun EditProfileGeneralInfo(details: Sso.UserDetails) = GeneralInfo(details)

/**
 * Thin internal wrappers; each simply calls the private section of the matching name.
 */
@Composable
internal fun EditProfileResidencyDetails(details: Sso.UserDetails) = ResidencyDetails(details)

@Composable
internal fun EditProfileContactDetails(details: Sso.UserDetails) = ContactDetails(details)

@Composable
internal fun EditProfilePreferences(details: Sso.UserDetails) = Preferences(details)

@Composable
private fun GeneralInfo(details: Sso.UserDetails) {
    // Read from the composition local, so the name below switches when the layout direction
    // changes.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

    // The 30dp top padding goes inside ScreenPadding.applyTo, while the 10dp bottom padding is
    // added after its result.
    Column(
        modifier = ScreenPadding.applyTo(Modifier
                .padding(top = 30.dp)
        ).padding(bottom = 10.dp),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The -32dp offset only moves where the icon is drawn, not the space it takes. It rises
        // over the top padding while the title row stays below. The circle background comes after
        // the offset, so it moves with the icon.
        ContentBoxIcon(
            R.drawable.ic_usersolid,
            stringResource(id = R.string.edit),
            Modifier
                .offset(y = (-32).dp)
                .background(MaterialTheme.colors.surface, CircleShape)
        )
        // Both the heading and the list come from this column, which centres its children. The
        // gray box starts its own text at the start edge.
        TitleRow(title = stringResource(id = R.string.general_info), icon = R.drawable.ic_usergrey)

        // gray box
        Column(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .background(LocalAppColors.current.formBackground, FormShape)
                .padding(horizontal = 24.dp, vertical = 28.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Right-to-left layouts get the Arabic full name; every other direction gets the
            // English one.
            Text(
                text = if (isRtl) details.fullNameAr.toString() else details.fullNameEn
                    .toString(),
                fontWeight = FontWeight.Bold
            )
            Divider(modifier = Modifier.padding(vertical = 16.dp))
            // A missing email or address shows as empty text, so both dividers and the box's
            // layout stay the same.
            Text(text = details.email ?: "")
            Divider(modifier = Modifier.padding(vertical = 16.dp))
            Text(text = details.address ?: "")
        }
    }
}

@Composable
private fun ResidencyDetails(details: Sso.UserDetails) {

    // Same outer padding pattern as the other title-only sections: ScreenPadding, then 30dp above
    // and below.
    Box(
        modifier = ScreenPadding.applyTo(Modifier).padding(vertical = 30.dp),
        contentAlignment = Alignment.TopStart
    ) {
        TitleRow(stringResource(id = R.string.residency_details), R.drawable.ic_locationgrey)
    }
}

@Composable
private fun ContactDetails(details: Sso.UserDetails) {
    Box(
        modifier = ScreenPadding.applyTo(Modifier).padding(vertical = 30.dp),
        contentAlignment = Alignment.TopStart
    ) {
        TitleRow(stringResource(id = R.string.contact), R.drawable.ic_helpgrey)
    }
}

@Composable
private fun Preferences(details: Sso.UserDetails) {
    Box(
        modifier = ScreenPadding.applyTo(Modifier).padding(vertical = 30.dp),
        contentAlignment = Alignment.TopStart
    ) {
        TitleRow(stringResource(id = R.string.preferences), R.drawable.ic_settingsgrey)
    }
}

/**
 * Shared section header: bold title at the start, 24dp icon at the end. The title also serves as
 * the icon's content description.
 */
@Composable
internal fun TitleRow(title: String, icon:Int) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = MaterialTheme.colors.onBackground,
            modifier = Modifier,
            fontSize = AppTypography.current.titleSize,
            fontWeight = FontWeight.Bold
        )
        // The weighted spacer with fill=true takes all leftover width, pushing the icon to the
        // row's end edge. In right-to-left layouts the row mirrors, so the icon sits on the left.
        Spacer(modifier = Modifier.weight(1f, true))
        MyImage(
            icon,
            title,
            modifier = Modifier.size(24.dp),
            type = ImageType.Icon
        )
    }
}
