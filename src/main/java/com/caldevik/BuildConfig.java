package com.caldevik;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.caldevik";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 274;
  public static final String VERSION_NAME = "6.14.0";
  public static final String BUILD_TIME = "2019-04-03T01:35Z";
  public static final String GIT_SHA = "cf9a285";
  public static final String GIT_BRANCH = "6.14.0-release";
}
