/*
 * Logs in under "misdk.account.login" with a third-party credential: the account type and the save
 * flag are always set, code, openid and accessToken only when non-empty, and appid comes from the
 * manifest meta-data. The reply is parsed as AccountProto.LoginRsp, the same type
 * MilinkAccount.fromMessage accepts, and its retCode becomes responseCode.
 */
package com.xiaomi.gamecenter.sdk.milink;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;

import org.belnora.gamecenter.milink.msg.AccountProto;

public class MilinkLoginForThirdAccount extends MilinkBaseRequest
{
    public MilinkLoginForThirdAccount(Context context, int accountType, String code, String openid, String accessToken, boolean isSaveSt)
    {
        super(context, "misdk.account.login");

        AccountProto.LoginReq.Builder builder = AccountProto.LoginReq.newBuilder();
        builder.setAccountType(accountType);
        // Null or empty credentials leave the field unset, since generated protobuf setters throw
        // on null.
        if (!TextUtils.isEmpty(code))
        {
            builder.setCode(code);
        }
        if (!TextUtils.isEmpty(openid))
        {
            builder.setOpenid(openid);
        }
        if (!TextUtils.isEmpty(accessToken))
        {
            builder.setAccessToken(accessToken);
        }
        builder.setIsSaveSt(isSaveSt);
        // If the meta-data key is missing or unreadable, 0 is sent as appid.
        builder.setAppid(readMetaInt(context,"MiLinkGroupAppID"));
        request = builder.build();
    }

    @Override
    public final GeneratedMessage parseResponse(byte[] responseData) throws InvalidProtocolBufferException
    {
        AccountProto.LoginRsp rsp = AccountProto.LoginRsp.parseFrom(responseData);
        if (rsp != null)
        {
            responseCode = rsp.getRetCode();
        }
        return rsp;

    }

    /**
     * Reads an int manifest meta-data value. A missing key or a value of another type gives 0 from
     * Bundle.getInt; a missing package or null metaData throws, and the exception is caught, so 0
     * is returned.
     */
    private static int readMetaInt(Context context,String key) {
        try {
            String packageName = context.getPackageName();
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            return info.metaData.getInt(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
