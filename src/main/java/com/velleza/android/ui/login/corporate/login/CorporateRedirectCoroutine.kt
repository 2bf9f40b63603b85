/*
 * Starts the corporate login. If the username or password is null or blank, it navigates to login
 * with goToRoute as the goto parameter; otherwise it launches CorporateLoginCoroutine in the view
 * model's scope.
 */
package com.velleza.android.ui.login.corporate.login

import androidx.lifecycle.viewModelScope
import com.velleza.android.ui.base.AppBarState
import com.velleza.android.ui.components.ScreenPadding
import kotlinx.coroutines.launch

class CorporateRedirectCoroutine(
    private val username: String?,
    private val password: String?,
    private val viewModel: CorporateLoginViewModel,
    private val onNavigate: (String) -> Unit,
    private val goToRoute: String,
    private val onComplete: (AppBarState) -> Unit,
){
    operator fun invoke() {
        if (username.isNullOrBlank() || password.isNullOrBlank()){
            onNavigate("login?goto=$goToRoute")
        } else {
            viewModel.viewModelScope.launch {
                CorporateLoginCoroutine(viewModel, username, password)()
            }
        }

        // launch returns at once, so this runs before the lookup has finished.
        onComplete(ScreenPadding.appBarState(goToRoute, onNavigate))
    }

}
