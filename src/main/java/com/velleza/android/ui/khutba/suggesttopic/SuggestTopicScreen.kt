/*
 * Renders the topic-suggestion form as a scrolling, centred column: an icon badge, a topic field,
 * email and mobile fields, a message field and a submit button. Each field reads its current text
 * from a state in SuggestTopicViewModel and writes every edit straight back, so the view model
 * holds the form data and recomposition shows the new text. The view model comes from Hilt unless
 * a caller passes one in. Pressing submit runs SuggestTopicCoroutine with that same view model in
 * a coroutine scope bound to this composable.
 */
package com.velleza.android.ui.khutba.suggesttopic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.ui.components.ContentBoxIcon
import com.velleza.android.ui.components.screenModifier
import com.velleza.android.ui.components.form.ContentField
import com.velleza.android.ui.components.form.EmailField
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.components.form.MobileField
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@Composable
fun SuggestTopicScreen(onRouteClick:(String)->Unit, model:SuggestTopicViewModel = hiltViewModel()){
    // The same focus manager is handed to all four fields.
    val focusManager = LocalFocusManager.current
    // This scope is cancelled when the screen leaves composition, so a submit still running at
    // that point stops with it.
    val composableScope = rememberCoroutineScope()
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(vertical = 40.dp)
            .screenModifier(),
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // The negative offset draws the badge 32dp higher without changing the space the column
        // reserves for it, so it rises into the 40dp top padding; because offset comes before
        // background, the circle moves with the icon.
        ContentBoxIcon(
            icon = R.drawable.lightbulb,
            contentDescription = stringResource(R.string.suggest_topic),
            modifier = Modifier
                .offset(y = (-32).dp)
                .background(MaterialTheme.colors.primary, CircleShape)
        )

        Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

        // The displayed text is read from model.khutba on each recomposition, so the field shows
        // only what the lambda below has stored there.
        ContentField(
            stringResource(R.string.khutba_topic),
            model.khutba.value,
            focusManager,
            SuggestTopicStaticModifier2
        ){
            model.khutba.value = it
        }

        Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

        EmailField(
            stringResource(R.string.email),
            model.email.value,
            focusManager
        ){
            model.email.value = it
        }

        Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

        MobileField(
            stringResource(R.string.mobile),
            model.mobile.value,
            focusManager
        ){
            model.mobile.value = it
        }

        Spacer(modifier = Modifier.height(FormDimens.fieldSpacing))

        ContentField(
            stringResource(R.string.message),
            model.message.value,
            focusManager,
            SuggestTopicStaticModifier3
        ){
            model.message.value = it
        }

        Spacer(modifier = Modifier.height(30.dp))

        // Each tap starts its own coroutine, so repeated taps each run SuggestTopicCoroutine.
        FormButton(text = stringResource(R.string.submit_security)){
            composableScope.launch {
                SuggestTopicCoroutine(model)
            }
        }

        Spacer(modifier = Modifier.height(20.dp))
    }
}

/**
 * Built once at file level and reused on every recomposition; this gives the topic box a minimum
 * height of 140dp, and the next one gives the message box 180dp.
 */
private val SuggestTopicStaticModifier2 =
    Modifier.defaultMinSize(minHeight = 140.dp)

private val SuggestTopicStaticModifier3 =
    Modifier.defaultMinSize(minHeight = 180.dp)
