/*
 * Runs one login off the calling thread: it packs the logout flag, upload index and request flag
 * into an action, starts the login or overseas-login screen through ActionTransfor, and blocks
 * until the callback copies the result back. It then stores a returned account on success, clears
 * the touch flag and hands code, account and type to the listener.
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.ui.ActionTransfor;
import com.xiaomi.gamecenter.sdk.ui.MiClassKey;

final class LoginThread extends Thread
{
  final boolean isLogout;
  final int requestFlag;
  final Activity hostActivity;
  /**
   * Chooses OVERSEAS_LOGIN over LOGIN as the started action.
   */
  final boolean useOverseasLogin;
  final OnLoginProcessListener listener;

  LoginThread(boolean logout, int pFlag, Activity pActivity, boolean overseasLogin, OnLoginProcessListener pListener)
  {
    this.isLogout = logout;
    this.requestFlag = pFlag;
    this.hostActivity = pActivity;
    this.useOverseasLogin = overseasLogin;
    this.listener = pListener;
  }

  @Override
  public final void run()
  {
    // Zero-length array used only as a monitor shared with the callback.
    final byte[] waitLock = new byte[0];
    // Set with the result, so a callback that comes before the wait is not missed.
    final boolean[] answered = new boolean[1];
    final ActionTransfor.DataAction action = new ActionTransfor.DataAction();
    action.extras.putBoolean("islogout", this.isLogout);
    action.extras.putString("uploadindex", LoginHelper.uploadIndex);
    action.extras.putInt("flag", this.requestFlag);
    ActionTransfor.startAction(this.hostActivity, this.useOverseasLogin ? MiClassKey.OVERSEAS_LOGIN : MiClassKey.LOGIN, action, new ActionTransfor.ActionTransferCallback()
    {
      @Override
      public final void onAction(ActionTransfor.DataAction result)
      {
        // Writes the result into the same action the waiting thread reads after the wait.
        action.copyFrom(result);
        synchronized (waitLock)
        {
          answered[0] = true;
          waitLock.notifyAll();
        }
      }
    }
    , true);
    // Block until the callback has delivered the login result.
    synchronized (waitLock)
    {
      try
      {
        // The loop guards against spurious wakeups; if interrupted, waiting ends and the action is
        // read as it stands, possibly without a result.
        while (!answered[0])
          waitLock.wait();
      }
      catch (Exception e)
      {
      }
    }
    MiAccountInfo miAccountInfo = (MiAccountInfo)action.extras.getParcelable("account");
    int accountType = action.extras.getInt("accountType");
    if (miAccountInfo != null)
    {
      // The account is stored only when one is returned and resultCode is 0; otherwise it is still
      // passed to the listener.
      if (action.resultCode == 0)
      {
        try
        {
          Log.e("MiGameSDK", "pkgName:" + this.hostActivity.getPackageName() + ",code:" + action.resultCode);
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
        MiCommplatform.getInstance().getMiAppInfo().setAccount(miAccountInfo);
      }
    }
    MiCommplatform.getInstance().setTouch(false);
    if (miAccountInfo == null)
      Log.e("MIO-LoginInfo", "Login failed: MiAccountInfo is null");
    else
      Log.e("MIO-LoginInfo", "Login success");
    // The listener is called on this background thread, not the thread that started the login.
    this.listener.finishLoginProcess(action.resultCode, miAccountInfo, accountType);
  }
}
