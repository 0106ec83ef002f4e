/*
 * Builds the server API root from an override or a built-in host, then adds a fixed path suffix.
 */
package com.obsania.youtong.business.util.config;

import android.text.TextUtils;

/*
 * Server Config
 */
public class ServerConfig {
    // Overrides the default server address when not empty.
    public static String baseUrl = "";

    // Gets the Base URL of the server.
    public static String getBaseUrl() {
        String host;
        if (!TextUtils.isEmpty(baseUrl)) {
            host = baseUrl;
        } else if (!TextUtils.isEmpty("http://server.example/")) {
            host = "http://server.example/";
        } else {
            host = "http://backup.example/";
        }
        // The suffix is appended as it is, so an override must end with a slash.
        return host + "index.php/_BUSINESS/";
    }
}
