/*
 * Stores the given counter template through the user preference repository.
 */
package com.velleza.android.ui.adhkar.counter

suspend fun persistCounter(
    vm: CounterViewModel,
    counter: CounterTemplate,
) {
    vm.userPrefRepo.setCounterTemplate(counter)
}
