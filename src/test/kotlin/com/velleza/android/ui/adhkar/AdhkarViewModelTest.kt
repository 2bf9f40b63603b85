package com.velleza.android.ui.adhkar

import org.junit.Assert.assertEquals
import org.junit.Test

class AdhkarViewModelTest {
    @Test
    fun aCategoryOpensByItsNumberAndItsTextsAreReadInOrder() {
        val vm = AdhkarViewModel()
        vm.select(Adhkar.Evening.number)
        assertEquals(Adhkar.Evening, vm.items.value)
        assertEquals(0, vm.index.value)

        repeat(5) { vm.next() }
        // The last text stays on screen.
        assertEquals(Adhkar.Evening.duas.size - 1, vm.index.value)
        vm.restart()
        assertEquals(0, vm.index.value)

        // A page that names no category (or none at all) keeps the open one.
        vm.next()
        vm.select(99)
        vm.select(null)
        assertEquals(Adhkar.Evening, vm.items.value)
        assertEquals(1, vm.index.value)
    }
}
