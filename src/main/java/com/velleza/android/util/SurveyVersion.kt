package com.velleza.android.util

/** The Customer Pulse survey generation; its ordinal also picks the API version in ApiDefaults. */
enum class SurveyVersion {
    V1,
    V2,
}
