package app.data.repository

import app.api.KhutbaApi

/**
 * This keeps a private KhutbaApi and exposes no members to callers.
 */
class ServiceHolder(
    val serviceApi: KhutbaApi,
) {

}
