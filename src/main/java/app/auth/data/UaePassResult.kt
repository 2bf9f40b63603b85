package app.auth.data

/** What a UAE PASS sign-in step ends with: user details, a serialized session, a profile to link or an error. */
abstract class UaePassResult

/** The UAE PASS profile has to be linked by hand first; the linking screen takes these values. */
class ProfileLinkRequired(
    val logAID: Long,
    val uaePassData: String
) : UaePassResult()
