/*
 * Acts as one function object whose job d selects: 0 fills a LazyListScope with the contact rows
 * for a branch, 1 fills it with FAQ rows, and any other value stores the input branch as the view
 * model's selection. obj must match d (a Master.Branch, a List<FaqData> or the view model), or
 * invoke throws ClassCastException.
 */
package com.velleza.android.ui.contact

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.velleza.android.data.entities.Master

class ContactListLambda(
    private val obj: Any,
    private val d: Int
) : (Any?) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(input: Any?) {
        when (d) {
            0 -> (input as LazyListScope).apply {
                val branch = obj as Master.Branch
                item { ContactUsHeader(branch) }
                item { ContactUsDetails(branch) }
                item { ContactUsSocialLinks() }
                item { ContactUsHotlines() }
                item { ContactUsFooter() }
            }

            1 -> (input as LazyListScope).apply {
                @Suppress("UNCHECKED_CAST")
                val grouped = (obj as List<FaqData>).groupBy { it.sector }
                // groupBy keeps sectors in first-seen order, so each sticky header sits directly
                // above its own questions.
                grouped.forEach { entry ->
                    stickyHeader { FaqSectorHeader(entry) }
                    val faqList = entry.value
                    items(faqList) { faq -> FaqItem(faq) }
                }
                item { FaqFooter() }
            }

            else -> {
                (obj as ContactAndSupportViewModel).mutableSelectedBranch.value = input as Master.Branch
            }
        }
    }
}
