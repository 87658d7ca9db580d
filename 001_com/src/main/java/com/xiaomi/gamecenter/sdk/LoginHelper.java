/*
 * init sets up app version info and an encrypted cache in migame.cfg, logging each failure so one
 * cannot stop the other; login runs the login flow on a new thread.
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;

import java.io.File;

final class LoginHelper
{
  /**
   * Copied into each login request as uploadindex; null unless assigned.
   */
  public static String uploadIndex = null;

  public static void init(Context context)
  {
    try
    {
      com.xiaomi.gamecenter.sdk.utils.AppVersionInfo.init(context.getApplicationContext());
    }
    catch (Throwable throwable)
    {
      throwable.printStackTrace();
    }
    try
    {
      EncryptedCache.init(context.getApplicationContext(), new File(context.getFilesDir(), "migame.cfg"));
    }
    catch (Throwable throwable)
    {
      throwable.printStackTrace();
    }
  }

  public static void login(Activity activity, OnLoginProcessListener listener, int flag)
  {
    new LoginThread(false, flag, activity, true, listener).start();
  }
}
