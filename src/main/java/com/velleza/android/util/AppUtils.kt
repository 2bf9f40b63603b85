/*
 * Maps an AthanSound to its res/raw file name, and a Language to its code.
 */
package com.velleza.android.util

object AppUtils {
    /** The name of the sound's file in res/raw. */
    fun soundFileName(sound: AthanSound): String = when (sound) {
        // The when covers every AthanSound, so a new constant won't compile until it has a name
        // here.
        AthanSound.DEFAULT -> "athan"
        AthanSound.ATHAN_1 -> "athan1"
        AthanSound.ATHAN_2 -> "athan2"
        AthanSound.ATHAN_3 -> "athan3"
        AthanSound.ABU_BAKR_AL_SHATRI -> "abu_bakr_al_shatri"
    }

    fun languageCode(language: Language): String = language.code
}
