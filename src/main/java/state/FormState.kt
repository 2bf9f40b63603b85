package state

/**
 * Common supertype of the registration forms' states (individual and corporate).
 */
abstract class FormState
