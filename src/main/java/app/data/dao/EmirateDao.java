/*
 * Declares no members; implementing it requires no methods.
 */
package app.data.dao;

public interface EmirateDao {}
