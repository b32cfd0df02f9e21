/*
 * Declares the method through which a DatabaseActivity gets its injected members.
 */
package se.cyvotro.guide.ui.database;

public interface DatabaseActivity_GeneratedInjector {
  void injectDatabaseActivity(DatabaseActivity databaseActivity);
}
