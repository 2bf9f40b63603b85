/*
 * Forwards query text to the view model's event channel: kind 0 sends a SearchByTextEvent carrying
 * the text, and any other kind sends an EmptyFatwaArchiveEvent.
 */
package com.velleza.android.ui.fatwa

class FatwaQueryCallback(val viewModel: FatwaArchiveViewModel, val kind:Int) :Function1<String, Unit>{
    override fun invoke(it: String) {
        when(kind){
            0->{
                viewModel.eventChannel.trySend(
                    SearchByTextEvent(
                        it
                    )
                )
            }
            else->{
                viewModel.eventChannel.trySend(EmptyFatwaArchiveEvent())
            }
        }

    }
}
