package app.data.repository

import com.velleza.android.data.entities.CorporateSso
import com.velleza.android.data.entities.Sso
import com.velleza.android.data.entities.UaePassAuth
import java.time.LocalDateTime

/**
 * Every field is nullable with no default, so callers must pass each one, using null where there
 * is no data.
 */
data class AuthConfigs(val ssoUser: Sso.UserDetails?,
                       val corporateAccount: CorporateSso.AccountDetails?,
                       val accessTokenSavedAt: LocalDateTime?,
                       val uaePassUser: UaePassAuth.UserInfo?,
                       val resetPasswordRequestId: Long?,
                       val resetPasswordRequestType: String?,
                       val resetPasswordUserKey: String?)
