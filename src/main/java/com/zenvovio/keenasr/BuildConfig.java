package com.zenvovio.keenasr;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zenvovio.keenasr";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "fat";
  public static final String BUILD_TIME = "25866674";
  public static final String GIT_HASH = "8e26be35f24014227b28651a6cf2d65aadfe17ca";
  public static final int VERSION_CODE = 90;
  public static final String VERSION_NAME = "0.9-fat";
}
