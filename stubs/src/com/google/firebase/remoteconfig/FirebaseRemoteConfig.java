package com.google.firebase.remoteconfig;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

/**
 * Stand-in for Firebase Remote Config: the values are those of the properties file that the
 * system property remoteconfig.file names, and a key it lacks reads "", as the service's do.
 */
public class FirebaseRemoteConfig {
    public final Properties values = new Properties();

    public static FirebaseRemoteConfig getInstance() {
        FirebaseRemoteConfig remoteConfig = new FirebaseRemoteConfig();
        String file = System.getProperty("remoteconfig.file");
        if (file != null) {
            try (Reader reader = new FileReader(file)) {
                remoteConfig.values.load(reader);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return remoteConfig;
    }

    public String getString(String key) {
        return values.getProperty(key, "");
    }
}
