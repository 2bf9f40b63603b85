package app.effects

/** Edge treatments are tile-mode codes; two are equal when their codes are. */
fun Int.treatmentsEqual(other: Int): Boolean = this == other

/** The name of a tile-mode code, as BlurRenderEffect prints it. */
fun Int.treatmentName(): String = when (this) {
    0 -> "Clamp"
    1 -> "Repeated"
    2 -> "Mirror"
    3 -> "Decal"
    else -> "Unknown"
}
