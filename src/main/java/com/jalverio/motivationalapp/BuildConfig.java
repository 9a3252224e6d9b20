package com.jalverio.motivationalapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.jalverio.motivationalapp";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "1.2.0";

  public static final int VERSION_CODE = 120;
}
