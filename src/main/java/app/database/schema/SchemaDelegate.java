/*
 * Builds and checks the SQLite schema for one of two Room databases, picked by `kind`. The two
 * constructors that take a database set the schema version, the `kind` tag and the `RoomDatabase`
 * reference together. `createAllTables` runs the DDL for the chosen schema on a `SqlDatabase`.
 * `validateSchema` rebuilds the expected shape of each table as a `TableSpec`, reads the live
 * shape with `TableSpec.read`, and stops at the first table that differs. The CREATE statements
 * and the spec literals describe the same tables, so a change to one must be made to the other in
 * the same way.
 */
package app.database.schema;

import androidx.appcompat.app.k0_2;
import androidx.room.RoomDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.pridevex.libretorrent.core.storage.AppDatabase_Impl;

import sqlite.SqlDatabase;
import tableinfo.ColumnSpec;
import tableinfo.ForeignKeySpec;
import tableinfo.IndexSpec;
import tableinfo.TableSpec;

/**
 * One class serves both schemas: every method switches on `kind` instead of using a subclass per
 * database.
 */
public final class SchemaDelegate {
    /**
     * Set only through the int constructor, so it is 12 for the WorkManager schema and 6 for the
     * torrent schema; it is final and cannot change after construction.
     */
    public final int version;
    /**
     * Kept public and mutable and assigned after the chained constructor runs. It is null when the
     * int constructor is used on its own.
     */
    public RoomDatabase database;
    // 0: WorkManager database schema, 1: torrent app database schema
    public int kind;

    /**
     * Chains to the int constructor with version 12. It then sets `kind` to 0 so both switch
     * statements take their `case 0` branch.
     */
    public SchemaDelegate(final WorkDatabase_Impl database) {
        this(12);
        this.kind = 0;
        this.database = database;
    }
    /**
     * Chains with version 6 and sets `kind` to 1. No switch has a `case 1`, so this value reaches
     * the `default` branches, which hold the torrent schema.
     */
    public SchemaDelegate(final AppDatabase_Impl database) {
        this(6);
        this.kind = 1;
        this.database = database;
    }

    /**
     * Leaves `kind` at its Java default of 0 and `database` at null. An instance built only
     * through this constructor therefore creates and checks the WorkManager tables.
     */
    public SchemaDelegate(final int version) {
        this.version = version;
    }

    /**
     * Every statement uses `IF NOT EXISTS` or `INSERT OR REPLACE`, so running this again on a
     * database that already holds the schema adds nothing and only rewrites the single master row.
     * A failing `execute` part way through leaves the earlier tables in place.
     */
    public final void createAllTables(final SqlDatabase db) {
        switch (kind) {
            // Catches `kind` 1 and any other value except 0, so an unexpected tag builds the
            // torrent schema rather than failing.
            default:
                // `id` is a TEXT primary key, so torrents are keyed by a string and not by a row
                // number. `error` and `magnet` are the only nullable columns, which matches the
                // `false` not-null flags given for them in `validateSchema`.
                db.execute("CREATE TABLE IF NOT EXISTS `Torrent` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `downloadPath` TEXT NOT NULL, `dateAdded` INTEGER NOT NULL, `error` TEXT, `manuallyPaused` INTEGER NOT NULL, `magnet` TEXT, `downloadingMetadata` INTEGER NOT NULL, `visibility` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Deleting a `Torrent` row cascades to its `FastResume` row, while updates to
                // `Torrent.id` use NO ACTION. `torrentId` is both the primary key and the foreign
                // key, so each torrent has at most one resume row.
                db.execute("CREATE TABLE IF NOT EXISTS `FastResume` (`torrentId` TEXT NOT NULL, `data` BLOB NOT NULL, PRIMARY KEY(`torrentId`), FOREIGN KEY(`torrentId`) REFERENCES `Torrent`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // The index duplicates the primary key column, but `validateSchema` expects it by
                // name, so dropping it here would make validation fail.
                db.execute("CREATE INDEX IF NOT EXISTS `index_FastResume_torrentId` ON `FastResume` (`torrentId`)");
                // AUTOINCREMENT on the INTEGER key makes SQLite hand out channel ids that are
                // never reused after a delete. This is the only table in either schema with a
                // generated key.
                db.execute("CREATE TABLE IF NOT EXISTS `FeedChannel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `name` TEXT, `lastUpdate` INTEGER NOT NULL, `autoDownload` INTEGER NOT NULL, `filter` TEXT, `isRegexFilter` INTEGER NOT NULL, `fetchError` TEXT)");
                // Items reference channels through `feedId`, and removing a channel cascades to
                // its items. The item key is TEXT, unlike the INTEGER channel key.
                db.execute("CREATE TABLE IF NOT EXISTS `FeedItem` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `feedId` INTEGER NOT NULL, `downloadUrl` TEXT, `articleUrl` TEXT, `pubDate` INTEGER NOT NULL, `fetchDate` INTEGER NOT NULL, `read` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`feedId`) REFERENCES `FeedChannel`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execute("CREATE INDEX IF NOT EXISTS `index_FeedItem_feedId` ON `FeedItem` (`feedId`)");
                // Room stores its schema identity in this one-row table at id 42. `INSERT OR
                // REPLACE` keeps it at one row on repeated calls.
                db.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ad279fce75c793e5366c47c62146ae63')");
                break;
            // Each WorkManager foreign key cascades on both update and delete, so changing or
            // deleting a `WorkSpec.id` reaches every dependent row.
            case 0:
                // `Dependency` is created before the `WorkSpec` table it references. SQLite
                // accepts this because foreign-key targets are resolved when rows are written, not
                // when the table is created. The composite key lets one spec have many
                // prerequisites but never the same pair twice.
                db.execute("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execute("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.execute("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // `required_network_type`, `input_merger_class_name` and `content_uri_triggers`
                // are the nullable columns; the spec map marks the same three as not-null `false`.
                db.execute("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                // Both WorkSpec indices are single-column and non-unique, and `validateSchema`
                // checks them by name.
                db.execute("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.execute("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                db.execute("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execute("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                // `SystemIdInfo` is keyed by `work_spec_id` alone, so a spec maps to at most one
                // `system_id`. It has no index, and its spec uses an empty index set to match.
                db.execute("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execute("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execute("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                db.execute("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // `Preference` has no foreign key and a nullable `long_value`, so a key can exist
                // without a value.
                db.execute("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                db.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity string differs from the one in the torrent branch, so each schema
                // records its own identity.
                db.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                break;
        }
    }

    /**
     * Returns `new k0_2(false, message)` at the first table that does not match, and `new
     * k0_2(true, null)` only after every table in the branch has matched. Tables are checked in
     * the order they appear, so when several tables differ only the first one is reported.
     */
    public final k0_2 validateSchema(final SqlDatabase db) {
        switch (kind) {
            // Same fall-through as in `createAllTables`: any `kind` other than 0 checks the
            // torrent tables.
            default: {
                // The initial capacity equals the column count (9 for `Torrent`). Keys are column
                // names, so a second `put` with the same name would silently replace the first.
                final HashMap hashMap = new HashMap<String, ColumnSpec>(9);
                // First argument: 1 for the sole primary-key column and 0 for the rest, following
                // the `PRIMARY KEY` order in the CREATE statement. Fifth argument: true where the
                // DDL says NOT NULL. The null fourth argument matches the lack of any DEFAULT
                // clause in the DDL.
                hashMap.put("id", new ColumnSpec(1, "id", "TEXT", null, true, 1));
                hashMap.put("name", new ColumnSpec(0, "name", "TEXT", null, true, 1));
                hashMap.put("downloadPath", new ColumnSpec(0, "downloadPath", "TEXT", null, true, 1));
                hashMap.put("dateAdded", new ColumnSpec(0, "dateAdded", "INTEGER", null, true, 1));
                // `false` here matches the nullable `error TEXT` column. Making the DDL column NOT
                // NULL without changing this flag would produce a mismatch.
                hashMap.put("error", new ColumnSpec(0, "error", "TEXT", null, false, 1));
                hashMap.put("manuallyPaused", new ColumnSpec(0, "manuallyPaused", "INTEGER", null, true, 1));
                hashMap.put("magnet", new ColumnSpec(0, "magnet", "TEXT", null, false, 1));
                hashMap.put("downloadingMetadata", new ColumnSpec(0, "downloadingMetadata", "INTEGER", null, true, 1));
                hashMap.put("visibility", new ColumnSpec(0, "visibility", "INTEGER", null, true, 1));
                // The empty foreign-key and index sets state that the expected `Torrent` table
                // declares none of either. This matches the CREATE statement, which has only a
                // primary key.
                final TableSpec torrentExpected = new TableSpec("Torrent", (Map) hashMap, (Set) new HashSet<Object>(0), (Set) new HashSet<Object>(0));
                // Reads the current shape of the table from the open database. The comparison on
                // the next line goes through `TableSpec.equals`.
                final TableSpec torrentFound = TableSpec.read(db, "Torrent");
                if (!torrentExpected.equals(torrentFound)) {
                    // The message names the table and an entity class and prints both specs, so
                    // the two shapes can be compared side by side.
                    return new k0_2(false, "Torrent(org.pridevex.libretorrent.core.model.data.entity.Torrent).\n Expected:\n" + torrentExpected + "\n Found:\n" + torrentFound);
                }
                final HashMap hashMap2 = new HashMap<String, ColumnSpec>(2);
                hashMap2.put("torrentId", new ColumnSpec(1, "torrentId", "TEXT", null, true, 1));
                hashMap2.put("data", new ColumnSpec(0, "data", "BLOB", null, true, 1));
                final HashSet<ForeignKeySpec> set = new HashSet<ForeignKeySpec>(1);
                // The argument order is target table, on-delete action, on-update action, then
                // child and parent columns. The DDL's `ON UPDATE NO ACTION ON DELETE CASCADE`
                // becomes "CASCADE", "NO ACTION" here.
                set.add(new ForeignKeySpec("Torrent", "CASCADE", "NO ACTION", Arrays.asList("torrentId"), Arrays.asList("id")));
                final HashSet<IndexSpec> set2 = new HashSet<>(1);
                // This index is non-unique (`false`), covers `torrentId`, and lists "ASC" as its
                // order. The WorkManager index specs pass null in that position instead.
                set2.add(new IndexSpec("index_FastResume_torrentId", false, Arrays.asList("torrentId"), Arrays.asList("ASC")));
                final TableSpec fastResumeExpected = new TableSpec("FastResume", (Map) hashMap2, (Set) set, (Set) set2);
                final TableSpec fastResumeFound = TableSpec.read(db, "FastResume");
                if (!fastResumeExpected.equals(fastResumeFound)) {
                    return new k0_2(false, "FastResume(org.pridevex.libretorrent.core.model.data.entity.FastResume).\n Expected:\n" + fastResumeExpected + "\n Found:\n" + fastResumeFound);
                }
                final HashMap hashMap3 = new HashMap<String, ColumnSpec>(8);
                // The AUTOINCREMENT key is described only by type INTEGER, primary-key position 1
                // and not-null. The spec does not model autoincrement.
                hashMap3.put("id", new ColumnSpec(1, "id", "INTEGER", null, true, 1));
                hashMap3.put("url", new ColumnSpec(0, "url", "TEXT", null, true, 1));
                hashMap3.put("name", new ColumnSpec(0, "name", "TEXT", null, false, 1));
                hashMap3.put("lastUpdate", new ColumnSpec(0, "lastUpdate", "INTEGER", null, true, 1));
                hashMap3.put("autoDownload", new ColumnSpec(0, "autoDownload", "INTEGER", null, true, 1));
                hashMap3.put("filter", new ColumnSpec(0, "filter", "TEXT", null, false, 1));
                hashMap3.put("isRegexFilter", new ColumnSpec(0, "isRegexFilter", "INTEGER", null, true, 1));
                hashMap3.put("fetchError", new ColumnSpec(0, "fetchError", "TEXT", null, false, 1));
                // `FeedChannel` declares no foreign keys or indices, so both sets are empty, as
                // for `Torrent`.
                final TableSpec feedChannelExpected = new TableSpec("FeedChannel", (Map) hashMap3, (Set) new HashSet<Object>(0), (Set) new HashSet<Object>(0));
                final TableSpec feedChannelFound = TableSpec.read(db, "FeedChannel");
                if (!feedChannelExpected.equals(feedChannelFound)) {
                    return new k0_2(false, "FeedChannel(org.pridevex.libretorrent.core.model.data.entity.FeedChannel).\n Expected:\n" + feedChannelExpected + "\n Found:\n" + feedChannelFound);
                }
                final HashMap hashMap4 = new HashMap<String, ColumnSpec>(8);
                hashMap4.put("id", new ColumnSpec(1, "id", "TEXT", null, true, 1));
                hashMap4.put("title", new ColumnSpec(0, "title", "TEXT", null, true, 1));
                hashMap4.put("feedId", new ColumnSpec(0, "feedId", "INTEGER", null, true, 1));
                hashMap4.put("downloadUrl", new ColumnSpec(0, "downloadUrl", "TEXT", null, false, 1));
                hashMap4.put("articleUrl", new ColumnSpec(0, "articleUrl", "TEXT", null, false, 1));
                hashMap4.put("pubDate", new ColumnSpec(0, "pubDate", "INTEGER", null, true, 1));
                hashMap4.put("fetchDate", new ColumnSpec(0, "fetchDate", "INTEGER", null, true, 1));
                hashMap4.put("read", new ColumnSpec(0, "read", "INTEGER", null, true, 1));
                final HashSet<ForeignKeySpec> set3 = new HashSet<ForeignKeySpec>(1);
                // Same action order as for `FastResume`: delete cascades from `FeedChannel`,
                // update is NO ACTION, and `feedId` maps to `id`.
                set3.add(new ForeignKeySpec("FeedChannel", "CASCADE", "NO ACTION", Arrays.asList("feedId"), Arrays.asList("id")));
                final HashSet<IndexSpec> set4 = new HashSet<>(1);
                set4.add(new IndexSpec("index_FeedItem_feedId", false, Arrays.asList("feedId"), Arrays.asList("ASC")));
                final TableSpec feedItemExpected = new TableSpec("FeedItem", (Map) hashMap4, (Set) set3, (Set) set4);
                final TableSpec feedItemFound = TableSpec.read(db, "FeedItem");
                if (!feedItemExpected.equals(feedItemFound)) {
                    return new k0_2(false, "FeedItem(org.pridevex.libretorrent.core.model.data.entity.FeedItem).\n Expected:\n" + feedItemExpected + "\n Found:\n" + feedItemFound);
                }
                // Reached only after all four torrent tables have matched in turn.
                return new k0_2(true, null);
            }
            // Checks seven tables: Dependency, WorkSpec, WorkTag, SystemIdInfo, WorkName,
            // WorkProgress and Preference. `room_master_table` is not checked by either branch.
            case 0: {
                final HashMap hashMap5 = new HashMap<String, ColumnSpec>(2);
                hashMap5.put("work_spec_id", new ColumnSpec(1, "work_spec_id", "TEXT", null, true, 1));
                // Position 2 marks the second column of the composite key `PRIMARY
                // KEY(work_spec_id, prerequisite_id)`. Swapping the column order in the DDL would
                // mean swapping 1 and 2 here.
                hashMap5.put("prerequisite_id", new ColumnSpec(2, "prerequisite_id", "TEXT", null, true, 1));
                final HashSet<ForeignKeySpec> set5 = new HashSet<ForeignKeySpec>(2);
                // Both actions are "CASCADE" because the DDL says `ON UPDATE CASCADE ON DELETE
                // CASCADE` for every WorkManager foreign key.
                set5.add(new ForeignKeySpec("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // Two keys point at the same parent column `WorkSpec.id` from different child
                // columns. The set keeps them apart as long as `ForeignKeySpec` equality takes the
                // child columns into account.
                set5.add(new ForeignKeySpec("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                final HashSet<IndexSpec> set6 = new HashSet<>(2);
                // Index orders are null in every WorkManager index spec, unlike the "ASC" lists in
                // the torrent branch.
                set6.add(new IndexSpec("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id"), null));
                set6.add(new IndexSpec("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id"), null));
                final TableSpec dependencyExpected = new TableSpec("Dependency", (Map) hashMap5, (Set) set5, (Set) set6);
                final TableSpec dependencyFound = TableSpec.read(db, "Dependency");
                if (!dependencyExpected.equals(dependencyFound)) {
                    return new k0_2(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + dependencyExpected + "\n Found:\n" + dependencyFound);
                }
                // Capacity 25 equals the 25 columns listed below. `id` is the only primary-key
                // column.
                final HashMap hashMap6 = new HashMap<String, ColumnSpec>(25);
                hashMap6.put("id", new ColumnSpec(1, "id", "TEXT", null, true, 1));
                hashMap6.put("state", new ColumnSpec(0, "state", "INTEGER", null, true, 1));
                hashMap6.put("worker_class_name", new ColumnSpec(0, "worker_class_name", "TEXT", null, true, 1));
                hashMap6.put("input_merger_class_name", new ColumnSpec(0, "input_merger_class_name", "TEXT", null, false, 1));
                hashMap6.put("input", new ColumnSpec(0, "input", "BLOB", null, true, 1));
                hashMap6.put("output", new ColumnSpec(0, "output", "BLOB", null, true, 1));
                hashMap6.put("initial_delay", new ColumnSpec(0, "initial_delay", "INTEGER", null, true, 1));
                hashMap6.put("interval_duration", new ColumnSpec(0, "interval_duration", "INTEGER", null, true, 1));
                hashMap6.put("flex_duration", new ColumnSpec(0, "flex_duration", "INTEGER", null, true, 1));
                hashMap6.put("run_attempt_count", new ColumnSpec(0, "run_attempt_count", "INTEGER", null, true, 1));
                hashMap6.put("backoff_policy", new ColumnSpec(0, "backoff_policy", "INTEGER", null, true, 1));
                hashMap6.put("backoff_delay_duration", new ColumnSpec(0, "backoff_delay_duration", "INTEGER", null, true, 1));
                hashMap6.put("period_start_time", new ColumnSpec(0, "period_start_time", "INTEGER", null, true, 1));
                hashMap6.put("minimum_retention_duration", new ColumnSpec(0, "minimum_retention_duration", "INTEGER", null, true, 1));
                hashMap6.put("schedule_requested_at", new ColumnSpec(0, "schedule_requested_at", "INTEGER", null, true, 1));
                hashMap6.put("run_in_foreground", new ColumnSpec(0, "run_in_foreground", "INTEGER", null, true, 1));
                hashMap6.put("out_of_quota_policy", new ColumnSpec(0, "out_of_quota_policy", "INTEGER", null, true, 1));
                hashMap6.put("required_network_type", new ColumnSpec(0, "required_network_type", "INTEGER", null, false, 1));
                hashMap6.put("requires_charging", new ColumnSpec(0, "requires_charging", "INTEGER", null, true, 1));
                hashMap6.put("requires_device_idle", new ColumnSpec(0, "requires_device_idle", "INTEGER", null, true, 1));
                hashMap6.put("requires_battery_not_low", new ColumnSpec(0, "requires_battery_not_low", "INTEGER", null, true, 1));
                hashMap6.put("requires_storage_not_low", new ColumnSpec(0, "requires_storage_not_low", "INTEGER", null, true, 1));
                hashMap6.put("trigger_content_update_delay", new ColumnSpec(0, "trigger_content_update_delay", "INTEGER", null, true, 1));
                hashMap6.put("trigger_max_content_delay", new ColumnSpec(0, "trigger_max_content_delay", "INTEGER", null, true, 1));
                hashMap6.put("content_uri_triggers", new ColumnSpec(0, "content_uri_triggers", "BLOB", null, false, 1));
                // `WorkSpec` is the parent of every other WorkManager table but references none
                // itself, so its foreign-key set is empty.
                final HashSet<Object> set7 = new HashSet<Object>(0);
                final HashSet<IndexSpec> set8 = new HashSet<>(2);
                set8.add(new IndexSpec("index_WorkSpec_schedule_requested_at", false, Arrays.asList("schedule_requested_at"), null));
                set8.add(new IndexSpec("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time"), null));
                final TableSpec workSpecExpected = new TableSpec("WorkSpec", (Map) hashMap6, (Set) set7, (Set) set8);
                final TableSpec workSpecFound = TableSpec.read(db, "WorkSpec");
                if (!workSpecExpected.equals(workSpecFound)) {
                    return new k0_2(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + workSpecExpected + "\n Found:\n" + workSpecFound);
                }
                final HashMap hashMap7 = new HashMap<String, ColumnSpec>(2);
                hashMap7.put("tag", new ColumnSpec(1, "tag", "TEXT", null, true, 1));
                // Like `Dependency`, `WorkTag` has a two-column key, so `work_spec_id` sits at
                // position 2 behind `tag`.
                hashMap7.put("work_spec_id", new ColumnSpec(2, "work_spec_id", "TEXT", null, true, 1));
                final HashSet<ForeignKeySpec> set9 = new HashSet<ForeignKeySpec>(1);
                set9.add(new ForeignKeySpec("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final HashSet<IndexSpec> set10 = new HashSet<>(1);
                set10.add(new IndexSpec("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id"), null));
                final TableSpec workTagExpected = new TableSpec("WorkTag", (Map) hashMap7, (Set) set9, (Set) set10);
                final TableSpec workTagFound = TableSpec.read(db, "WorkTag");
                if (!workTagExpected.equals(workTagFound)) {
                    return new k0_2(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + workTagExpected + "\n Found:\n" + workTagFound);
                }
                final HashMap hashMap8 = new HashMap<String, ColumnSpec>(2);
                hashMap8.put("work_spec_id", new ColumnSpec(1, "work_spec_id", "TEXT", null, true, 1));
                hashMap8.put("system_id", new ColumnSpec(0, "system_id", "INTEGER", null, true, 1));
                final HashSet<ForeignKeySpec> set11 = new HashSet<ForeignKeySpec>(1);
                set11.add(new ForeignKeySpec("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // The empty index set matches the DDL, which creates no index for `SystemIdInfo`.
                final TableSpec systemIdInfoExpected = new TableSpec("SystemIdInfo", (Map) hashMap8, (Set) set11, (Set) new HashSet<Object>(0));
                final TableSpec systemIdInfoFound = TableSpec.read(db, "SystemIdInfo");
                if (!systemIdInfoExpected.equals(systemIdInfoFound)) {
                    return new k0_2(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemIdInfoExpected + "\n Found:\n" + systemIdInfoFound);
                }
                final HashMap hashMap9 = new HashMap<String, ColumnSpec>(2);
                hashMap9.put("name", new ColumnSpec(1, "name", "TEXT", null, true, 1));
                // `WorkName` follows the `WorkTag` pattern: `name` is key position 1 and
                // `work_spec_id` is position 2, with its own index.
                hashMap9.put("work_spec_id", new ColumnSpec(2, "work_spec_id", "TEXT", null, true, 1));
                final HashSet<ForeignKeySpec> set12 = new HashSet<ForeignKeySpec>(1);
                set12.add(new ForeignKeySpec("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                final HashSet<IndexSpec> set13 = new HashSet<>(1);
                set13.add(new IndexSpec("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id"), null));
                final TableSpec workNameExpected = new TableSpec("WorkName", (Map) hashMap9, (Set) set12, (Set) set13);
                final TableSpec workNameFound = TableSpec.read(db, "WorkName");
                if (!workNameExpected.equals(workNameFound)) {
                    return new k0_2(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + workNameExpected + "\n Found:\n" + workNameFound);
                }
                final HashMap hashMap10 = new HashMap<String, ColumnSpec>(2);
                hashMap10.put("work_spec_id", new ColumnSpec(1, "work_spec_id", "TEXT", null, true, 1));
                hashMap10.put("progress", new ColumnSpec(0, "progress", "BLOB", null, true, 1));
                final HashSet<ForeignKeySpec> set14 = new HashSet<ForeignKeySpec>(1);
                set14.add(new ForeignKeySpec("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // `WorkProgress` has a single-column key and no index, matching its CREATE
                // statement.
                final TableSpec workProgressExpected = new TableSpec("WorkProgress", (Map) hashMap10, (Set) set14, (Set) new HashSet<Object>(0));
                final TableSpec workProgressFound = TableSpec.read(db, "WorkProgress");
                if (!workProgressExpected.equals(workProgressFound)) {
                    return new k0_2(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + workProgressExpected + "\n Found:\n" + workProgressFound);
                }
                final HashMap hashMap11 = new HashMap<String, ColumnSpec>(2);
                hashMap11.put("key", new ColumnSpec(1, "key", "TEXT", null, true, 1));
                // `long_value` is the only nullable column in `Preference`, which matches
                // `INTEGER` without NOT NULL in the DDL.
                hashMap11.put("long_value", new ColumnSpec(0, "long_value", "INTEGER", null, false, 1));
                final TableSpec preferenceExpected = new TableSpec("Preference", (Map) hashMap11, (Set) new HashSet<Object>(0), (Set) new HashSet<Object>(0));
                final TableSpec preferenceFound = TableSpec.read(db, "Preference");
                if (!preferenceExpected.equals(preferenceFound)) {
                    return new k0_2(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + preferenceExpected + "\n Found:\n" + preferenceFound);
                }
                // Reached only after all seven WorkManager tables have matched.
                return new k0_2(true, null);
            }
        }
    }
}
