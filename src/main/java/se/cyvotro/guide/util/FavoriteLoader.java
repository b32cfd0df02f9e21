package se.cyvotro.guide.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads favorites that are stored for each type as one comma-joined string in the default
 * preferences.
 */
public class FavoriteLoader {

    /**
     * Matches whole entries only: in "12,34", "34" matches but "3" does not.
     */
    private static boolean contains(String keyToFind, PrefUtils.FavoriteKey type, Context context) {
        List<String> keys = Arrays.asList(PrefUtils.getFavoriteKey(type, context).split(","));
        return keys.contains(keyToFind);
    }

    private static List<String> getListForKey(PrefUtils.FavoriteKey type, Context context) {
        String favoriteList = PrefUtils.getFavoriteKey(type, context);
        // Splitting an empty string would give one empty entry, so having no favorites maps to an
        // empty list.
        if (favoriteList.isEmpty()) {
            return new ArrayList<>();
        }
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries.
        return Arrays.asList(favoriteList.split(","));
    }

    public static boolean containsEvent(String keyToFind, Context context) {
        return contains(keyToFind, PrefUtils.FavoriteKey.EventID, context);
    }

    public static boolean containsPlace(String keyToFind, Context context){
        return contains(keyToFind, PrefUtils.FavoriteKey.PlaceID, context);
    }

    public static boolean containsEnhetsInfo(int keyToFind, Context context){
        // The id is stored as decimal text, so 42 is looked up as "42".
        String key = "" + keyToFind;
        return contains(key, PrefUtils.FavoriteKey.EnhetsID, context);
    }
    public static boolean containsArticle(String keyToFind, Context context){
        return contains(keyToFind, PrefUtils.FavoriteKey.ArticleID, context);
    }

    /*
     * Gets a list of placeIds which are currently set as favorites
     */
    public static List<String> getPlaceIds(Context context){
        return getListForKey(PrefUtils.FavoriteKey.PlaceID, context);
    }

    /*
     * Gets a list of articleIds which are currently set as favorites
     */
    public static List<String> getArticleIds(Context context){
        return getListForKey(PrefUtils.FavoriteKey.ArticleID, context);
    }

    /*
     * Gets a list of eventIds which are currently set as favorites
     */
    public static List<String> getEventsIds(Context context){
        return getListForKey(PrefUtils.FavoriteKey.EventID, context);
    }

    /*
     * Gets a list of enhetsIds which are currently set as favorites
     */
    public static List<String> getEnhetIds(Context context){
        return getListForKey(PrefUtils.FavoriteKey.EnhetsID, context);
    }
}
