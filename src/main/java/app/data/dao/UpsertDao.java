/*
 * Supplies the DELETE or UPDATE statement for one table and binds an entity into it. Room's handle
 * runs the statement for each entity and returns how many rows changed, so an unmatched key gives
 * zero, not an error. The delete kind is twice the GenericInsertDao kind of the same table, and
 * the update kind is one more; for example, my_places is insert kind 7, delete 14 and update 15,
 * as CityDao builds them. Deletes bind only the key. Updates bind every column, then the key again
 * for the WHERE.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velleza.android.data.entities.Alert;
import com.velleza.android.data.entities.AlertChannel;
import com.velleza.android.data.entities.Counter;
import com.velleza.android.data.entities.Country;
import com.velleza.android.data.entities.FavoriteService;
import com.velleza.android.data.entities.Log;
import com.velleza.android.data.entities.MyAdhkar;
import com.velleza.android.data.entities.MyPlace;

/**
 * The delete (even kind) or update (odd kind) adapter of one table, both matched on the primary
 * key: 0/1 alert_channels, 2/3 alerts, 4/5 counters, 6/7 countries, 8/9 favorite_services,
 * 10/11 logs, 12/13 my_adhkars, 14/15 my_places.
 */
public final class UpsertDao extends EntityDeletionOrUpdateAdapter<Object> {
    /**
     * Set once in the constructor. Its parity picks delete or update, and kind divided by two
     * picks the table.
     */
    public final int kind;

    /**
     * The kind is not checked here. Any value outside 0 to 15 fails only when createQuery or bind
     * runs.
     */
    public UpsertDao(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    /**
     * Each even case holds one placeholder. Each odd case holds one per column plus one more for
     * the WHERE, and bind fills exactly that many.
     */
    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `alert_channels` WHERE `id` = ?";
            case 1:
                // Every column is set, including id. Both the SET id and the WHERE id come from
                // getId, so an update rewrites a row in place and never moves it to another id.
                return "UPDATE OR ABORT `alert_channels` SET `id` = ?,`channel` = ?,`group_id` = ?,`name` = ?,`description` = ?,`sound` = ?,`vibration` = ?,`version` = ?,`channel_id` = ?,`status` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
            case 2:
                return "DELETE FROM `alerts` WHERE `id` = ?";
            case 3:
                // OR ABORT means a constraint violation during the update throws and undoes only
                // this statement.
                return "UPDATE OR ABORT `alerts` SET `id` = ?,`channelId` = ?,`notificationId` = ?,`identifier` = ?,`title` = ?,`content` = ?,`triggerAt` = ?,`status` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
            case 4:
                return "DELETE FROM `counters` WHERE `id` = ?";
            case 5:
                return "UPDATE OR ABORT `counters` SET `id` = ?,`name` = ?,`count` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
            case 6:
                return "DELETE FROM `countries` WHERE `id` = ?";
            case 7:
                return "UPDATE OR ABORT `countries` SET `id` = ?,`countryName` = ?,`countryNameEn` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
            case 8:
                // favorite_services is keyed by name, so this deletes the row whose name equals
                // the entity's name.
                return "DELETE FROM `favorite_services` WHERE `name` = ?";
            case 9:
                // The name appears in both SET and WHERE and both are bound from getName, so this
                // update cannot change a service's name.
                return "UPDATE OR ABORT `favorite_services` SET `name` = ?,`isFavorite` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `name` = ?";
            case 10:
                return "DELETE FROM `logs` WHERE `id` = ?";
            case 11:
                return "UPDATE OR ABORT `logs` SET `id` = ?,`title` = ?,`content` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
            case 12:
                return "DELETE FROM `my_adhkars` WHERE `id` = ?";
            case 13:
                return "UPDATE OR ABORT `my_adhkars` SET `id` = ?,`title` = ?,`description` = ?,`isNotificationEnabled` = ?,`notificationHour` = ?,`notificationMinute` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
            case 14:
                return "DELETE FROM `my_places` WHERE `id` = ?";
            case 15:
                return "UPDATE OR ABORT `my_places` SET `id` = ?,`name` = ?,`lat` = ?,`lon` = ?,`alt` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
            default:
                throw new IllegalArgumentException("no delete or update adapter of kind " + kind);
        }
    }

    /**
     * Each case first casts the entity to the class for its kind, so an entity of another class
     * throws ClassCastException. The binds must follow the placeholder order of the matching
     * createQuery string.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            // Delete kinds read only the key, so the other fields of the entity do not affect
            // which row is removed.
            case 0: {
                AlertChannel alertChannel = (AlertChannel) entity;
                statement.bindLong(1, alertChannel.getId());
                return;
            }
            case 1: {
                AlertChannel alertChannel = (AlertChannel) entity;
                statement.bindLong(1, alertChannel.getId());
                statement.bindString(2, alertChannel.getChannel());
                statement.bindString(3, alertChannel.getGroupId());
                statement.bindString(4, alertChannel.getName());
                statement.bindString(5, alertChannel.getDescription());
                statement.bindString(6, alertChannel.getSound());
                statement.bindLong(7, alertChannel.getVibration() ? 1L : 0L);
                statement.bindLong(8, alertChannel.getVersion());
                statement.bindString(9, alertChannel.getChannelId());
                statement.bindString(10, alertChannel.getStatus());
                statement.bindLong(11, alertChannel.getCreatedAt());
                statement.bindLong(12, alertChannel.getUpdatedAt());
                // The thirteenth placeholder is the WHERE id, after the twelve SET columns bound
                // at 1 to 12.
                statement.bindLong(13, alertChannel.getId());
                return;
            }
            case 2: {
                Alert alert = (Alert) entity;
                statement.bindLong(1, alert.getId());
                return;
            }
            case 3: {
                Alert alert = (Alert) entity;
                statement.bindLong(1, alert.getId());
                statement.bindString(2, alert.getChannelId());
                statement.bindLong(3, alert.getNotificationId());
                statement.bindString(4, alert.getIdentifier());
                statement.bindString(5, alert.getTitle());
                statement.bindString(6, alert.getContent());
                statement.bindLong(7, alert.getTriggerAt());
                statement.bindString(8, alert.getStatus());
                statement.bindLong(9, alert.getCreatedAt());
                statement.bindLong(10, alert.getUpdatedAt());
                // The alert's id fills the eleventh placeholder, the WHERE after the ten SET
                // columns.
                statement.bindLong(11, alert.getId());
                return;
            }
            case 4: {
                Counter counter = (Counter) entity;
                statement.bindLong(1, counter.getId());
                return;
            }
            case 5: {
                Counter counter = (Counter) entity;
                statement.bindLong(1, counter.getId());
                statement.bindString(2, counter.getName());
                statement.bindLong(3, counter.getCount());
                statement.bindLong(4, counter.getCreatedAt());
                statement.bindLong(5, counter.getUpdatedAt());
                // The counters update has six placeholders: five SET values, then the id again at
                // 6 for the WHERE.
                statement.bindLong(6, counter.getId());
                return;
            }
            case 6: {
                Country country = (Country) entity;
                statement.bindLong(1, country.getId());
                return;
            }
            case 7: {
                Country country = (Country) entity;
                statement.bindLong(1, country.getId());
                statement.bindString(2, country.getCountryName());
                statement.bindString(3, country.getCountryNameEn());
                statement.bindLong(4, country.getCreatedAt());
                statement.bindLong(5, country.getUpdatedAt());
                // The id is bound a second time at 6, the WHERE of the countries update.
                statement.bindLong(6, country.getId());
                return;
            }
            case 8: {
                FavoriteService favoriteService = (FavoriteService) entity;
                statement.bindString(1, favoriteService.getName());
                return;
            }
            case 9: {
                FavoriteService favoriteService = (FavoriteService) entity;
                statement.bindString(1, favoriteService.getName());
                statement.bindLong(2, favoriteService.isFavorite() ? 1L : 0L);
                statement.bindLong(3, favoriteService.getCreatedAt());
                statement.bindLong(4, favoriteService.getUpdatedAt());
                // The name fills the fifth placeholder, the WHERE, so the row is matched by the
                // same name that was just set.
                statement.bindString(5, favoriteService.getName());
                return;
            }
            case 10: {
                Log log = (Log) entity;
                statement.bindLong(1, log.getId());
                return;
            }
            case 11: {
                Log log = (Log) entity;
                statement.bindLong(1, log.getId());
                statement.bindString(2, log.getTitle());
                statement.bindString(3, log.getContent());
                statement.bindLong(4, log.getCreatedAt());
                statement.bindLong(5, log.getUpdatedAt());
                // The logs update has the same shape as counters: five SET values, then the id at
                // 6.
                statement.bindLong(6, log.getId());
                return;
            }
            case 12: {
                MyAdhkar myAdhkar = (MyAdhkar) entity;
                statement.bindLong(1, myAdhkar.getId());
                return;
            }
            case 13: {
                MyAdhkar myAdhkar = (MyAdhkar) entity;
                statement.bindLong(1, myAdhkar.getId());
                statement.bindString(2, myAdhkar.getTitle());
                statement.bindString(3, myAdhkar.getDescription());
                statement.bindLong(4, myAdhkar.isNotificationEnabled() ? 1L : 0L);
                // As in the insert adapter, a null hour or minute is written as SQL NULL; any
                // other value is widened to a long.
                if (myAdhkar.getNotificationHour() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, myAdhkar.getNotificationHour());
                }
                if (myAdhkar.getNotificationMinute() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, myAdhkar.getNotificationMinute());
                }
                statement.bindLong(7, myAdhkar.getCreatedAt());
                statement.bindLong(8, myAdhkar.getUpdatedAt());
                // After the eight SET columns, the id at 9 selects the my_adhkars row.
                statement.bindLong(9, myAdhkar.getId());
                return;
            }
            case 14: {
                MyPlace myPlace = (MyPlace) entity;
                statement.bindLong(1, myPlace.getId());
                return;
            }
            case 15: {
                MyPlace myPlace = (MyPlace) entity;
                statement.bindLong(1, myPlace.getId());
                statement.bindString(2, myPlace.getName());
                statement.bindString(3, myPlace.getLat());
                statement.bindString(4, myPlace.getLon());
                statement.bindString(5, myPlace.getAlt());
                statement.bindLong(6, myPlace.getCreatedAt());
                statement.bindLong(7, myPlace.getUpdatedAt());
                // After the seven SET columns, the id at 8 selects the my_places row; lat, lon and
                // alt stay strings, as they were inserted.
                statement.bindLong(8, myPlace.getId());
                return;
            }
            // Same guard as createQuery: any kind outside 0 to 15 throws IllegalArgumentException.
            default:
                throw new IllegalArgumentException("no delete or update adapter of kind " + kind);
        }
    }
}
