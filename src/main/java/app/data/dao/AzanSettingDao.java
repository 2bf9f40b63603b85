package app.data.dao;

/**
 * Declares no members; the DAO implementation exposes its database and adapters as fields.
 */
public interface AzanSettingDao {
}
