/*
 * Maps a promoted app record read from the Firebase Realtime Database. Each @PropertyName ties a
 * field to its snake_case database key, such as packageName to package and description to des.
 */
package app.model;

import com.google.firebase.database.PropertyName;

public class AppInfo {
    @PropertyName("app_name")
    public String appName;
    @PropertyName("des")
    public String description;
    @PropertyName("icon")
    public String icon;
    @PropertyName("install_text")
    public String installText;
    @PropertyName("package")
    public String packageName;
    @PropertyName("rating")
    public float rating;

    @Override
    public String toString() {
        return "App{" +
                "appName='" + appName + '\'' +
                ", description='" + description + '\'' +
                ", icon='" + icon + '\'' +
                ", installText='" + installText + '\'' +
                ", packageName='" + packageName + '\'' +
                ", rating=" + rating +
                '}';
    }
}
