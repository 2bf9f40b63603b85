package app.data.repository;

import app.data.dao.AzanSettingDao;

/**
 * Wrapper for an {@link AzanSettingDao} reference.
 */
public final class AzanSettingRepository {
    /**
     * Final, so the DAO reference is set only in the constructor.
     */
    public final AzanSettingDao dao;

    public AzanSettingRepository(AzanSettingDao azanSettingDao) {
        this.dao = azanSettingDao;
    }
}
