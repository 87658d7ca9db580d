/*
 * A mutable holder of the game's settings. MiAppEntry reads the app id from it, and MiActivity
 * reads the orientation.
 */
package com.xiaomi.gamecenter.sdk.entry;

/**
 * The game's settings, handed to MiCommplatform.Init; the signed-in account is kept here too.
 */
public class MiAppInfo {
    private String appId;
    /**
     * null until an account is set.
     */
    private MiAccountInfo account;
    /**
     * Defaults to vertical, so MiActivity runs in portrait unless horizontal is set.
     */
    private ScreenOrientation orientation = ScreenOrientation.vertical;
    private boolean socialGame;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public MiAccountInfo getAccount() {
        return account;
    }

    public void setAccount(MiAccountInfo account) {
        this.account = account;
    }

    public ScreenOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(ScreenOrientation orientation) {
        this.orientation = orientation;
    }

    public void setSocialGame(boolean socialGame) {
        this.socialGame = socialGame;
    }
}
