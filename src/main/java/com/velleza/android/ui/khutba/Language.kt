package com.velleza.android.ui.khutba

/**
 * The languages a khutba comes in. The position doubles as the player's item index and the order
 * of the language tabs.
 */
enum class Language { English, Urdu, Arabic }

/** The khutba's language under the name the player code uses. */
typealias KhutbaLanguage = Language

/** The two sections of the khutba detail (newsletter and sermon tabs). */
enum class KhutbaDetailData { First, Second }
