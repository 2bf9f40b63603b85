/*
 * No-argument callback that launches a coroutine in scope: kind 0 hides the bottom sheet via
 * animateScrollCoroutine, any other kind shows it via scrollToPageCoroutine. Invoke returns
 * without waiting.
 */
package com.velleza.android.ui.fatwa

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScopeLaunchAction(val kind : Int, val pagerState : ModalBottomSheetState, val scope : CoroutineScope) :Function0<Unit>{
    override fun invoke() {
        when(kind){
            0->{
                scope.launch {
                    animateScrollCoroutine(pagerState)
                }
            }
            else->{
                scope.launch {
                    scrollToPageCoroutine(pagerState)
                }
            }
        }

    }
}
