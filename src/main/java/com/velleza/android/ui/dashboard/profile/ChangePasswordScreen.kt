/*
 * Builds the change-password screen: a full-size Box stacks a background fill, a gradient layer
 * and a lazy list holding one header view, and later children draw over earlier ones. The header
 * shows a lock icon in a primary-coloured circle above the screen title, and both use the same
 * string resource.
 */
package com.velleza.android.ui.dashboard.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.velleza.android.R
import com.velleza.android.ui.components.ContentBoxIcon
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.ScreenPadding

@Composable
fun ChangePasswordScreen(onChange: (HashMap<String, Any>) -> Unit = {}) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background),
        contentAlignment = Alignment.TopStart,
    ) {
        // The gradient covers the whole Box but is clipped at its top-start corner, so the Box's
        // background colour shows through that 20dp curve.
        GradientBackground(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(topStart = 20.dp))
        )
        LazyColumn {
            item { ChangePasswordView() }
        }
    }
}

@Composable
internal fun ChangePasswordView() {
    Column(
        modifier = ScreenPadding.applyTo(Modifier.padding(top = 30.dp)).padding(bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // offset moves only where the icon is drawn, lifting it 32dp, while layout still reserves
        // its unshifted space, so the Text is placed below the original position. The circle
        // background comes after offset and so moves with the icon.
        ContentBoxIcon(
            icon = R.drawable.ic_lock_closed,
            contentDescription = stringResource(id = R.string.change_password),
            modifier = Modifier
                .offset(y = -32.dp)
                .background(color = MaterialTheme.colors.primary, shape = CircleShape)
        )
        Text(text = stringResource(id = R.string.change_password))
    }
}
