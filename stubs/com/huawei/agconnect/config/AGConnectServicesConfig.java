package com.huawei.agconnect.config;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Huawei AGConnect's config (a Huawei cloud service SDK, not served): a plain holder of
 * config values by path ("client/api_key"). The app ships no agconnect-services.json, so no value is
 * set and getString answers null.
 */
public class AGConnectServicesConfig {

    private static AGConnectServicesConfig instance;

    private final Map<String, String> values = new HashMap<>();

    public static synchronized AGConnectServicesConfig fromContext(Context context) {
        if (instance == null) instance = new AGConnectServicesConfig();
        return instance;
    }

    public String getString(String path) {
        return values.get(path);
    }
}
