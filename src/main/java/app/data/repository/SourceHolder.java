package app.data.repository;

import app.data.dao.AzanSettingDao;

/**
 * Wrapper for an {@link AzanSettingDao} reference.
 */
public final class SourceHolder {
    /**
     * Final, so the DAO reference is set only in the constructor.
     */
    public final AzanSettingDao dao;

    public SourceHolder(AzanSettingDao azanSettingDao) {
        this.dao = azanSettingDao;
    }
}
