/*
 * Draws the profile screen from the dashboard view model's UI state: a loading view while
 * refreshing, a popup effect on retry, and otherwise a scrolling list made of a header card, a
 * three-tab row and a swipeable pager. The tab row and the pager share one PagerState created in
 * ProfileContent, so tapping a tab scrolls the pager and swiping the pager moves the tab
 * indicator. Each page reads its data from its own view-model flow, and a route tapped in the
 * corporate page reaches onNavigate only when it is not null.
 */
package com.velleza.android.ui.dashboard.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.data.entities.Sso
import com.velleza.android.data.entities.ServiceCard
import kotlinx.coroutines.CoroutineScope
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.form.HeaderShape
import com.velleza.android.ui.dashboard.ErrorState
import com.velleza.android.ui.dashboard.UserDetailsState
import com.velleza.android.ui.dashboard.RefreshState
import com.velleza.android.ui.dashboard.RetryState
import com.velleza.android.ui.dashboard.DashboardViewModel
import com.velleza.android.ui.theme.LocalAppTypography
import com.velleza.android.ui.theme.ThemeLocals
import kotlinx.coroutines.launch

@Composable
fun ProfileScreen(
    onNavigateBack: (String) -> Unit = {},
    onNavigate: (String) -> Unit = {},
    model : DashboardViewModel = hiltViewModel()
){
    // Keyed on Unit, so the navigation effect starts once when the screen enters composition and
    // is not restarted by later recompositions or state changes.
    LaunchedEffect(Unit) {
        (ProfileNavigationEffect(onNavigateBack, onNavigate, null) as suspend CoroutineScope.() -> Unit)(this)
    }

    val uiState by model.uiState.collectAsState()
    
    // Any state other than these three, such as an error state, draws nothing here.
    when (uiState) {
        is RefreshState -> {
            AwqafLoading()
        }
        is RetryState -> {
            // Keyed on the state value, so the popup effect runs again only when a different
            // RetryState arrives, not on every recomposition.
            LaunchedEffect(uiState) {
                (ProfileLinkingPopupEffect(onNavigate, null) as suspend CoroutineScope.() -> Unit)(this)
            }
        }
        is UserDetailsState -> {
            // uiState is a delegated property, which Kotlin cannot smart cast, so the explicit
            // cast is needed inside this branch.
            ProfileContent(model, details = (uiState as UserDetailsState).details, onNavigate)
        }
    }
}


@Composable
internal fun ProfileContent(
    model: DashboardViewModel,
    details: Sso.UserDetails,
    onNavigate: (String) -> Unit
) {
    // Three pages, matching the three RegistrationType tabs. If the page count grew past the tab
    // count, the indicator's lookup of tabPositions by currentPage would go out of range.
    val pagerState = rememberPagerState(pageCount = { 3 })

    // The header, tabs and pager are separate items, so the whole profile scrolls vertically as
    // one list.
    LazyColumn(
        modifier = Modifier.fillMaxHeight(),
        content = {
            item { ProfileHeader(details) }
            item { TabRowView(pagerState) }
            item { ProfilePager(pagerState, details, model) { it?.let(onNavigate) } }
        }
    )
}

/**
 * The profile list's pager item: the personal, corporate and applied-service pages. A tap in the
 * corporate page hands its route to [onAction].
 */
@Composable
internal fun ProfilePager(
    pagerState: PagerState,
    details: Sso.UserDetails,
    model: DashboardViewModel,
    onAction: (String?) -> Unit
) {
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize(),
        verticalAlignment = Alignment.Top
    ) { page ->
        when (page) {
            0 -> Personal(details)
            1 -> {
                // Collected inside the page branch, so the corporate flow is observed only while
                // the pager keeps this page composed.
                val corporate by model.ssoResult.collectAsState()
                @Suppress("UNCHECKED_CAST")
                Corporate(corporate as List<Sso.UserCorporateService>?, onAction)
            }
            2 -> {
                // The applied-services page takes its data from model.errorMessage, which is
                // likewise collected only while this page is composed.
                val applied by model.errorMessage.collectAsState()
                AppliedService(applied as ServiceCard.UserAppliedServicesResponse?)
            }
        }
    }
}

@Composable
internal fun ProfileHeader(details: Sso.UserDetails) {
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // Two layers are stacked in this Box: a coloured backdrop first, then the profile card drawn
    // over it.
    Box {
        Column(modifier = Modifier.background(ThemeLocals.current.primary, RectangleShape)) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(160.dp)
                    .background(MaterialTheme.colors.primary, RectangleShape)
            )
            // Shifted up 30dp onto the 160dp strip so the HeaderShape edge overlaps it. Offset
            // does not shrink the layout, so the column still measures 242dp, and its own
            // background fills the 30dp left below the band.
            Box(
                modifier = Modifier
                    .offset(y = (-30).dp)
                    .fillMaxWidth()
                    .height(82.dp)
                    .background(ThemeLocals.current.primary, HeaderShape)
            )
        }
        // Padding placed before the background insets the card 16dp from the sides and starts it
        // 38dp down. The padding placed after the background pads the content inside the card.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 38.dp)
                .background(MaterialTheme.colors.surface, RoundedCornerShape(40.dp, 40.dp, 20.dp, 20.dp))
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The ring is 8dp of surface around an 86dp image, 102dp across. Raised by 38dp, its
            // top meets the outer Box's top while the card begins 38dp lower, so the avatar
            // straddles the card's top edge. The name below still lays out after the unshifted
            // slot.
            Box(
                modifier = Modifier
                    .offset(y = (-38).dp)
                    .background(MaterialTheme.colors.surface, CircleShape)
                    .padding(8.dp)
                    .clip(CircleShape)
                    .background(ThemeLocals.current.avatarBackground, CircleShape)
            ) {
                // Avatar picked by the gender code
                val icon = when(details.gender){
                    // Only codes 1 and 2 get dedicated images; any other value uses user_pic.
                    1L -> R.drawable.user_profile
                    2L -> R.drawable.male_user
                    else -> R.drawable.user_pic
                }
                MyImage(
                    icon,
                    stringResource(R.string.empty_img),
                    modifier = Modifier
                        .clip(CircleShape)
                        .size(86.dp)
                        .align(Alignment.Center),
                    contentScale = ContentScale.Fit
                )
            }

            // Shows the Arabic name under a right-to-left layout and the English name otherwise.
            Text(
                text = (if (isRtl) details.fullNameAr else details.fullNameEn).toString(),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(4.dp))
            // A missing email or address shows as empty text, so the spacers and the card's layout
            // stay the same.
            Text(text = details.email ?: "")

            Spacer(modifier = Modifier.height(4.dp))

            Text(text = details.address ?: "")

            Spacer(modifier = Modifier.height(20.dp))

        }
    }
}

@Composable
internal fun TabRowView(pagerState: PagerState) {
    // Tab clicks call the suspend animateScrollToPage and need a scope to run in. This scope is
    // tied to the composition and is cancelled when the tab row leaves it.
    val coroutineScope = rememberCoroutineScope()
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        backgroundColor = ThemeLocals.current.primary,
        indicator = { tabPositions ->
            if (tabPositions.isNotEmpty()) {
                // Drawn only once tab positions exist, and placed under tabPositions[currentPage],
                // so swiping the pager moves it as well as tapping a tab.
                TabRowDefaults.Indicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                    height = 3.dp,
                    color = MaterialTheme.colors.primary
                )
            }
        }
    ) {
        // A tab's index is its entry's position in RegistrationType, so the enum's order must
        // match the pages: Personal 0, Corporate 1, Applied 2.
        RegistrationType.entries.forEachIndexed { index, tab ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                selectedContentColor = MaterialTheme.colors.primary,
                unselectedContentColor = MaterialTheme.colors.onSurface.copy(alpha = 0.6f)
            ) {
                val label = when (tab) {
                    RegistrationType.Personal -> stringResource(R.string.personal)
                    RegistrationType.Corporate -> stringResource(R.string.corporate)
                    RegistrationType.Applied -> stringResource(R.string.applied_services)
                }
                // Turning off wrapping and using an ellipsis keeps each label on one line inside
                // its narrow tab.
                Text(
                    text = label,
                    modifier = Modifier.padding(vertical = 16.dp),
                    fontSize = LocalAppTypography.current.body,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false
                )
            }
        }
    }
}
