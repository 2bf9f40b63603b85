/*
 * Holds the lesson screen's dialog state in two mutable flows that the screen writes directly,
 * along with read-only views of the same flows that the screen collects.
 */
package com.velleza.android.ui.mosquelesson

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.data.repository.SettingsStore as UserPrefRepository

@HiltViewModel
class MosqueLessonViewModel @Inject constructor(userPrefRepo: UserPrefRepository) : ViewModel() {

    val showDialog = MutableStateFlow(false)
    val dialogMessage = MutableStateFlow<String?>(null)

    /**
     * These are views over the same flows, so a write through showDialog or dialogMessage appears
     * here at once.
     */
    val dialogMessageState: StateFlow<String?> = dialogMessage.asStateFlow()
    val showDialogState: StateFlow<Boolean> = showDialog.asStateFlow()
}
