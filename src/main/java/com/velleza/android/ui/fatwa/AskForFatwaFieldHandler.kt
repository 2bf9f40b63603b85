/*
 * Routes one edited ask-for-fatwa field. The field code given at construction picks which form
 * state takes the new value. The same value is then sent to the view model's events channel as the
 * matching event. The form state is set first, so the edit is kept even when the event is dropped.
 */
package com.velleza.android.ui.fatwa

import com.velleza.android.data.entities.Master

class AskForFatwaFieldHandler(
    private val `$this_askForFatwaFields`: AskForFatwaInput,
    private val `$viewModel`: AskForFatwaViewModel,
    private val field: Int,
) : Function1<Any, Unit> {
    override operator fun invoke(it: Any) {
        // Codes 0 to 6 map to name, email, mobile, gender, age group, nationality and country. Any
        // other code, such as 7 or -1, edits the question. countryCode is never set here.
        when (field) {
            0 -> {
                val value = it as String
                `$this_askForFatwaFields`.name.value = value
                // trySend does not suspend and its result is ignored, so a full or closed channel
                // loses the event.
                `$viewModel`.events.trySend(NameChangedEvent(value))
            }

            1 -> {
                val value = it as String
                `$this_askForFatwaFields`.email.value = value
                `$viewModel`.events.trySend(EmailChangedEvent(value))
            }

            2 -> {
                val value = it as String
                `$this_askForFatwaFields`.mobile.value = value
                `$viewModel`.events.trySend(MobileChangedEvent(value))
            }

            3 -> {
                val gender = it as Master.Gender
                `$this_askForFatwaFields`.gender.value = gender
                `$viewModel`.events.trySend(GenderSelectedEvent(gender))
            }

            4 -> {
                val group = it as Master.AgeGroup
                `$this_askForFatwaFields`.ageGroup.value = group
                `$viewModel`.events.trySend(AgeGroupSelectedEvent(group))
            }

            5 -> {
                val nation = it as Master.Nation
                `$this_askForFatwaFields`.nationality.value = nation
                `$viewModel`.events.trySend(NationalitySelectedEvent(nation))
            }

            6 -> {
                val nation = it as Master.Nation
                `$this_askForFatwaFields`.country.value = nation
                `$viewModel`.events.trySend(CountrySelectedEvent(nation))
            }

            else -> {
                val value = it as String
                `$this_askForFatwaFields`.question.value = value
                `$viewModel`.events.trySend(QuestionChangedEvent(value))
            }
        }
    }
}
