/*
 * Builds zero-argument callbacks that capture their arguments and forward them, when invoked, to a
 * selection handler or to the view model's openUrl.
 */
package com.velleza.android.ui.hajj.card

internal fun selectItemAction(onSelect: (HajjCardState) -> Unit, item: HajjCardState): () -> Unit = {
    onSelect(item)
}

internal fun openUrlAction(viewModel: HajjCardViewModel, url: String): () -> Unit = {
    viewModel.openUrl(url)
}
