/*
 * Six authentication states as plain constants that carry no data.
 */
package com.velleza.android.util

enum class AuthState {
    Initial,
    Success,
    Failure,
    Logout,
    ChangePassword,
    ChangeEmail,
}
