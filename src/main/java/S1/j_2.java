/*
 * An InvalidationTracker that also keeps the table names it was built with.
 */
package S1;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

/** Room's InvalidationTracker under R8's name; keeps the tracked table names. */
public class j_2 extends InvalidationTracker {
    public final String[] tables;

    public j_2(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
        // Kept so that clearAllTables in n_2 can delete from every tracked table.
        this.tables = tableNames;
    }
}
