/*
 * Shows the hajj operator payment page in a JavaScript-enabled WebView and reports results through
 * a PaymentResultCallback. Optional arguments reach the callback as empty strings when null, and
 * the callback is remembered so it is rebuilt only when one of its inputs changes. If the starting
 * URL already contains the completed marker, a toast is shown and onBack runs. A null url draws
 * nothing.
 */
package com.velleza.android.ui.hajjoperator

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.ui.hajj.PaymentResultCallback
import com.velleza.android.ui.hajjoperator.login.HajjOperatorLoginViewModel
import com.velleza.android.util.Utils
import com.google.accompanist.web.WebView
import com.google.accompanist.web.WebViewState
import com.google.accompanist.web.rememberWebViewState
import kotlinx.coroutines.CoroutineScope

@Composable
fun HajjOperatorPaymentScreen(
    url: String? = null,
    userName: String? = null,
    errorState: String? = null,
    kind: String? = null,
    onBack: () -> Unit = {},
    model: HajjOperatorLoginViewModel = hiltViewModel()
) {
    // The method name of element 2 in the current thread's stack trace is logged as the screen
    // name.
    Utils.LogScreenView(Thread.currentThread().stackTrace[2].methodName)
    val context: Context = LocalContext.current
    val error = Toast.makeText(context, stringResource(R.string.hajj_operator_payment_completed), Toast.LENGTH_SHORT)
    LaunchedEffect(Unit) {
        if (url != null) {
            // This check runs only on the first composition, because LaunchedEffect(Unit) does not
            // rerun when url changes.
            if (url.contains("hajjoperatorpaymentcompleted")) {
                error.show()
                onBack()
            }
        }
    }
    val scope: CoroutineScope = rememberCoroutineScope()
    if (url != null) {
        val state3: WebViewState = rememberWebViewState(url = url)
        val callback = remember(scope, model, userName, errorState, kind, onBack, context) {
            PaymentResultCallback(scope, onBack, model, userName ?: "", errorState ?: "", kind ?: "", context)
        }
        WebView(
            state = state3,
            modifier = Modifier.fillMaxSize(1.0f),
            captureBackPresses = false,
            onCreated = { webView ->
                // Enable JavaScript
                webView.settings.javaScriptEnabled = true
            },
            client = HajjOperatorWebViewClient(0, callback)
        )
    }
}
