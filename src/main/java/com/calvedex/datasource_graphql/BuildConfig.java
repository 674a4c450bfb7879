package com.calvedex.datasource_graphql;

public final class BuildConfig {
  public static final String DELIVERY_CHANNEL = "YOUR_DELIVERY_CHANNEL";
  public static final String GRAPHQL_API_AUTHORIZATION_KEY = "Bearer YOUR_API_TOKEN";
}
