/*
 * Keeps the user ID in the private "session" preferences file. getInstance returns a new manager
 * on each call, but all of them share that file, and getUserId gives null until an ID is set.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {

    public SharedPreferences preferences;

    public SessionManager(Context context) {
        preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public static SessionManager getInstance(Context context) {
        return new SessionManager(context);
    }

    public String getUserId() {
        return preferences.getString("user_id", null);
    }

    public void setUserId(String userId) {
        preferences.edit().putString("user_id", userId).apply();
    }
}
