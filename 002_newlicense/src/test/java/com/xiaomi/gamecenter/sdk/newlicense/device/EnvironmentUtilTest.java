/*
 * Tests EnvironmentUtil against Robolectric's package manager, assets, connectivity and user id.
 * The game center checks follow the package installed as "com.xiaomi.gamecenter": whether it is
 * installed, its GAMECENTER_PAYMENT meta-data and its certificate. The channel id comes from
 * assets/meng.sdk.dat when present, else from a built-in default.
 */
package com.xiaomi.gamecenter.sdk.newlicense.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class EnvironmentUtilTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void gameCenterChecksFollowTheInstalledPackage() {
        // Before anything is installed, every check is false.
        assertFalse(EnvironmentUtil.isGameCenterInstalled(context));
        assertFalse(EnvironmentUtil.hasValidGameCenterSignature(context));
        assertFalse(EnvironmentUtil.isPaidDownloadEnabled(context));

        PackageInfo info = new PackageInfo();
        info.packageName = "com.xiaomi.gamecenter";
        // A made-up certificate, so the installed package cannot pass the signature check.
        info.signatures = new Signature[] {new Signature("0102")};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("GAMECENTER_PAYMENT", "GAME_PAID_DOWNLOAD");
        // installPackage on the shadow adds or replaces the package, which is how the same info is
        // reinstalled below with a changed value.
        shadowOf(context.getPackageManager()).installPackage(info);
        assertTrue(EnvironmentUtil.isGameCenterInstalled(context));
        assertTrue(EnvironmentUtil.isPaidDownloadEnabled(context));
        // a certificate other than the game center's own is rejected
        assertFalse(EnvironmentUtil.hasValidGameCenterSignature(context));

        // Changing the value and reinstalling turns paid download off, so the check reads the
        // meta-data on each call.
        info.applicationInfo.metaData.putString("GAMECENTER_PAYMENT", "FREE");
        shadowOf(context.getPackageManager()).installPackage(info);
        assertFalse(EnvironmentUtil.isPaidDownloadEnabled(context));
    }

    @Test
    public void channelIdComesFromTheAssetFileElseTheDefault() throws Exception {
        // With no asset file, the default id is returned.
        assertEquals("meng_100_1_android", EnvironmentUtil.getChannelId(context));

        File apk = tmp.newFile("assets.zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/meng.sdk.dat"));
            zip.write("{\"cid\":\"meng_7_2_android\"}".getBytes(StandardCharsets.UTF_8));
        }
        // An AssetManager over the zip serves the asset without a real APK, and the wrapper hands
        // it out in place of the application's own assets.
        AssetManager assets = new AssetManager();
        assets.addAssetPath(apk.getPath());
        Context withAsset = new ContextWrapper(context) {
            @Override public AssetManager getAssets() {
                return assets;
            }
        };
        // The cid field of the JSON asset becomes the channel id.
        assertEquals("meng_7_2_android", EnvironmentUtil.getChannelId(withAsset));
    }

    @Test
    public void deviceNetworkAndUserChecks() {
        // The -1 limit keeps trailing empty fields, so the count stays six even when the last
        // fields are blank.
        assertEquals(6, EnvironmentUtil.getDeviceInfo().split("\\|", -1).length);

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric starts with a connected active network.
        assertTrue(EnvironmentUtil.isNetworkAvailable(context));
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        // A network that is still connecting counts as available.
        assertTrue(EnvironmentUtil.isNetworkAvailable(context));
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(EnvironmentUtil.isNetworkAvailable(context));
        // A null context gives false instead of throwing.
        assertFalse(EnvironmentUtil.isNetworkAvailable(null));

        assertFalse(EnvironmentUtil.isSpecialUser(context));
        // A user id of 999 makes the user special; the default application user is not.
        assertTrue(EnvironmentUtil.isSpecialUser(new ContextWrapper(context) {
            @Override public int getUserId() {
                return 999;
            }
        }));
    }
}
