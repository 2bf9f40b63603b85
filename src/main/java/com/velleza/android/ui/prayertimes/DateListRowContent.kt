/*
 * Fills a lazy row with one item per day in dateRange, each built by DateListRowItem from the same
 * shared date, selection flag, highlight and callback.
 */
package com.velleza.android.ui.prayertimes

import androidx.compose.foundation.lazy.LazyListScope
import com.velleza.android.util.Language
import java.time.LocalDate

/** Builds the content of the date list row. */
internal class DateListRowContent(
    private val dateRange: IntRange,
    private val date: LocalDate?,
    private val isSelected: Boolean,
    private val highlight: Language,
    private val onDateSelected: Function1<LocalDate, kotlin.Unit>
) : Function1<Any?, kotlin.Unit> {
  override fun invoke(p1: Any?) {
    val lazyRowScope = p1 as LazyListScope
    for (day in dateRange) {
      // date must be non-null whenever dateRange is non-empty.
      lazyRowScope.item(
          content = DateListRowItem(day, date!!, isSelected, highlight, onDateSelected)
      )
    }
  }
}
