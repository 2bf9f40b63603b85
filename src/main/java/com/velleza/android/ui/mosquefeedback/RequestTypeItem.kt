/*
 * Draws the request-type section of the feedback form: a raised icon, a heading, then a grid with
 * two selectable buttons per row, built from the form's request types. A button shows as selected
 * when its entry equals the input's current request type. A tap does not change the input itself;
 * it sends a RequestTypesSelected event, and the view model is left to update the selection.
 */
package com.velleza.android.ui.mosquefeedback

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.velleza.android.R
import com.velleza.android.ui.components.ContentBoxIcon
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.SelectButton
import com.velleza.android.ui.components.screenPadding

@Composable
fun LazyItemScope.RequestTypeItem(
    formState: State<InnovativePlatformFormMaster>,
    input: InnovativePlatformInput,
    viewModel: MosqueFeedbackViewModel
) {
    Column(
        modifier = Modifier.screenPadding().padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The negative y offset lifts the round icon 30dp above the column's top, so it overlaps
        // the edge of the section.
        ContentBoxIcon(
            R.drawable.ic_my_notification,
            stringResource(R.string.request_type),
            modifier = Modifier
                .offset(y = (-30).dp)
                .background(MaterialTheme.colors.primary, shape = CircleShape)
                .align(Alignment.CenterHorizontally)
        )
        Text(
            text = stringResource(R.string.request_type),
            modifier = Modifier.padding(bottom = 8.dp),
            fontWeight = FontWeight.W500
        )

        // chunked(2) yields rows of at most two. Five types give rows of 2, 2 and 1. Each button
        // has weight(1f), so the single button in the last row spans the full width.
        val list = formState.value.requestTypes.chunked(2)
        list.forEach { types ->
            Row(
                horizontalArrangement = Arrangement.Start
            ) {
                types.forEach { value ->
                    SelectButton(
                        isSelected = input.requestType.value == value,
                        title = value.lngRequestType ?: "",
                        head = {
                            MyImage(
                                model = when (value.reqTypeAID) {
                                    10L -> R.drawable.ic_road
                                    2L -> R.drawable.ic_greet
                                    6L -> R.drawable.ic_question_mark
                                    8L -> R.drawable.ic_notice
                                    9L -> R.drawable.ic_envelope
                                    1L -> 2131231274
                                    3L -> R.drawable.ic_droop
                                    else -> R.drawable.ic_map
                                }, null, modifier = Modifier.height(30.dp)
                            )
                        },
                        modifier = Modifier
                            .weight(1f)
                            .padding(8.dp)
                            .height(124.dp)
                    ) {
                        // The result of trySend is ignored, so the tap is lost if the channel does
                        // not accept the event.
                        viewModel.events.trySend(RequestTypesSelected(value))
                    }
                }
            }
        }
    }
}
