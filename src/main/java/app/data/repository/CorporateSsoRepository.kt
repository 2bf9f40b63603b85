package app.data.repository

import app.api.CorporateSsoApi
import com.velleza.android.data.entities.CorporateSso
import config.ApiDefaults

/**
 * All calls send the shared API version and the current language code. Nullable parameters are
 * forwarded into the payloads as given and are not checked here.
 */
class CorporateSsoRepository(
    private val userPrefRepo: SettingsStore,
    private val api: CorporateSsoApi
) {

    /**
     * Links a customer to a corporate SSO organization
     * using their mobile number and password.*/

    suspend fun linkUsingCredential(
        customerId: Long?,
        customerName: String?,
        identity: String?,
        mobileNumber: String?,
        password: String?
    ) = api.linkUsingCredential(
        body = CorporateSso.LinkUsingCredentialPayload(
            userAID = customerId,
            serviceCode = customerName,
            userId = identity,
            linkedOrgUserId = mobileNumber,
            password = password
        ),
        version = ApiDefaults.apiVersion,
        lang = language()
    )

    /**
     * Links a customer to a corporate SSO organization
     * using an OTP.*/

    suspend fun linkUsingOtp(
        customerName: String?,
        identity: String?,
        mobileNumber: String?,
        otp: String?
    ) = api.linkUsingOtp(
        body = CorporateSso.LinkUsingOtpPayload(
            serviceCode = customerName,
            userId = identity,
            linkedOrgUserId = mobileNumber,
            mobile = otp
        ),
        version = ApiDefaults.apiVersion,
        lang = language()
    )

    /**
     * Confirms a linking OTP. Unlike linkUsingOtp, it also sends branchId and customerId, and it
     * passes null values through unchanged.
     */
    suspend fun validateLinkingOtp(
        branchId: Long?,
        customerId: Long?,
        customerName: String?,
        identity: String?,
        mobileNumber: String?,
        otp: String?
    ) = api.validateLinkingOtp(
        body = CorporateSso.ValidateLinkingOtpPayload(
            aid = branchId,
            userAID = customerId,
            serviceCode = customerName,
            userId = identity,
            linkedOrgUserId = mobileNumber,
            otp = otp
        ),
        version = ApiDefaults.apiVersion,
        lang = language()
    )

    /**
     * Creates a corporate SSO organization.*/

    suspend fun createOrganization(body: CorporateSso.CreateOrganizationPayload) =
        api.createOrganization(
            body = body,
            version = ApiDefaults.apiVersion,
            lang = language()
        )

    /**
     * Fetches the list of organizations associated with a user.*/

    suspend fun getUserOrganizations(identity: String?, mobileNumber: String?) =
        api.getUserOrganizations(
            body = CorporateSso.UserOrganizationsPayload(
                email = identity,
                serviceCode = mobileNumber
            ),
            version = ApiDefaults.apiVersion,
            lang = language()
        )

    /**
     * Switches the user's active corporate organization.*/

    suspend fun switchOrganization(
        customerId: Long?,
        customerName: String?,
        organizationId: Long?,
        accessToken: String?
    ) = api.switchOrganization(
        body = CorporateSso.SwitchOrganizationPayload(
            userAID = customerId,
            serviceCode = customerName,
            orgID = organizationId,
            linkedUserID = accessToken
        ),
        version = ApiDefaults.apiVersion,
        lang = language()
    )

    /**
     * Returns the language code of the stored settings. It reads them again on every request,
     * so a changed setting applies to the next call without rebuilding this repository.
     */
    suspend fun language() = userPrefRepo.getSettings().language.languageCode
}
