package com.calvedex.app.luxembourg_luci;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.calvedex.app";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 2025071501;

  public static final String VERSION_NAME = "1.15.0";
}
