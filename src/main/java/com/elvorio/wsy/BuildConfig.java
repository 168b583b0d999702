package com.elvorio.wsy;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.elvorio.heimatuan";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "heimatuan";
  public static final int VERSION_CODE = 2018031709;
  public static final String VERSION_NAME = "2.10.2";
}
