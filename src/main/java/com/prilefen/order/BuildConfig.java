package com.prilefen.order;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.prilefen.pos";
  public static final String BUILD_TYPE = "release";
  public static final String PROJECT = "pos";
  public static final int VERSION_CODE = 231;
  public static final String VERSION_NAME = "V-3.7.3";
  // Field from default config.
  public static final String CONNECTION_URL = "https://api-host.example/api/";
  public static final String SAMPLE_USER_PHONE = "";
  public static final String SAMPLE_USER_PASSWORD = "";
  public static final String SAMPLE_USER_TERMINAL_ID = "";
}
