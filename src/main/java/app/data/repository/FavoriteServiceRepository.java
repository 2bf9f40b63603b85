/*
 * Exposes favorite services as two Room flows built once in the constructor from the DAO's
 * database, so collectors get a new list each time the table is written.
 */
package app.data.repository;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import app.data.dao.FavoriteServiceDao;
import app.data.dao.FavoriteServiceCallable;

import com.velleza.android.data.AppDatabase_Impl;

import kotlinx.coroutines.flow.Flow;

/**
 * Two Room flows over favorite_services; any change to that table makes both query again.
 */
public final class FavoriteServiceRepository {
    public final FavoriteServiceDao dao;
    public final Flow activeFavorites;
    public final Flow allFavorites;

    public FavoriteServiceRepository(FavoriteServiceDao dao) {
        this.dao = dao;
        // The cast accepts only AppDatabase_Impl, so a DAO backed by any other database class
        // throws ClassCastException here; neither query binds arguments, so acquire gets 0.
        this.allFavorites = CoroutinesRoom.createFlow((AppDatabase_Impl) dao.database, false, new String[]{"favorite_services"}, new FavoriteServiceCallable(dao, RoomSQLiteQuery.acquire("SELECT * FROM favorite_services", 0), 2));
        // Same table, filtered to rows with isFavorite = 1.
        this.activeFavorites = CoroutinesRoom.createFlow((AppDatabase_Impl) dao.database, false, new String[]{"favorite_services"}, new FavoriteServiceCallable(dao, RoomSQLiteQuery.acquire("SELECT * FROM favorite_services where isFavorite = 1", 0), 3));
    }
}
