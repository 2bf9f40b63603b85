package com.velleza.android.ui.hajjoperator.announcementpermit

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.form.FormButton
import androidx.compose.runtime.State
import com.velleza.android.data.entities.HajjOperator

class AnnouncementLazyContent(
    private val hajjOperator: HajjOperator.HajjOperatorDetails,
    private val onNavigate: (String) -> Unit,
    private val licenses: State<List<HajjOperator.AnnouncementPermitListItem>>
) : (LazyListScope) -> Unit {

    /**
     * Row order is fixed: top spacer, operator details, the optional hamlaID row, then one
     * row per license. With null keys, rows are keyed by position.
     */
    override fun invoke(lazyListScope: LazyListScope) = lazyListScope.run {
        item(content = AnnouncementListTopSpacer)

        item(content = AnnouncementOperatorItem(hajjOperator))

        if (hajjOperator.hamlaID != null) {
            item(content = AnnouncementCreateButtonItem(onNavigate))
        }

        // Read here so that a change to licenses rebuilds the rows.
        val value = licenses.value
        items(
            count = value.size,
            key = null,
            contentType = { null },
            itemContent = AnnouncementPermitItemContent(value, onNavigate)
        )
    }
}

/** The operator's card at the head of the announcement permit list. */
internal fun AnnouncementOperatorItem(details: HajjOperator.HajjOperatorDetails): @Composable LazyItemScope.() -> Unit = {
    OperatorView(
        "" + details.hamlaID,
        details.hamlaName ?: "",
        details.buildingName + ", " + details.street + ",  " + details.area,
        details.ownerName ?: "",
        details.awqafBranchName ?: "",
        details.emailID ?: "",
        details.phone?.filterNot { it.isWhitespace() } ?: "",
    )
}

/** The button that opens a new announcement permit request. */
internal fun AnnouncementCreateButtonItem(onNavigate: (String) -> Unit): @Composable LazyItemScope.() -> Unit = {
    FormButton(
        modifier = Modifier.padding(16.dp),
        text = stringResource(id = R.string.create),
        onClick = { onNavigate("") }
    )
}

/** Row [index] of the permits; each opens the request screen. */
internal fun AnnouncementPermitItemContent(
    permits: List<HajjOperator.AnnouncementPermitListItem>,
    onNavigate: (String) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    AnnouncementPermitItem(permits[index]) { onNavigate("") }
}
