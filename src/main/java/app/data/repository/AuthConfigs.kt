/*
 * Groups stored sign-in state into one immutable value: user details for three sign-in kinds, when
 * the access token was saved, and a password reset request's id, type and key.
 */
package app.data.repository

import com.velleza.android.data.entities.CorporateSso
import com.velleza.android.data.entities.Sso
import com.velleza.android.data.entities.UaePassAuth
import java.time.LocalDateTime

data class AuthConfigs(@JvmField val ssoUser: Sso.UserDetails?,
                       @JvmField val corporateAccount: CorporateSso.AccountDetails?,
                       @JvmField val accessTokenSavedAt: LocalDateTime?,
                       @JvmField val uaePassUser: UaePassAuth.UserInfo?,
                       @JvmField val resetPasswordRequestId: Long?,
                       @JvmField val resetPasswordRequestType: String?,
                       @JvmField val resetPasswordUserKey: String?)
