/*
 * Holds a shared lambda that takes nothing, does nothing and returns Unit.
 */
package app.update

val EmptyAction = {}
