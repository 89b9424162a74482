package com.veltelor.netcar;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.veltelor.netcar";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "qq";
  public static final int VERSION_CODE = 72;
  public static final String VERSION_NAME = "3.1.2";
}
