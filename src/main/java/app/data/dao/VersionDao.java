package app.data.dao;

/**
 * Marker type for the data_version DAO; it declares no methods.
 */
public interface VersionDao {}
