/*
 * Failure outcome of UaePassResult, carrying a message.
 */
package app.auth.data

class UaePassError(val message: String) : UaePassResult()
