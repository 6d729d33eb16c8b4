package com.huawei.hms.mlsdk.common;

/**
 * Stand-in for Huawei ML Kit's application settings (a Huawei cloud service SDK, not served): holds
 * the api key and user region that the app sets.
 */
public class MLApplication {

    private static final MLApplication instance = new MLApplication();

    private String apiKey;
    private int userRegion;

    public static MLApplication getInstance() {
        return instance;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setUserRegion(int userRegion) {
        this.userRegion = userRegion;
    }

    public int getUserRegion() {
        return userRegion;
    }
}
