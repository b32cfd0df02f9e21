/*
 * Reads and writes app state in the default SharedPreferences: the last visited place, the
 * database version and sync timestamp, onboarding and user-migration flags, per-type favorite id
 * lists, and a set of read article ids. Every method fetches the preferences from the given
 * Context itself, so the stored values are the only state callers share. Every write uses
 * commit(), which blocks until the value is saved.
 */
package se.cyvotro.guide.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashSet;
import java.util.Set;

public class PrefUtils {

    /**
     * Key names are the stored identity of each value, so renaming one loses whatever was saved
     * under the old name.
     */
    private static final String PREF_LAST_VISITED_PLACE_ID = "pref_last_visited_place_id";
    private static final String PREF_LAST_DB_VERSION = "pref_last_prod_db_version";
    private static final String PREF_ONBOARDING_COMPLETED = "PREF_ONBOARDING_COMPLETED";
    private static final String PREF_ONBOARDING_COMPLETED_VER_2_4 = "PREF_ONBOARDING_COMPLETED_VER_2_4";
    private static final String PREF_ONBOARDING_COMPLETED_VER_3_0 = "PREF_ONBOARDING_COMPLETED_VER_3_0";
    private static final String PREF_ONBOARDING_COMPLETED_VER_3_1 = "PREF_ONBOARDING_COMPLETED_VER_3_1";
    private static final String PREF_READ_ARTICLE_IDS = "PREF_READ_ARTICLE_IDS";

    public static String getLastVisitedPlaceId(final Context context){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns null when no place has been stored yet.
        return sharedPref.getString(PREF_LAST_VISITED_PLACE_ID, null);
    }

    public static void setLastVisitedPlaceId(final Context context, String placeId) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // commit() writes synchronously, and its success result is ignored.
        sharedPref.edit().putString(PREF_LAST_VISITED_PLACE_ID, placeId).commit();
    }

    public static void setLastDatabaseVersion(final Context context, int lastDbVersion) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPref.edit().putInt(PREF_LAST_DB_VERSION, lastDbVersion).commit();
    }

    public static int getLastDatabaseVersion(final Context context) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to 0 when no version has been stored, for example on a first launch.
        return sharedPref.getInt(PREF_LAST_DB_VERSION, 0);
    }

    public static boolean getOnboardingCompleted(final Context context) {
        // Returns true only when the 2.0, 2.4 and 3.0 flags are all true; the 3.1 flag is not part
        // of this check.
        return getOnboardingCompletedVersion_2_0(context) &&
               getOnboardingCompletedVersion_2_4(context) &&
               getOnboardingCompletedVersion_3_0(context);
    }

    public static boolean getOnboardingCompletedVersion_2_0(final Context context) {
        SharedPreferences sharedPref =  PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPref.getBoolean(PREF_ONBOARDING_COMPLETED, false);
    }

    public static boolean getOnboardingCompletedVersion_2_4(final Context context) {
        SharedPreferences sharedPref =  PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPref.getBoolean(PREF_ONBOARDING_COMPLETED_VER_2_4, false);
    }

    public static boolean getOnboardingCompletedVersion_3_0(final Context context) {
        SharedPreferences sharedPref =  PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPref.getBoolean(PREF_ONBOARDING_COMPLETED_VER_3_0, false);
    }

    public static boolean getOnboardingCompletedVersion_3_1(final Context context) {
        SharedPreferences sharedPref =  PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPref.getBoolean(PREF_ONBOARDING_COMPLETED_VER_3_1, false);
    }

    public static void setOnboardingCompleted(final Context context) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // Sets all four version flags to true in four separate commits. Afterwards
        // getOnboardingCompleted and each per-version getter report true.
        sharedPref.edit().putBoolean(PREF_ONBOARDING_COMPLETED, true).commit();
        sharedPref.edit().putBoolean(PREF_ONBOARDING_COMPLETED_VER_2_4, true).commit();
        sharedPref.edit().putBoolean(PREF_ONBOARDING_COMPLETED_VER_3_0, true).commit();
        sharedPref.edit().putBoolean(PREF_ONBOARDING_COMPLETED_VER_3_1, true).commit();
    }

    /**
     * Each constant carries the preference key under which that type's favorite ids are stored as
     * one comma-joined string, such as "12,40,7".
     */
    public enum FavoriteKey {
        PlaceID("PREF_FAVORITE_PlaceID"),
        EnhetsID("PREF_FAVORITE_EnhetsID"),
        EventID("PREF_FAVORITE_EventID"),
        ArticleID("PREF_FAVORITE_ArticleID");

        private String value;
        FavoriteKey(String value){
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public static String getFavoriteKey(FavoriteKey type, final Context context) {
        SharedPreferences sharedPref =  PreferenceManager.getDefaultSharedPreferences(context);
        // Yields an empty string rather than null when nothing is stored, so callers can split the
        // result without a null check.
        return sharedPref.getString(type.getValue(), "");
    }

    /**
     * Replaces the whole stored list for this type. Callers pass the full comma-joined string, not
     * a single id.
     */
    public static void setFavoriteKey(String joinedIds, FavoriteKey type, final Context context) {
        SharedPreferences sharedPref =  PreferenceManager.getDefaultSharedPreferences(context);
        sharedPref.edit().putString(type.getValue(), joinedIds).commit();
    }

    public static void addArticleIdToReadList(String articleId, final Context context) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // The set returned by getStringSet is copied before adding, because SharedPreferences must
        // not have its returned set modified. Adding an id that is already present leaves the set
        // unchanged.
        Set<String> readArticles = new HashSet<>(sharedPref.getStringSet(PREF_READ_ARTICLE_IDS, new HashSet<>()));
        readArticles.add(articleId);
        sharedPref.edit().putStringSet(PREF_READ_ARTICLE_IDS, readArticles).commit();
    }

    public static boolean articleReadListContains(String articleId, final Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // This is a read-only lookup, so the returned set is used directly. With the empty
        // default, an id that was never recorded returns false.
        Set<String> readArticles = sharedPreferences.getStringSet(PREF_READ_ARTICLE_IDS, new HashSet<>());
        return readArticles.contains(articleId);
    }

    /**
     * The sync timestamp and the migration flag are stored under their own keys, separate from
     * PREF_LAST_DB_VERSION.
     */
    private static final String PREF_V3_DB_SYNC_v37 = "v3_db_sync_timestamp_realv37.db";
    private static final String PREF_V3_USER_MIGRATION = "v3_user_migration";

    public static String getLastDatabaseSyncTimestamp(final Context context) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // Falls back to a fixed timestamp string when no sync has been recorded.
        return sharedPref.getString(PREF_V3_DB_SYNC_v37, "20250609T100435+0200");
    }

    public static void setLastDatabaseSyncTimestamp(final Context context, String timestamp) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPref.edit().putString(PREF_V3_DB_SYNC_v37, timestamp).commit();
    }

    public static Boolean getV3UserMigrationDone(final Context context) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // The primitive result is boxed into the Boolean return type, so it is never null here.
        return sharedPref.getBoolean(PREF_V3_USER_MIGRATION, false);
    }

    public static void setV3UserMigrationDone(final Context context) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // No method in this class clears this flag once it is set.
        sharedPref.edit().putBoolean(PREF_V3_USER_MIGRATION, true).commit();
    }
}
