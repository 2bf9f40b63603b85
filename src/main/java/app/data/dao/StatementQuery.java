/*
 * Supplies the SQL for many reusable Room statements, choosing the text by the statementId set at
 * construction; SharedSQLiteStatement caches the compiled statement for reuse, so that id fixes
 * the statement for the instance's whole life.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class StatementQuery extends SharedSQLiteStatement {
    /**
     * Any value outside 0 to 27 falls through to the last_enqueue_time update.
     */
    public final int statementId;

    public StatementQuery(RoomDatabase database, int statementId) {
        super(database);
        this.statementId = statementId;
    }

    @Override
    public final String createQuery() {
        switch (statementId) {
            case 0:
                return "DELETE FROM alert_channels";
            case 1:
                // One placeholder: rows whose triggerAt is at or below the bound value are
                // removed, so binding 100 deletes rows at 100 but keeps rows at 101.
                return "DELETE FROM alerts where triggerAt <= ?";
            case 2:
                return "DELETE FROM azan_settings";
            case 3:
                return "DELETE FROM emirates";
            case 4:
                return "DELETE FROM favorite_services";
            case 5:
                return "DELETE FROM logs";
            case 6:
                // Removes only the row with the largest id; on an empty table the subquery yields
                // NULL and nothing matches.
                return "DELETE FROM logs  WHERE id =(SELECT MAX(id) FROM logs)";
            case 7:
                return "DELETE FROM my_adhkars";
            case 8:
                return "DELETE FROM my_places";
            case 9:
                return "DELETE FROM prayer_time_cities";
            case 10:
                return "DELETE FROM prayer_times";
            case 11:
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            case 12:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 13:
                return "DELETE from WorkProgress where work_spec_id=?";
            case 14:
                return "DELETE FROM WorkProgress";
            case 15:
                return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
            case 16:
                return "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";
            case 17:
                // The literal is Long.MAX_VALUE, and it is written only when both the id and the
                // override generation match the two bound values.
                return "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
            case 18:
                return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
            case 19:
                return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
            case 20:
                // Deletes workspec rows in states 2, 3 or 5 only when the dependency subquery
                // finds no row whose work_spec_id lies outside that set of states.
                return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
            case 21:
                return "UPDATE workspec SET generation=generation+1 WHERE id=?";
            case 22:
                return "UPDATE workspec SET stop_reason=? WHERE id=?";
            case 23:
                return "DELETE FROM workspec WHERE id=?";
            case 24:
                return "UPDATE workspec SET state=? WHERE id=?";
            case 25:
                // stop_reason is computed from the current state before state is overwritten,
                // because SQLite evaluates every right-hand side against the row's old values.
                return "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?";
            case 26:
                return "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
            case 27:
                return "UPDATE workspec SET output=? WHERE id=?";
            default:
                return "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
        }
    }
}
