package com.xiaomi.gamecenter.sdk.oauth;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.xiaomi.gamecenter.sdk.oauth";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "overseas";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "1.0.0";
  public static final String ACTION_OPERATOR_PAY = "mioauthjaroverseas";
  public static final String CLIENT = "mioauthjar";
  public static final String SDK_VERSION_CODE = "SDK_MI_MOS_1.0.0";
  public static final String BUILD_TIME = "20180810-19:08:06";
  public static final String COMMIT_ID = "73de0705cfa9ae676b5d78c05d0dca726b26bb6c";
}
