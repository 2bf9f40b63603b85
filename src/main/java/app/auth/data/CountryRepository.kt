/*
 * Bundles the country DAO with an IO dispatcher and defines no behaviour of its own.
 */
package app.auth.data

import app.data.repository.CountryDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CountryRepository(val database: CountryDao) {
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
}
