/*
 * Shows a student's profile as a scrolling list of three cards, for student, contact and center
 * details, behind an authentication check. StudentProfileScreen wraps everything in AuthCheck and
 * starts SubmitEmiratesIdAction for the given id. It then collects the view model's uiState and
 * passes it to StudentProfileContent. Each card is a titled column of StudentInfoKeyValue rows,
 * and a blank value falls back to a not-available string. The two date rows turn a fixed midnight
 * timestamp into a day-month-year label.
 */
package com.velleza.android.ui.studentportal.studentprofile

import com.velleza.android.ui.base.AppBarState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.data.entities.Sso
import com.velleza.android.data.entities.StudentPortal
import com.velleza.android.ui.components.Title
import com.velleza.android.ui.components.form.defaultPadding
import com.velleza.android.ui.login.authcheck.AuthCheck
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Card of the student's center details; each value is passed through toString() before display.
 */
@Composable
fun CenterInfo(student: StudentPortal.StudentProfile) {
    // Modifier order matters here: the first padding adds an 8dp vertical gap outside the surface
    // background, which uses the defaultPadding shape. The later paddings add 16dp on each side
    // and 8dp at the bottom inside that background.
    Column(
        modifier = Modifier
            .padding(0.dp, 8.dp)
            .background(MaterialTheme.colors.surface, shape = defaultPadding)
            .padding(16.dp, 0.dp)
            .padding(bottom = 8.dp)
    ) {
        Title(stringResource(R.string.centerinfo), TextAlign.Center)
        StudentInfoKeyValue(stringResource(R.string.centertype), student.centerType.toString())
        StudentInfoKeyValue(stringResource(R.string.centercode), student.centerCode.toString())
        StudentInfoKeyValue(stringResource(R.string.centername), student.centerName.toString())
        StudentInfoKeyValue(
            stringResource(R.string.datejoin),
            student.dateJoin.let { dateJoin ->
                // The join date comes as a midnight timestamp; an unparsable one shows as empty
                val date = if (!dateJoin.isNullOrBlank()) {
                    try {
                        // The pattern matches only a time part of exactly 00:00:00, so
                        // "2015-03-07T00:00:00" parses to 7 March 2015. A value like
                        // "2015-03-07T10:30:00" throws, and the date becomes null.
                        LocalDate.parse(dateJoin, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'00:00:00"))
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
                // A parsed date shows as, for example, "07 Mar 2015", with the month name taken
                // from the default locale. The empty string is blank, so StudentInfoKeyValue shows
                // the not-available text instead.
                date?.format(DateTimeFormatter.ofPattern("dd MMM yyyy")) ?: ""
            }
        )
        StudentInfoKeyValue(stringResource(R.string.branchname), student.branchName.toString())
        StudentInfoKeyValue(
            stringResource(R.string.affilatedgrade),
            student.affilatedGrade.toString()
        )
        StudentInfoKeyValue(stringResource(R.string.mudarisname), student.mudarisName.toString())
        StudentInfoKeyValue(stringResource(R.string.classtiming), student.classTiming.toString())
    }
}

/**
 * Card of contact details, laid out with the same padding and background chain as CenterInfo.
 */
@Composable
fun ContactInfo(student: StudentPortal.StudentProfile) {
    Column(
        modifier = Modifier
            .padding(0.dp, 8.dp)
            .background(MaterialTheme.colors.surface, shape = defaultPadding)
            .padding(16.dp, 0.dp)
            .padding(bottom = 8.dp)
    ) {
        Title(stringResource(R.string.contactinfo), TextAlign.Center)
        StudentInfoKeyValue(stringResource(R.string.fatherwhatsapp), student.fatherPhone.toString())
        StudentInfoKeyValue(stringResource(R.string.studentwhatsapp), student.studentPhone.toString())
        StudentInfoKeyValue(
            stringResource(R.string.parentresidencephone),
            student.resiPhone.toString()
        )
        StudentInfoKeyValue(stringResource(R.string.email), student.email.toString())
        StudentInfoKeyValue(stringResource(R.string.residencyaddress), student.resiAddress.toString())
    }
}

/**
 * Card of the student's own details, with the same layout as the other two cards.
 */
@Composable
fun StudentInfo(student: StudentPortal.StudentProfile) {
    Column(
        modifier = Modifier
            .padding(0.dp, 8.dp)
            .background(MaterialTheme.colors.surface, shape = defaultPadding)
            .padding(16.dp, 0.dp)
            .padding(bottom = 8.dp)
    ) {
        Title(stringResource(R.string.studentinfo), TextAlign.Center)
        StudentInfoKeyValue(stringResource(R.string.studentid), student.studentCode.toString())
        StudentInfoKeyValue(stringResource(R.string.fullname), student.studentName.toString())
        StudentInfoKeyValue(stringResource(R.string.nationality), student.nationality.toString())
        StudentInfoKeyValue(stringResource(R.string.gender), student.gender.toString())
        StudentInfoKeyValue(
            stringResource(R.string.dob),
            student.dob.let { dob ->
                // The birth date comes as a midnight timestamp; an unparsable one shows as empty
                val date = if (!dob.isNullOrBlank()) {
                    try {
                        // Uses the same midnight-only pattern as the join date, so the birth date
                        // follows the same parse and fallback rules.
                        LocalDate.parse(dob, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'00:00:00"))
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
                date?.format(DateTimeFormatter.ofPattern("dd MMM yyyy")) ?: ""
            }
        )
        StudentInfoKeyValue(stringResource(R.string.studentstatus), student.studentStatus.toString())
        StudentInfoKeyValue(stringResource(R.string.juzknow), student.juzKnow.toString())
    }
}

/**
 * One label and value row. SpaceBetween pushes the label to the start edge and the value to the
 * end edge.
 */
@Composable
fun StudentInfoKeyValue(title: String, value: String?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(0.dp, 0.dp, 0.dp, 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label never wraps and is capped at one line, with an 8dp gap before the value.
        Text(
            text = title,
            modifier = Modifier.padding(0.dp, 0.dp, 8.dp, 0.dp),
            fontWeight = FontWeight.Medium,
            softWrap = false,
            maxLines = 1,
        )
        Text(
            text = if (value.isNullOrBlank()) {
                stringResource(R.string.na)
            } else {
                value
            },
            textAlign = TextAlign.End
        )
    }
}

/**
 * The three lazy items always exist, but each draws nothing while studentProfile is null. The list
 * therefore looks empty until a profile arrives in the state.
 */
@Composable
fun StudentProfileContent(state: StudentProfileState) {
    LazyColumn(contentPadding = PaddingValues(16.dp)) {
        item { state.studentProfile?.let { StudentInfo(it) } }
        item { state.studentProfile?.let { ContactInfo(it) } }
        item { state.studentProfile?.let { CenterInfo(it) } }
    }
}

@Composable
fun StudentProfileScreen(
    emiratesId: String?,
    onComposing: (AppBarState) -> Unit,
    onRouteClick: (String) -> Unit,
    goBack: () -> Unit,
    model: StudentProfileViewModel = hiltViewModel()
) {
    // The route string embeds the id through a string template, so a null id appears in it as the
    // text "null".
    AuthCheck(
        "studentprofile?emiratesid=${emiratesId}",
        onComposing,
        onRouteClick,
        goBack,
    ) { ssoUser ->
        LaunchedEffect(emiratesId) {
            // Keyed on emiratesId, this effect runs on first composition and again only when the
            // id changes. The object built from the model and the id is invoked with the effect's
            // coroutine scope.
            SubmitEmiratesIdAction(model, emiratesId)(this)
        }
        // Each new uiState value triggers recomposition of the content below.
        val uiState by model.uiState.collectAsState()
        StudentProfileContent(uiState)
    }
}
