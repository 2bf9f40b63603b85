/*
 * Shows the lectures screen: a header, a row of branch buttons, a year-and-month rail, and either
 * the lecture cards or a no-data view. Each choice is written into viewModel.uiState and then
 * relaunches MosqueLecturesLoader in the view model's scope. The loader reads those same values
 * and, on success, copies the new lectures into formState. Because the screen collects formState,
 * the branch row and the lecture list redraw whenever it is replaced. branchName picks the Arabic
 * or English branch name, and PreachingContentItems draws one card per lecture.
 */
package com.velleza.android.ui.preaching

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import com.velleza.android.R
import com.velleza.android.data.entities.Masjid
import com.velleza.android.data.entities.Preaching
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.NoData
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.YearAndMonthRail
import com.velleza.android.ui.components.form.FormShape
import com.velleza.android.util.Language
import com.velleza.android.util.Utils
import kotlinx.coroutines.launch
import locale.currentLanguage

/**
 * The preachers' lectures in the mosques: a branch, a year and a month are chosen, and the
 * lectures of that branch in that month are listed.
 */
@Composable
fun PreachingScreen(
    onNavigate: (String) -> Unit,
    viewModel: PreachingViewModel = hiltViewModel(),
) {
    // Logs the screen view under a method name read from the current thread's stack trace.
    Utils.LogScreenView(Thread.currentThread().stackTrace[2].methodName)
    // Collecting formState as Compose state makes the branches and lectures recompose when the
    // loader replaces the value through copy.
    val form by viewModel.formState.collectAsState()
    // Passed to branchName, so the button labels switch between Arabic and English names.
    val language = currentLanguage()

    // Each change stores the choice, then loads the lectures again.
    val reload = { viewModel.viewModelScope.launch(block = MosqueLecturesLoader(viewModel)) }
    // The gradient is drawn first so the column of content sits on top of it.
    Box(modifier = Modifier.fillMaxSize()) {
        GradientBackground(modifier = Modifier.fillMaxSize())
        OnlineComponent {
            Column {
                Row(
                    modifier = Modifier.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    PreachingIcon()
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(stringResource(R.string.trustedScholars), fontWeight = FontWeight.Bold)
                }
                // The button whose branch equals uiState.branch.value is drawn bold, and all the
                // others are drawn normal.
                LazyRow(modifier = Modifier.padding(horizontal = 8.dp)) {
                    // The branch is stored before reload, so the loader, which reads
                    // uiState.branch, queries the newly chosen one.
                    items(form.branches) { branch ->
                        TextButton(onClick = {
                            viewModel.uiState.branch.value = branch
                            reload()
                        }) {
                            Text(
                                branchName(branch, language),
                                fontWeight = if (viewModel.uiState.branch.value == branch) FontWeight.Bold else FontWeight.Normal,
                            )
                        }
                    }
                }
                // A null year or month is shown as 2018 and 7, but the loader does nothing while
                // either is null. The rail therefore shows July 2018 with no lectures until
                // onChange stores real values.
                YearAndMonthRail(
                    selectedYear = viewModel.uiState.year.value ?: 2018,
                    selectedMonth = viewModel.uiState.month.value ?: 7,
                    onChange = { year, month ->
                        viewModel.uiState.year.value = year
                        viewModel.uiState.month.value = month
                        reload()
                    },
                )
                // An empty list, including the state before any successful load, replaces the list
                // with NoData.
                if (form.mosqueLectures.isEmpty()) {
                    NoData(modifier = Modifier.fillMaxSize())
                } else {
                    // weight(1f) gives the list the height left below the header, branch row and
                    // rail inside the Column.
                    LazyColumn(modifier = Modifier.weight(1f)) {
                        itemsIndexed(form.mosqueLectures) { index, lecture -> PreachingContentItems(index, lecture) }
                        // A 30 dp spacer after the last card keeps it clear of the bottom edge.
                        item { Spacer(modifier = Modifier.height(30.dp)) }
                    }
                }
            }
        }
    }
}

/**
 * Arabic uses branchName, and every other language falls back to branchNameEn.
 */
private fun branchName(branch: Masjid.City, language: Language) =
    if (language == Language.Arabic) branch.branchName else branch.branchNameEn

/**
 * One lecture: the mosque and its area, the subject and preacher, and the date and time.
 */
@Composable
fun PreachingContentItems(index: Int, lecture: Preaching.MosqueLecture) {
    // Order matters: the first padding is a margin outside the surface-coloured FormShape, and the
    // 12 dp padding after background insets the text inside it.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface, FormShape)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // A null mosque name gives an empty bold line rather than skipping the row.
        Text(lecture.msjName.orEmpty(), fontWeight = FontWeight.Bold)
        // Null parts are dropped. Area "A" with a null branch gives "A", and both null give an
        // empty line.
        Text(listOfNotNull(lecture.areaDesc, lecture.branchName).joinToString(", "))
        // A null or blank subject emits no Text, so no empty gap is spaced in.
        if (!lecture.subject.isNullOrBlank()) Text(lecture.subject)
        if (!lecture.empName.isNullOrBlank()) Text(lecture.empName)
        // With actDate "2018-07-05T10:00:00" and time "7 PM", this shows "2018-07-05  7 PM". A
        // date without 'T' is kept whole.
        Text(
            listOfNotNull(lecture.actDate?.substringBefore('T'), lecture.time).joinToString("  "),
            color = MaterialTheme.colors.primary,
        )
    }
}
