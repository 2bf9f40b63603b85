package app.ui.actions

import com.velleza.android.ui.khutba.suggesttopic.SuggestTopicViewModel

/**
 * Writes a text field's new value into the [SuggestTopicViewModel] field selected by [field].
 */
class SuggestTopicFieldUpdater(
    @JvmField val model: SuggestTopicViewModel,
    @JvmField val field: Int,
) : Function1<String, Unit> {

    override fun invoke(value: String) {
        when (field) {
            // 0 sets khutba, 1 email, 2 mobile; any other value sets message.
            0 -> model.khutba.value = value
            1 -> model.email.value = value
            2 -> model.mobile.value = value
            else -> model.message.value = value
        }
    }
}
