package com.jalvevio.dancikuai.blockword;

public final class BuildConfig {
  public static final String API_ENV = "https://api.vocabulary.example";

  public static final String APPLICATION_ID = "com.jalvevio.dancikuai.blockword";

  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "yingyongbao";
  public static final int VERSION_CODE = 20250714;
  public static final String VERSION_NAME = "3.4.5";

}
