/*
 * Success outcome of UaePassResult: a timestamp plus serialized text.
 */
package app.auth.data

class UaePassSerialized(
    val timestampMillis: Long,
    val uaePassSerialized: String
) : UaePassResult()
