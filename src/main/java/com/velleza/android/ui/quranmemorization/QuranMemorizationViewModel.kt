/*
 * Holds four nullable integers as private mutable state flows, each exposed read-only so only its
 * matching valueChange function can write it. All start as null. The screen collects them and
 * hands the setters to its schedule form as start and end surah and aya values.
 */
package com.velleza.android.ui.quranmemorization

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class QuranMemorizationViewModel: ViewModel() {

    private val firstValueMutable = MutableStateFlow<Int?>(null)
    val firstValue : StateFlow<Int?> = firstValueMutable.asStateFlow()

    private val secondValueMutable = MutableStateFlow<Int?>(null)
    val secondValue : StateFlow<Int?> = secondValueMutable.asStateFlow()

    private val thirdValueMutable = MutableStateFlow<Int?>(null)
    val thirdValue : StateFlow<Int?> = thirdValueMutable.asStateFlow()

    private val fourthValueMutable = MutableStateFlow<Int?>(null)
    val fourthValue : StateFlow<Int?> = fourthValueMutable.asStateFlow()

    /**
     * Assigning a value equal to the current one emits nothing, since StateFlow skips equal
     * values.
     */
    fun valueChangeFirst(value: Int?) {
        firstValueMutable.value = value
    }

    fun valueChangeSecond(value: Int?) {
        secondValueMutable.value = value
    }

    fun valueChangeThird(value: Int?) {
        thirdValueMutable.value = value
    }

    fun valueChangeFourth(value: Int?) {
        fourthValueMutable.value = value
    }
}
