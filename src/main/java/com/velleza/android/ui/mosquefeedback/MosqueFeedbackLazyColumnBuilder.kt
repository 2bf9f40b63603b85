/*
 * Fills a LazyColumn's LazyListScope with one section of the mosque feedback screen, chosen by a
 * case index fixed at construction. Case 0 adds a search box, a spacer and one MosqueItem per
 * mosque in the form master. Cases 1 and 2 each add a single selector item that reads the
 * form-master State. Any other case adds a details-fields item and an actions item, both bound to
 * the same validation object.
 */
package com.velleza.android.ui.mosquefeedback

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

class MosqueFeedbackLazyColumnBuilder(
  private val state: Any,
  private val callbacks: InnovativePlatformInput,
  private val model: MosqueFeedbackViewModel,
  private val caseIndex: Int,
) : (LazyListScope) -> Unit {

  /**
   * Defaults the case index to 0, which builds the mosque list section.
   */
  constructor(
    state: State<*>,
    callbacks: InnovativePlatformInput,
    model: MosqueFeedbackViewModel,
  ) : this(state, callbacks, model, 0)

  override fun invoke(lazyColumn: LazyListScope) {
    // For cases 0 to 2, state must be a State; for any other case it must be a
    // MosqueFeedbackValidation. Otherwise the cast throws.
    when (caseIndex) {
      0 -> {
        lazyColumn.item(
          content = { SearchBox(model) }
        )
        lazyColumn.item { with(MosqueListTopSpacer) { Invoke() } }
        run {
          // The list is read once when invoke runs, and each item indexes into that list, so index
          // stays within 0 until list.size.
          val list = ((state as State<*>).value as InnovativePlatformFormMaster).mosques
          // A row shows as selected when its msjID equals callbacks.selectedMosqueId, and tapping
          // it runs SelectMasjidAction for that mosque.
          val itemContent: @Composable LazyItemScope.(Int) -> Unit = { index ->
            MosqueItem(list[index], callbacks.selectedMosqueId.value == list[index].msjID) { SelectMasjidAction(model, list[index]).invoke() }
          }
          lazyColumn.items(
            count = list.size,
            key = null,
            contentType = { _: Int -> null },
            itemContent = itemContent
          )
        }
      }

      1 -> {
        val state2 = state as State<*>
        lazyColumn.item(
          content = { SelectMaintenanceTypeItem(state2 as State<InnovativePlatformFormMaster>, callbacks, model) }
        )
      }

      2 -> {
        val state2 = state as State<*>
        lazyColumn.item(
          content = { RequestTypeItem(state2 as State<InnovativePlatformFormMaster>, callbacks, model) }
        )
      }

      else -> {
        val value = state as MosqueFeedbackValidation
        lazyColumn.item(
          content = { mosqueFeedbackDetailsFieldsItem(callbacks, value, model) }
        )
        lazyColumn.item(
          content = { mosqueFeedbackDetailsActionsItem(callbacks, model, value) }
        )
      }
    }
  }
}
