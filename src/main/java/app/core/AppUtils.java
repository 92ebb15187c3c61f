/*
 * Gathers static helpers that take a Context: an update notice driven by remote config, a check of
 * the active network, a dialog that points to the Wi-Fi settings, and a blocking Jsoup page fetch.
 * They share no state, and each call reads the system or remote config again.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * The app's helper: the update notice, the network state, the no-network dialog and page fetches.
 */
public class AppUtils {

    /**
     * Shows the update notice when remote config's update flag is "true".
     */
    public static void showUpdateDialog(Context context) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // Only the exact string "true" shows the notice; "True", "false" or any other value shows
        // nothing.
        if (remoteConfig.getString(AppKeys.updateKey).equals("true")) {
            new AlertDialog.Builder(context)
                    .setTitle("Update available")
                    .setMessage(remoteConfig.getString(AppKeys.updateDescriptionKey))
                    .setPositiveButton("Update", (dialog, which) -> context.startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(remoteConfig.getString(AppKeys.updateUrlKey)))))
                    .setNegativeButton("Later", new DismissListener())
                    .show();
        }
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no active network the manager gives null, so the method returns false instead of
        // failing.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void showNoConnectionDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("No connection")
                .setMessage("Please check your internet connection.")
                .setPositiveButton("Wi-Fi settings", new WifiSettingsListener(context))
                .setNegativeButton("Close", new DismissListener())
                .show();
    }

    public static Document getDocument(String url) throws IOException {
        // The call blocks for the whole request, so it must run off the main thread, where Android
        // refuses network calls; connection and HTTP failures come back as IOException.
        return Jsoup.connect(url).get();
    }
}
