/*
 * Holds the three token strings that AuthTokenStore reads, each empty when not stored.
 */
package app.data.repository

data class Authorization(
    val clientAccessToken: String,
    val clientRefreshToken: String,
    val refreshTokenExpiryTime: String
)
