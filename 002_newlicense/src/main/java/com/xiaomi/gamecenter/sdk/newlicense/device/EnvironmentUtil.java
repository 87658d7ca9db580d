/*
 * Static helpers that answer environment questions for license checks: whether the game center
 * package is installed, carries the expected certificate and is flagged for paid download, plus
 * the channel id, a hashed device identifier, a pipe-joined device description, network state and
 * the current user id. Most methods catch their own failures and return a fallback (false, an
 * empty string or a default channel) instead of throwing. Only isCalledTooFrequently keeps state,
 * a single static timestamp shared by all callers. getDeviceIdHash relies on isTablet and
 * sha1Short, and getDeviceInfo relies on getSystemProperty.
 */
package com.xiaomi.gamecenter.sdk.newlicense.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import com.xiaomi.gamecenter.sdk.newlicense.helper.LicenseHelper;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONObject;

/**
 * 设备信息工具类
 */
public final class EnvironmentUtil {

	/**
	 * 判断设备是否安装了小米游戏中心
	 */
	public static boolean isGameCenterInstalled(Context context) {
		// Flag 0 asks only for basic package info; a missing package surfaces as
		// NameNotFoundException, so reaching the null check means the package was found.
		PackageInfo packageInfo;
		try {
			packageInfo = context.getPackageManager().getPackageInfo(
					"com.xiaomi.gamecenter", 0);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return false;
		}
		if (packageInfo == null) {
			return false;
		}
		return true;
	}

	/**
	 * 判断游戏中心的证书是否有效<br>
	 * 目前仅比对MD5与游戏中心的签名相同
	 */
	public static boolean hasValidGameCenterSignature(Context context) {
		// Any exception, such as an empty signatures array or a missing package, falls to the
		// catch and yields false.
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo packageInfo = pm.getPackageInfo("com.xiaomi.gamecenter",
					PackageManager.GET_SIGNATURES);
			if (packageInfo == null) {
				return false;
			}
			Signature[] infos = packageInfo.signatures;
			// Only the first signature's certificate bytes are hashed; the 16-byte MD5 digest
			// becomes a 32-character lowercase hex string.
			byte[] cert = infos[0].toByteArray();
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] publicKey = md.digest(cert);
			StringBuilder sb = new StringBuilder("");
			// Adding 0x100 forces three hex digits so substring(1) keeps a zero-padded pair: byte
			// 0x0A gives 10+256=266, "10a", then "0a"; byte -1 gives 255+256=511, "1ff", then
			// "ff".
			for (byte b : publicKey) {
				// 每个字节转为两位十六进制
				sb.append(Integer.toString((b & 0xff) + 0x100, 16).substring(1));
			}
			if (TextUtils.isEmpty(sb.toString())) {
				return false;
			}

			String strSig = sb.toString();

			// The comparison is exact and case-sensitive, which matches the lowercase output built
			// above.
			if (strSig.equals("701478a1e3b4b7e3978ea69469410f13")) {
				return true;
			}

			return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Reads the game center's manifest meta-data and returns true only when GAMECENTER_PAYMENT
	 * equals GAME_PAID_DOWNLOAD; a missing package, meta-data bundle or key each give false.
	 */
	public static boolean isPaidDownloadEnabled(Context context) {
		PackageManager pm = context.getPackageManager();
		ApplicationInfo applicationInfo;
		try {
			applicationInfo = pm.getApplicationInfo(
					"com.xiaomi.gamecenter", PackageManager.GET_META_DATA);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return false;
		}
		if (applicationInfo == null || applicationInfo.metaData == null) {
			return false;
		}
		String payment = applicationInfo.metaData
				.getString("GAMECENTER_PAYMENT");
		if (!TextUtils.isEmpty(payment)
				&& payment.equals("GAME_PAID_DOWNLOAD")) {
			return true;
		}
		return false;
	}

	/**
	 * Timestamp of the previous isCalledTooFrequently call; it starts at 0, so the first call is
	 * never flagged.
	 */
	private static long lastCallMillis;

	/**
	 * 判断调用此方法的频率是否太高
	 */
	public static boolean isCalledTooFrequently() {
		long now = System.currentTimeMillis();
		long last = lastCallMillis;
		// The timestamp is updated before the check, even on flagged calls: calls at 1000 ms and
		// 1300 ms give 300 < 500 and return true, and a caller repeating every 400 ms keeps
		// getting true.
		lastCallMillis = now;
		if (now - last < 500) {
			return true;
		}
		return false;
	}
	
	/**
	 * 获取应用的渠道号
	 */
	@SuppressWarnings("rawtypes")
	public static String getChannelId(Context context) {
		// Resolution order is a channel reader class loaded by reflection, then the cid field of a
		// JSON asset, then a fixed default, so the result is never empty.
		String cid = null;
		try {
			Class clazz = Class
					.forName("com.xiaomi.gamecenter.channel.v1reader.ChannelUtil");
			Method getAllAppMetaInfosMethod =
					clazz.getMethod("readChannelId", Context.class);
			getAllAppMetaInfosMethod.setAccessible(true);
			// The method is static, so invoke gets null as its target; a non-String result leaves
			// cid null and falls through to the asset.
			Object obj = getAllAppMetaInfosMethod.invoke(null, context);
			if (obj instanceof String) {
				cid = (String) obj;
			}
		} catch (Throwable ignore) {
			ignore.printStackTrace();
		}

		if (TextUtils.isEmpty(cid)) {
			InputStream in = null;
			try {
				in = context.getAssets().open("meng.sdk.dat");
				// The buffer is sized by available() and filled by one read; a missing asset, bad
				// JSON or missing cid key is silently ignored and leads to the default below.
				byte[] buffer = new byte[in.available()];
				in.read(buffer);
				String json = new String(buffer, "utf-8");
	            JSONObject jsonObject = new JSONObject(json);
	            cid = jsonObject.getString("cid");
				
			} catch (Throwable ignore) {
				
			} finally {
				// Closed in finally so the asset stream is released whether parsing succeeded or
				// not.
				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}

		if (TextUtils.isEmpty(cid)) {
			cid = "meng_100_1_android";
		}

		return cid;
	}
	
	/**
     * 获取设备的唯一标识<br>
     * 平板返回无线MAC SHA1; 手机返回IMEI SHA1。
     */
	public static String getDeviceIdHash(Context context) {
        // Tablets hash the Wi-Fi MAC address and other devices hash the telephony device id, both
        // through sha1Short, so a successful result is 16 characters and an absent identifier
        // gives an empty string.
        String deviceId = "";
        try {
            if (isTablet()) {
                // Wifi Mac
                deviceId = null;
                WifiManager wifiManager = (WifiManager) context
                        .getSystemService(Context.WIFI_SERVICE);
                if (wifiManager != null) {
                    WifiInfo info = wifiManager.getConnectionInfo();
                    if (info != null) {
                        deviceId = info.getMacAddress();
                    }
                }
                if (!TextUtils.isEmpty(deviceId)) {
                    deviceId = sha1Short(deviceId);
                } else {
                    deviceId = "";
                }
            } else {
                // IMEI
                TelephonyManager tm = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);
                // A null device id makes sha1Short fail internally and return an empty string; a
                // missing telephony service throws here and is caught below, leaving the initial
                // empty string.
                deviceId = sha1Short(tm.getDeviceId());
            }
        } catch (Throwable ignore) {
            ignore.printStackTrace();
        }
        return deviceId;
	}

    /**
     * 判断是否为MIUI平板
     */
    private static boolean isTablet() {
        // Reads a static boolean IS_TABLET from a vendor Build class by reflection; the argument
        // to get is ignored for a static field, and a missing class or field gives false.
        try {
            Class<?> clazz = Class.forName("miui.os.Build");
            Field fieldIsTablet = clazz.getField("IS_TABLET");
            return (Boolean) fieldIsTablet.get(clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 计算字符串的SHA1，Base64编码后取前16位
     */
    private static String sha1Short(String str) {
        try {
            String result = "";
            // SHA-1 yields 20 bytes, which Base64 encodes to 28 characters; only the first 16
            // URL-safe characters are kept. A null input throws inside the try and returns an
            // empty string.
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] encrypt = md.digest(str.getBytes());
            result = Base64.encodeToString(encrypt, Base64.URL_SAFE);
            result = result.substring(0, 16);
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    
    public static String getDeviceInfo() {
        // Joins six values with '|' in a fixed order (manufacturer, model, release, display id,
        // SDK level, device name), so readers can split by position; an unreadable property still
        // keeps its slot as an empty field, e.g. "a||c".
        StringBuffer sb = new StringBuffer();
        sb.append(getSystemProperty("ro.product.manufacturer"));// 手机制造商
        sb.append("|");
        sb.append(Build.MODEL); // 机型
        sb.append("|");
        sb.append(getSystemProperty("ro.build.version.release")); // android系统版本号
        sb.append("|");
        sb.append(getSystemProperty("ro.build.display.id")); // MIUI版本号
        sb.append("|");
        sb.append(getSystemProperty("ro.build.version.sdk")); // Android API
        // level
        sb.append("|");
        sb.append(getSystemProperty("ro.product.device")); // 设备code名

        return sb.toString();
    }

    /**
     * Calls the hidden SystemProperties.get(String) by reflection; any reflection failure maps to
     * an empty string.
     */
    private static String getSystemProperty(String propName) {
        String line;
        try {

            @SuppressWarnings("rawtypes")
            Class clazz = Class.forName("android.os.SystemProperties");

            @SuppressWarnings("unchecked")
            Method getMethod = clazz.getMethod("get", String.class);
            line = (String) getMethod.invoke(null, propName);
        } catch (Exception e) {
            e.printStackTrace();
            line = "";
        }
        return line;
    }
    
    public static boolean isNetworkAvailable(Context paramContext) {
        if (paramContext == null) {
            return false;
        }
        // The service is looked up through the application context; a network that is still
        // connecting counts as available, and any exception is logged and yields false.
        try {
            ConnectivityManager localConnectivityManager = (ConnectivityManager) paramContext
                    .getApplicationContext().getSystemService(
                            Context.CONNECTIVITY_SERVICE);
            NetworkInfo localNetworkInfo = localConnectivityManager
                    .getActiveNetworkInfo();
            boolean result = localNetworkInfo != null
                    && localNetworkInfo.isConnectedOrConnecting();
            return result;
        } catch (Exception e) {
            LicenseHelper.log(e.getMessage());
        }
        return false;
    }

    /**
     * 判断当前用户是否为特殊用户（UserId为999）
     */
    @SuppressWarnings("rawtypes")
    public static boolean isSpecialUser(Context context) {
        // Calls getUserId reflectively on the given context; a non-Integer result leaves userId at
        // 0 and a failed call returns false from the catch, so only an exact match returns true.
        int userId = 0;
        try {
            Class clazz = Class.forName("android.content.Context");
            Method getUserIdMethod = clazz.getMethod("getUserId");
            getUserIdMethod.setAccessible(true);
            Object obj = getUserIdMethod.invoke(context);
            if (obj instanceof Integer) {
                userId = (Integer) obj;
            }

            if (userId != 999) {
                // 非特殊用户
                return false;
            } else {
                // 特殊用户
                LicenseHelper.log("UserId: " + userId);
                return true;
            }
        } catch (Throwable ignore) {
            ignore.printStackTrace();
            return false;
        }
    }
}
