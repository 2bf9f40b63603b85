package com.velleza.android.util

/** The athan sounds in res/raw, in the order the settings list them. */
enum class AthanSound {
    DEFAULT,
    ATHAN_1,
    ATHAN_2,
    ATHAN_3,
    ABU_BAKR_AL_SHATRI;

    companion object {
        /** The pre-athan default. */
        @JvmField
        val Tune: AthanSound = DEFAULT

        /** The athan default. */
        @JvmField
        val AzanOne: AthanSound = ATHAN_1
    }
}
