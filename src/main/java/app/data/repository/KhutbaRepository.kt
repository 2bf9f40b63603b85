/*
 * Wraps a KhutbaApi client, exposed publicly, with no request methods.
 */
package app.data.repository

import app.api.KhutbaApi

class KhutbaRepository(
    val serviceApi: KhutbaApi,
) {

}
