/*
 * Declares public static string key names for app settings covering the StartApp app id, updates
 * and their url and description, recommendations, banner ads and two mode flags.
 */
package app.core;

public class AppKeys {

    public static String
            appIdStartappKey = "app_id_startapp",
            updateKey = "update2",
            updateUrlKey = "update_url",
            updateDescriptionKey = "update_description",
            recommendKey = "recommend",
            adsBannerKey = "ads_banner", modeTubeKey = "modetube2", imgFakeKey = "img_fake2";


}
