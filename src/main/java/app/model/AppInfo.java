package app.model;

import d.d.c.e.h;

/**
 * App entry with display text, icon, install label and package; toString lists every field.
 */
public class AppInfo {
    @h("app_name")
    public String appName;
    @h("des")
    public String description;
    @h("icon")
    public String icon;
    @h("install_text")
    public String installText;
    @h("package")
    public String packageName;
    /**
     * A primitive float reads 0.0 when never set, while the string fields stay null.
     */
    @h("rating")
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
