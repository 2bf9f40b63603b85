/*
 * Acts as one callback for the fatwa search screen, with its behaviour picked by variant. Variants
 * 0 and 2 store a typed fatwa number, and variants 1 and 3 store a search string, into the
 * SearchFatwaInput given as editor$delegate. Each then passes the same text to fatwaDetailsNav.
 * Any other variant treats its argument as a LazyListScope and editor$delegate as a list state,
 * and adds one FatwaCard per fatwa.
 */
package com.velleza.android.ui.fatwa

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import com.velleza.android.data.entities.Fatwa

class FatwaScreenCallback(
    private val `editor$delegate`: Any,
    private val variant: Int,
    private val `$fatwaDetailsNav`: (String) -> Unit,
) : Function1<Any, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(it: Any) {
        when (variant) {
            0 -> {
                val value = it as String
                (`editor$delegate` as SearchFatwaInput).fatwaNumber.value = value
                `$fatwaDetailsNav`(value)
            }

            1 -> {
                val value = it as String
                (`editor$delegate` as SearchFatwaInput).searchString.value = value
                `$fatwaDetailsNav`(value)
            }

            2 -> {
                val value = it as String
                (`editor$delegate` as SearchFatwaInput).fatwaNumber.value = value
                `$fatwaDetailsNav`(value)
            }

            3 -> {
                val value = it as String
                (`editor$delegate` as SearchFatwaInput).searchString.value = value
                `$fatwaDetailsNav`(value)
            }

            else -> {
                val list = it as LazyListScope
                // Reads the list once per call; an empty list adds no items.
                for (fatwa in (`editor$delegate` as State<List<Fatwa.FatwaItem>>).value) {
                    list.item { FatwaCard(fatwa, `$fatwaDetailsNav`) }
                }
            }
        }
    }
}
