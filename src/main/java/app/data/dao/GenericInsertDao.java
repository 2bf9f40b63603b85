/*
 * Builds the INSERT statement for whichever table kind selects and binds an entity's fields into
 * it, so one adapter class serves eight tables. A DAO constructs it with its database and a kind,
 * for example new GenericInsertDao(database, 7) for my_places. Room asks createQuery for the SQL,
 * then calls bind for each entity, filling placeholders 1 to n in that SQL's column order. The
 * kinds line up with UpsertDao: table kind k has delete kind 2k and update kind 2k+1.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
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
 * The insertion adapter of one table, picked by kind: 0 alert_channels, 1 alerts, 2 counters,
 * 3 countries, 4 favorite_services, 5 logs, 6 my_adhkars, 7 my_places. An id of 0 becomes NULL, so
 * SQLite assigns the key; OR ABORT makes a constraint violation throw.
 */
public final class GenericInsertDao extends EntityInsertionAdapter<Object> {
    /**
     * Set once in the constructor, so createQuery and bind always pick the same table. A kind
     * outside 0 to 7 is not rejected here; it throws only when one of them runs.
     */
    public final int kind;

    /**
     * Passes the database to Room's adapter base class, which tracks the compiled statement for
     * that database.
     */
    public GenericInsertDao(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    /**
     * Room calls this to compile the statement. Each SQL string has as many placeholders as bind
     * fills for that kind, for example twelve for alert_channels.
     */
    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // Worked example: a channel with id 5 keeps 5 through nullif, so inserting a
                // second channel with id 5 hits the existing key and the insert aborts.
                return "INSERT OR ABORT INTO `alert_channels` (`id`,`channel`,`group_id`,`name`,`description`,`sound`,`vibration`,`version`,`channel_id`,`status`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR ABORT INTO `alerts` (`id`,`channelId`,`notificationId`,`identifier`,`title`,`content`,`triggerAt`,`status`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR ABORT INTO `counters` (`id`,`name`,`count`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?)";
            case 3:
                return "INSERT OR ABORT INTO `countries` (`id`,`countryName`,`countryNameEn`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?)";
            case 4:
                // favorite_services has no id column and no nullif. The name is bound as given,
                // and the matching delete and update adapters find rows by that name.
                return "INSERT OR ABORT INTO `favorite_services` (`name`,`isFavorite`,`createdAt`,`updatedAt`) VALUES (?,?,?,?)";
            case 5:
                return "INSERT OR ABORT INTO `logs` (`id`,`title`,`content`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?)";
            case 6:
                return "INSERT OR ABORT INTO `my_adhkars` (`id`,`title`,`description`,`isNotificationEnabled`,`notificationHour`,`notificationMinute`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 7:
                return "INSERT OR ABORT INTO `my_places` (`id`,`name`,`lat`,`lon`,`alt`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            default:
                throw new IllegalArgumentException("no insert adapter of kind " + kind);
        }
    }

    /**
     * Each case first casts the entity to the class for its kind. An entity of another class
     * throws ClassCastException before anything is bound.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 0: {
                AlertChannel alertChannel = (AlertChannel) entity;
                statement.bindLong(1, alertChannel.getId());
                statement.bindString(2, alertChannel.getChannel());
                statement.bindString(3, alertChannel.getGroupId());
                statement.bindString(4, alertChannel.getName());
                statement.bindString(5, alertChannel.getDescription());
                statement.bindString(6, alertChannel.getSound());
                // Booleans are written as 1 or 0, because SQLite has no boolean storage class.
                statement.bindLong(7, alertChannel.getVibration() ? 1L : 0L);
                statement.bindLong(8, alertChannel.getVersion());
                statement.bindString(9, alertChannel.getChannelId());
                statement.bindString(10, alertChannel.getStatus());
                statement.bindLong(11, alertChannel.getCreatedAt());
                statement.bindLong(12, alertChannel.getUpdatedAt());
                return;
            }
            case 1: {
                Alert alert = (Alert) entity;
                statement.bindLong(1, alert.getId());
                statement.bindString(2, alert.getChannelId());
                statement.bindLong(3, alert.getNotificationId());
                statement.bindString(4, alert.getIdentifier());
                statement.bindString(5, alert.getTitle());
                statement.bindString(6, alert.getContent());
                // The triggerAt value is bound as an integer, which lets the alerts delete query
                // in AlertDao compare it with <=.
                statement.bindLong(7, alert.getTriggerAt());
                statement.bindString(8, alert.getStatus());
                statement.bindLong(9, alert.getCreatedAt());
                statement.bindLong(10, alert.getUpdatedAt());
                return;
            }
            case 2: {
                Counter counter = (Counter) entity;
                statement.bindLong(1, counter.getId());
                statement.bindString(2, counter.getName());
                statement.bindLong(3, counter.getCount());
                statement.bindLong(4, counter.getCreatedAt());
                statement.bindLong(5, counter.getUpdatedAt());
                return;
            }
            case 3: {
                Country country = (Country) entity;
                statement.bindLong(1, country.getId());
                statement.bindString(2, country.getCountryName());
                statement.bindString(3, country.getCountryNameEn());
                statement.bindLong(4, country.getCreatedAt());
                statement.bindLong(5, country.getUpdatedAt());
                return;
            }
            case 4: {
                FavoriteService favoriteService = (FavoriteService) entity;
                statement.bindString(1, favoriteService.getName());
                statement.bindLong(2, favoriteService.isFavorite() ? 1L : 0L);
                statement.bindLong(3, favoriteService.getCreatedAt());
                statement.bindLong(4, favoriteService.getUpdatedAt());
                return;
            }
            case 5: {
                Log log = (Log) entity;
                statement.bindLong(1, log.getId());
                statement.bindString(2, log.getTitle());
                statement.bindString(3, log.getContent());
                statement.bindLong(4, log.getCreatedAt());
                statement.bindLong(5, log.getUpdatedAt());
                return;
            }
            case 6: {
                MyAdhkar myAdhkar = (MyAdhkar) entity;
                statement.bindLong(1, myAdhkar.getId());
                statement.bindString(2, myAdhkar.getTitle());
                statement.bindString(3, myAdhkar.getDescription());
                statement.bindLong(4, myAdhkar.isNotificationEnabled() ? 1L : 0L);
                // Hour and minute are nullable boxed values. A null is written as SQL NULL, and a
                // value such as 7 is unboxed and widened to a long.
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
                return;
            }
            case 7: {
                MyPlace myPlace = (MyPlace) entity;
                statement.bindLong(1, myPlace.getId());
                statement.bindString(2, myPlace.getName());
                // Latitude, longitude and altitude are bound with bindString, so they go to SQLite
                // as text, not as numbers.
                statement.bindString(3, myPlace.getLat());
                statement.bindString(4, myPlace.getLon());
                statement.bindString(5, myPlace.getAlt());
                statement.bindLong(6, myPlace.getCreatedAt());
                statement.bindLong(7, myPlace.getUpdatedAt());
                return;
            }
            // Same guard as createQuery. Any kind other than 0 to 7 throws
            // IllegalArgumentException instead of binding nothing.
            default:
                throw new IllegalArgumentException("no insert adapter of kind " + kind);
        }
    }
}
