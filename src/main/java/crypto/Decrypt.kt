package crypto

import com.velleza.android.util.Language

/** The language code sent as the lang parameter of the Hajj requests. */
fun Language.decrypt(): String = code
