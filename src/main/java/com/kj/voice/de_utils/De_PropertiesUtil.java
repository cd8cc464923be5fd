/*
 * One shared instance holds the Properties, and init must run before any getProperty call that
 * should see real values.
 */
package com.kj.voice.de_utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Holds the settings shipped in assets/config.properties, loaded once when the application starts.
 */
public class De_PropertiesUtil {
    private static final De_PropertiesUtil INSTANCE = new De_PropertiesUtil();
    private final Properties properties = new Properties();

    public static De_PropertiesUtil getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        try (InputStream in = context.getAssets().open("config.properties")) {
            // A missing or unreadable file is only logged, which leaves the settings empty.
            properties.load(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String getProperty(String key) {
        // Absent keys return an empty string, never null.
        return properties.getProperty(key, "");
    }
}
