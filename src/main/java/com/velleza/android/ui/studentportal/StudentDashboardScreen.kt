/*
 * Shows the student portal dashboard behind a sign-in check. AuthCheck hands over the signed-in
 * user's details, a one-time effect asks loadInitialDashboard to fill the view model, and
 * StudentDashboardContent redraws from the view model's state flow as it changes. The content
 * shows a spinner, an empty placeholder, or a LazyColumn built by StudentDashboardContentBuilder.
 * MinimalExpandList is the shared collapsible card, and the renderers below it draw single rows.
 * The clickable renderers report taps through untyped callbacks.
 */
package com.velleza.android.ui.studentportal

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.data.entities.StudentPortal
import com.velleza.android.ui.base.AppBarState
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.NoData
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.login.authcheck.AuthCheck
import com.velleza.android.util.Utils

/**
 * The student portal's dashboard for the signed-in user: the student, the pending dues, the
 * dependent students, the portal's links, announcements, the upcoming event and the calendar.
 */
@Composable
fun StudentDashboardScreen(
    onComposing: (AppBarState) -> Unit,
    onRouteClick: (String) -> Unit,
    goBack: () -> Unit,
    model: StudentDashboardViewModel = hiltViewModel()
) {
    // Logs a method name from the current stack trace. Entry 0 is getStackTrace itself and entry 1
    // is this function, so entry 2 is whatever called it.
    Utils.log(Thread.currentThread().stackTrace[2].methodName)
    // The trailing lambda receives the signed-in user's details from AuthCheck, and everything on
    // the dashboard is built inside it.
    AuthCheck("studentdashboard", onComposing, onRouteClick, goBack) { userDetails ->
        LaunchedEffect(Unit) { loadInitialDashboard(model, userDetails) }
        // LaunchedEffect(Unit) starts the load once when it enters composition, not on every
        // recomposition. The content below is composed right away and follows the state flow from
        // then on.
        StudentDashboardContent(model, onRouteClick)
    }
}

/** The dashboard's body: the spinner while loading, no data, or the dashboard's sections. */
@Composable
internal fun StudentDashboardContent(model: StudentDashboardViewModel, onRouteClick: (String) -> Unit) {
    // collectAsState subscribes to the view model's StateFlow and recomposes this body whenever a
    // new state arrives.
    val state by model.state.collectAsState()
    val dashboard = state.studentDashboard
    // Branch order matters. The spinner shows while isLoading is true, even if a dashboard is
    // already held. NoData shows only when loading is off and the dashboard is null.
    when {
        state.isLoading -> AwqafLoading()
        dashboard == null -> NoData(Modifier.fillMaxSize())
        else -> LazyColumn(
            Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            content = StudentDashboardContentBuilder(dashboard) { onRouteClick(it as String) }
        )
    }
}

/**
 * A titled card listing [items]: the first [maxVisibleItems] until "view more" is tapped. A null
 * or empty list shows the title alone.
 */
@Composable
fun <T> MinimalExpandList(
    title: String,
    items: List<T>?,
    renderActions: @Composable RowScope.() -> Unit = {},
    renderSummaryText: @Composable () -> Unit = {},
    renderListItem: @Composable (T) -> Unit,
    maxVisibleItems: Int = 3,
) {
    // remember keeps the flag across recompositions of this card. It starts collapsed, and nothing
    // here sets it back to false once it is expanded.
    var expanded by remember { mutableStateOf(false) }
    // orEmpty turns a null list into an empty one, so null and empty both draw just the title row
    // and the summary.
    val list = items.orEmpty()
    // The second argument to background is used as the shape. The outer vertical padding spaces
    // the cards apart, and the inner 16dp insets the content inside the surface.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .background(MaterialTheme.colors.surface, FormDimens.defaultPadding)
            .padding(16.dp)
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the title all the width the actions leave, which pushes
            // renderActions to the row's end.
            Text(title, Modifier.weight(1f), fontWeight = FontWeight.Medium)
            renderActions()
        }
        renderSummaryText()
        (if (expanded) list else list.take(maxVisibleItems)).forEach { renderListItem(it) }
        // Example with maxVisibleItems = 3: five items show three rows and this link; exactly
        // three items show all three and no link; after a tap, all five show and the link is gone.
        if (!expanded && list.size > maxVisibleItems) {
            Text(
                stringResource(R.string.view_more),
                Modifier
                    .padding(top = 8.dp)
                    .clickable { expanded = true },
                color = MaterialTheme.colors.primary
            )
        }
    }
}

/** The signed-in student; a tap opens the profile. */
@Composable
fun UserBasic(details: StudentPortal.LoginedUserDetails?, onRouteClick: (Any?) -> Unit) {
    // A null user draws nothing, leaving this slot empty.
    if (details == null) return
    // clickable sits before the inner padding, so the whole surface including its 16dp inset is
    // tappable. The outer vertical gap is not.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .background(MaterialTheme.colors.surface, FormDimens.defaultPadding)
            .clickable { onRouteClick("studentprofile?emiratesid=${details.eidNumber}") }
            .padding(16.dp)
    ) {
        // Prefers the English full name, then fullName, then empty text.
        Text(details.fullNameEn ?: details.fullName.orEmpty(), fontWeight = FontWeight.Medium)
        Text(details.eidNumber.orEmpty())
    }
}

/** A dependent student; a tap passes the student's Emirates ID on. */
@Composable
fun renderStudentItem(student: StudentPortal.DependedStudent, onClick: (Any) -> Unit) {
    // A missing Emirates ID is passed on as an empty string rather than null.
    Text(
        student.name.orEmpty(),
        Modifier
            .fillMaxWidth()
            .clickable { onClick(student.studentEID.orEmpty()) }
            .padding(vertical = 8.dp)
    )
}

/** A pending due; a tap passes the due on. */
@Composable
fun renderPendingDueItem(due: StudentPortal.PendingDue, onClick: (Any) -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .clickable { onClick(due) }
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(due.serviceCode.orEmpty())
        // The amount is printed as received, with the AED string after it; no number formatting is
        // applied.
        Text("${due.transactionAmount.orEmpty()} ${stringResource(R.string.aed)}")
    }
}

/** The pending-dues card shows no summary line under its title. */
internal val pendingDueSummaryText: @Composable () -> Unit = {}

/**
 * Title, text and date are stacked, and each is empty when missing.
 */
internal val announcementItem: @Composable (StudentPortal.Announcement) -> Unit = {
    Column(Modifier.padding(vertical = 8.dp)) {
        Text(it.title.orEmpty(), fontWeight = FontWeight.Medium)
        Text(it.annText.orEmpty())
        Text(it.announcementDate.orEmpty())
    }
}

/**
 * Uses the English title when present, otherwise title, otherwise empty text.
 */
internal val upcomingEventItem: @Composable (StudentPortal.UpcomingEvent) -> Unit = {
    Column(Modifier.padding(vertical = 8.dp)) {
        Text(it.titleEn ?: it.title.orEmpty(), fontWeight = FontWeight.Medium)
        Text(it.eventDate.orEmpty())
    }
}

internal val academicCalendarItem: @Composable (StudentPortal.AcademicCalendar) -> Unit = {
    Column(Modifier.padding(vertical = 8.dp)) {
        // Falls back from termName to seasonTitle. A missing date leaves its side of the dash
        // empty.
        Text(it.termName ?: it.seasonTitle.orEmpty(), fontWeight = FontWeight.Medium)
        Text("${it.startDate.orEmpty()} - ${it.endDate.orEmpty()}")
    }
}
