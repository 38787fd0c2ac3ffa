package com.mivavel.emulator.pro;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "leaf.green.nes.emulator.contra.mario.metal.free";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "3.1.leaf.green.nes";
  public static final boolean IS_DEBUG = false;
  public static final String DB_NAME = "contra2-db";
  public static final String GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";
  public static final String LAMBDA_ID = "YOUR_LAMBDA_ID";
  public static final String UNITYADS_ID = "YOUR_UNITYADS_ID";
  public static final String BANNER_ADS_ID = "YOUR_BANNER_ADS_ID";
  public static final String FULL_ADS_ID = "YOUR_FULL_ADS_ID";
  public static final String REWARD_ADS_ID = "YOUR_REWARD_ADS_ID";
  public static final String IAP_KEY = "";
  public static final String ADS_KEYWORDS = "psp,games,dbz";
  public static final String ADMOB_APP_ID = "YOUR_ADMOB_APP_ID";
  public static final String STARTAPP_ID = "YOUR_STARTAPP_ID";
  public static final boolean IS_3RD_FIRST = false;
  public static final boolean MONEY_FIRST = true;
  public static final int FREE_TIMES = 100;
  public static final int SHARE_TIMES = 2;
  public static final int FB_TIMES = 2;
  public static final int EMAIL_TIMES = 2;
  public static final int REWARD_TIMES = 2;
  public static final int G_0_99_TIMES = 99;
  public static final int G_2_99_TIMES = 299;
  public static final int G_4_99_TIMES = 499;
  public static final int G_9_99_TIMES = 999;
  public static final int G_19_99_TIMES = 1999;
  public static final int G_29_99_TIMES = 2999;
}
