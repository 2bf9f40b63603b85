package com.velleza.android.ui.buildingmasjid

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.form.FormButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Renders the [FormButton] at the very bottom of the Building Masjid item list.
 *
 * @param scope The CoroutineScope bound to the screen's lifecycle.
 * @param model The ViewModel for retrieving state and dispatching form actions.
 * @param onSubmit The callback fired when the user taps the button.
 */
@Composable
internal fun LazyItemScope.BuildingMasjidSubmitButton(
    scope: CoroutineScope,
    model: BuildingMasjidViewModel,
    onSubmit: () -> Unit,
) {
    // Read from the composition so the handler gets this screen's Context; being a remember key, a
    // new Context builds a new handler.
    val context = LocalContext.current

    val labelText = stringResource(R.string.submit)

    // The click handler is kept as long as the scope, model, callback and context stay the same.
    FormButton(
        text = labelText,
        modifier = Modifier.padding(20.dp),
        onClick = remember(scope, model, onSubmit, context) {
            // Rebuilt only when a remembered key changes, so recomposition otherwise hands
            // FormButton the same click handler.
            { scope.launch { submitBuildingMasjid(context, model, onSubmit) } }
        })
}
