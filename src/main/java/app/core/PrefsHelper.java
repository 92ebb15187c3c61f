/*
 * Reads and writes int and boolean values in one private SharedPreferences file named by
 * prefsName. It also names the keys callers use for rating, session count, activity count and
 * splash ads state.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    public static String
            prefsName = "gogoanimes.tv",
            ratingKey = "IS_RATING", sessionCountKey = "SESSION_COUNT",
            chooseActivityCountKey = "CHOOSE_ACTIVITY_COUNT", splashAdsKey = "SPLASH_ADS";

    public static boolean hasKey(Context activity, String key) {
        return activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE).contains(key);
    }

    public static int getInt(Context activity, String key) {
        // A missing key reads as 0, and a stored 0 reads the same, so callers cannot tell the two
        // apart.
        return hasKey(activity, key) ?
                activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getInt(key, 0) : 0;
    }

    public static void putInt(Context activity, String key, int value) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        // commit writes synchronously, so the value is saved before the method returns, at the
        // cost of blocking the calling thread.
        editor.commit();
    }

    public static void putBool(Context activity, String key, boolean value) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }
}
