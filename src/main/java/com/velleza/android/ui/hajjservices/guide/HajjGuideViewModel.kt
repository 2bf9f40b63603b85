package com.velleza.android.ui.hajjservices.guide

import androidx.lifecycle.ViewModel
import app.data.repository.SettingsStore as UserPrefRepository
import com.velleza.android.util.Language
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Exposes loading and error state read-only. It starts as not loading, with no error message.
 */
class HajjGuideViewModel(userPrefRepo: UserPrefRepository) : ViewModel() {

    private val _loading = MutableStateFlow(false)
    private val _errorMessage = MutableStateFlow<String?>(null)

    val errorMessages = _errorMessage.asStateFlow()
    val loadingState = _loading.asStateFlow()

    /** The guide booklets, in the order they are listed; the same four in either language. */
    fun guides(language: Language): List<HajjGuide> = listOf(
        HajjGuide("الدعاء في الحج", 1, "https://guides.example/docs/1.pdf"),
        HajjGuide("المحطات الرئيسية للحج", 2, "https://guides.example/docs/2.pdf"),
        HajjGuide("كتاب قيم الحج", 3, "https://guides.example/docs/3.pdf"),
        HajjGuide("كتيب الحج", 4, "https://guides.example/docs/4.pdf")
    )

    /** Opens the guide's PDF: the screen shows the address held here in the PDF viewer. */
    fun onItemClick(guide: HajjGuide) {
        _loading.value = true
        _errorMessage.value = guide.url
    }

    /** Closes the viewer: not loading, no address. */
    fun clearState() {
        _loading.value = false
        _errorMessage.value = null
    }
}
