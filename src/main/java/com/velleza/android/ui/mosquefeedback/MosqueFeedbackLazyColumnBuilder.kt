package com.velleza.android.ui.mosquefeedback

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.t1_2

class MosqueFeedbackLazyColumnBuilder(
  private val state: Any,
  private val callbacks: InnovativePlatformInput,
  private val model: MosqueFeedbackViewModel,
  private val caseIndex: Int,
) : (LazyListScope) -> Unit {

  /**
   * Uses case 0, the search page.
   */
  constructor(
    state: t1_2<*>,
    callbacks: InnovativePlatformInput,
    model: MosqueFeedbackViewModel,
  ) : this(state, callbacks, model, 0)

  override fun invoke(lazyColumn: LazyListScope) {
    // For cases 0 to 2, state must be a t1_2; for any other case it must be a
    // MosqueFeedbackValidation. Otherwise the cast throws.
    when (caseIndex) {
      0 -> {
        lazyColumn.item(
          content = composableLambdaInstance(
            key = -704607135,
            tracked = true,
            block = SearchPageItem1(model)
          )
        )
        lazyColumn.item(content = searchLambda1)
        run {
          // The mosque list is read each time this builder runs.
          val list = ((state as t1_2<*>).value as InnovativePlatformFormMaster).mosques
          val itemContent = composableLambdaInstance(
            key = -632812321,
            tracked = true,
            block = SearchPageItem2(list, callbacks, model)
          )
          // key = null keys rows by position, and every row shares one null content type.
          lazyColumn.items(
            count = list.size,
            key = null,
            contentType = { _: Int -> null },
            itemContent = itemContent
          )
        }
      }

      1 -> {
        val state2 = state as t1_2<*>
        lazyColumn.item(
          content = composableLambdaInstance(
            key = -156761689,
            tracked = true,
            block = SelectMaintenanceTypePageItem(state2, callbacks, model)
          )
        )
      }

      2 -> {
        val state2 = state as t1_2<*>
        lazyColumn.item(
          content = composableLambdaInstance(
            key = -132057677,
            tracked = true,
            block = SelectRequestTypePageItem(state2, callbacks, model)
          )
        )
      }

      else -> {
        val value = state as MosqueFeedbackValidation
        lazyColumn.item(
          content = composableLambdaInstance(
            key = -952651863,
            tracked = true,
            block = AddDetailsPageItem1(callbacks, value, model)
          )
        )
        lazyColumn.item(
          content = composableLambdaInstance(
            key = 761472096,
            tracked = true,
            block = AddDetailsPageItem2(callbacks, value, model)
          )
        )
      }
    }
  }
}
