/*
 * Keeps the signed-in account: fromMessage copies the fields of a login response protobuf
 * (LoginRsp or MiSsoLoginRsp) into a new instance, stores it in the static current field, and
 * writes the raw message, AES-encrypted, to a file chosen by account type. loadFromFile reads that
 * file, decrypts it, parses it as a LoginRsp and passes it to fromMessage, so each successful load
 * also rewrites the file with freshly encrypted bytes. Both paths get the storage directory from
 * the MiCommplatform instance's application context, so that context must be available before
 * either is called.
 */
package com.xiaomi.gamecenter.sdk.milink;

import cn.com.wali.basetool.utils.AESEncryption;

import com.google.protobuf.GeneratedMessage;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.protocol.ProDefine;
import com.xiaomi.gamecenter.sdk.utils.AccountType;

import java.io.File;
import java.io.RandomAccessFile;

import org.belnora.gamecenter.milink.msg.AccountProto;

public final class MilinkAccount
{
  /**
   * Shared by both static methods: set by each successful fromMessage, and cleared by loadFromFile
   * when no file exists or loading fails; loadFromFile returns this field rather than the value
   * fromMessage returns.
   */
  private static MilinkAccount current;
  private int retCode;
  private long uuid;
  private String serviceToken;
  private String securityKey;
  private String passToken;
  private String nickname;
  private String headimgurl;
  private int sex;
  private int loginStatus;
  private boolean hasInnerAvatar;
  private boolean hasInnerNickname;
  private boolean hasInnerSex;
  private boolean isSetGuide;
  /**
   * Filled only from a MiSsoLoginRsp; for a LoginRsp it stays null.
   */
  private String errMsg;

  /**
   * Returns the saved account for type, or null when no file exists. If reading, decrypting or
   * parsing fails, the error is printed and null is returned.
   */
  public static MilinkAccount loadFromFile(AccountType type)
  {
    File file = getStorageFile(type);
    if (!file.exists())
    {
      current = null;
      return current;
    }

    file = getStorageFile(type);
    if (file.exists())
    {
      RandomAccessFile raFile = null;
      try
      {
        raFile = new RandomAccessFile(file, "r");
        // The whole file is read into one buffer sized by the file length cast to int.
        byte[] data = new byte[(int) raFile.length()];
        raFile.read(data);
        // The key comes from ProDefine.aesKey as bytes in the platform default charset, so save
        // and load must use the same key and charset.
        data = AESEncryption.decrypt(data, ProDefine.aesKey.getBytes());
        AccountProto.LoginRsp rsp = AccountProto.LoginRsp.parseFrom(data);
        // Beyond building the account, this sets current and writes the file again.
        fromMessage(rsp, type);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        // Clearing current makes the method return null rather than an account left by an earlier
        // call.
        current = null;
      }
      finally
      {
        try
        {
          if(raFile != null)
          {
            raFile.close();
          }
        }
        catch (Exception e)
        {
        }
      }
    }
    return current;
  }

  public static MilinkAccount fromMessage(GeneratedMessage mes, AccountType type)
  {
    if (mes == null)
    {
      return null;
    }

    try
    {
      MilinkAccount milinkAccount = new MilinkAccount();

      // A message of any other type gets no fields copied, but the resulting empty account still
      // becomes current and the message is still saved.
      if (mes instanceof AccountProto.LoginRsp)
      {
        AccountProto.LoginRsp loginRsp = (AccountProto.LoginRsp) mes;
        milinkAccount.retCode = loginRsp.getRetCode();
        milinkAccount.uuid = loginRsp.getUuid();
        milinkAccount.serviceToken = loginRsp.getServiceToken();
        milinkAccount.securityKey = loginRsp.getSecurityKey();
        milinkAccount.passToken = loginRsp.getPassToken();
        milinkAccount.nickname = loginRsp.getNickname();
        milinkAccount.headimgurl = loginRsp.getHeadimgurl();
        milinkAccount.sex = loginRsp.getSex();
        milinkAccount.loginStatus = loginRsp.getLoginStatus();
        milinkAccount.hasInnerAvatar = loginRsp.getHasInnerAvatar();
        milinkAccount.hasInnerNickname = loginRsp.getHasInnerNickname();
        milinkAccount.hasInnerSex = loginRsp.getHasInnerSex();
        milinkAccount.isSetGuide = loginRsp.getIsSetGuide();
      }
      else if (mes instanceof AccountProto.MiSsoLoginRsp)
      {
        AccountProto.MiSsoLoginRsp miSsoLoginRsp = (AccountProto.MiSsoLoginRsp) mes;
        milinkAccount.retCode = miSsoLoginRsp.getRetCode();
        milinkAccount.uuid = miSsoLoginRsp.getUuid();
        milinkAccount.serviceToken = miSsoLoginRsp.getServiceToken();
        milinkAccount.securityKey = miSsoLoginRsp.getSecurityKey();
        milinkAccount.passToken = miSsoLoginRsp.getPassToken();
        milinkAccount.nickname = miSsoLoginRsp.getNickname();
        milinkAccount.headimgurl = miSsoLoginRsp.getHeadimgurl();
        milinkAccount.sex = miSsoLoginRsp.getSex();
        milinkAccount.loginStatus = miSsoLoginRsp.getLoginStatus();
        milinkAccount.hasInnerAvatar = miSsoLoginRsp.getHasInnerAvatar();
        milinkAccount.hasInnerNickname = miSsoLoginRsp.getHasInnerNickname();
        milinkAccount.hasInnerSex = miSsoLoginRsp.getHasInnerSex();
        milinkAccount.isSetGuide = miSsoLoginRsp.getIsSetGuide();
        milinkAccount.errMsg = miSsoLoginRsp.getErrMsg();
      }
      // Set before the file write, so a failed save still leaves this account in memory and
      // returned.
      current = milinkAccount;

      File file = getStorageFile(type);
      RandomAccessFile raFile = null;
      try
      {
        // The original message bytes are saved, not the copied fields, which lets loadFromFile
        // parse them again.
        byte[] data = mes.toByteArray();
        data = AESEncryption.encrypt(data, ProDefine.aesKey.getBytes());
        raFile = new RandomAccessFile(file, "rw");
        raFile.write(data);
        // drop leftover bytes of a longer earlier save
        raFile.setLength(data.length);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      finally
      {
        try
        {
          raFile.close();
        }
        catch (Exception e)
        {
        }
      }
      return milinkAccount;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return null;
  }

  private static File getStorageFile(AccountType type)
  {
    // The name ends with the enum ordinal, e.g. ordinal 2 gives prefix + "milink_2"; reordering
    // AccountType constants would change which file each type reads.
    String filename = ProDefine.fileNamePrefix + "milink_" + type.ordinal();
    return new File(MiCommplatform.getInstance().getApplicationContext().getFilesDir(), filename);
  }

  public final long getUuid()
  {
    return uuid;
  }

  public final String getServiceToken()
  {
    return serviceToken;
  }

  public final String getNickname()
  {
    return nickname;
  }
}
