package com.velleza.android.ui.adhkar

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.util.Language

/**
 * Content of the adhkar detail list; the last item is only added while further entries follow.
 */
public class AdhkarLazyContent(
    val itemCount: Int,
    val language: Language,
    val itemState: State<Adhkar>,
    val currentIndex: State<Int>,
    val viewModel: AdhkarViewModel
) : (LazyListScope) -> Unit {

    /**
     * Two items are always added; the third only while currentIndex is before the last entry. With
     * itemCount 5, indices 0 to 3 get it and index 4 does not.
     */
    override fun invoke(scope: LazyListScope) {
        // The shown text under the category's title in the given language, with its position.
        scope.item {
            AdhkarContent(
                if (language == Language.Arabic) itemState.value.titleArabic else itemState.value.titleEnglish,
                itemState.value.duas[currentIndex.value],
                currentIndex.value + 1,
                itemCount,
            )
        }
        scope.item(content = { AdhkarDetailSpacer(this) })
        // With itemCount 0, the bound is -1 and the item is never added.
        if (currentIndex.value < itemCount - 1) {
            // On to the next text.
            scope.item {
                Box(modifier = Modifier.padding(16.dp)) {
                    FormButton(text = stringResource(id = R.string.next), onClick = { viewModel.next() })
                }
            }
        }
    }
}
