/*
 * Declares the IndexedMigration instances for the version steps named here, each with a distinct
 * third argument from 0 to 6; steps such as 2 to 3 or 9 to 11 have no instance in this class.
 */
package app.database.schema;

public abstract class WorkMigrations {
  public static final IndexedMigration MIGRATION_1_2 = new IndexedMigration(1, 2, 0);
  public static final IndexedMigration MIGRATION_3_4 = new IndexedMigration(3, 4, 1);
  public static final IndexedMigration MIGRATION_4_5 = new IndexedMigration(4, 5, 2);
  public static final IndexedMigration MIGRATION_6_7 = new IndexedMigration(6, 7, 3);
  public static final IndexedMigration MIGRATION_7_8 = new IndexedMigration(7, 8, 4);
  public static final IndexedMigration MIGRATION_8_9 = new IndexedMigration(8, 9, 5);
  public static final IndexedMigration MIGRATION_11_12 = new IndexedMigration(11, 12, 6);
}
