package com.calvedex.app.framework.datasource_luxembourg_card;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LB_CARD_SHOP_BASE_URL = "https://shop.tourism-board.example";
  public static final String LIBRARY_PACKAGE_NAME = "com.calvedex.app.framework.datasource_luxembourg_card";
  public static final String BUILD_TYPE = "release";
  public static final String LUXEMBOURG_CARD_API_AUTHORIZATION_KEY = "Basic YOUR_BASE64_CREDENTIALS";
}
