/*
 * Shows the action button at the end of a service detail list, labelled from a string resource and
 * padded 26dp on each side. The id is fixed when the item is built, and each click passes it,
 * possibly null, to onAction.
 */
package com.velleza.android.ui.services

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.form.FormButton

class ServiceDetailButtonItem(private val serviceId : Long? , private val onAction : (Long?) -> Unit ) {
    @Composable
    operator fun invoke(item : LazyItemScope){
        FormButton(
            text = stringResource(id = R.string.services_details_button_text),
            modifier = Modifier.padding(horizontal = 26.dp),
            onClick = { onAction(serviceId) } ,
        )


    }
}
