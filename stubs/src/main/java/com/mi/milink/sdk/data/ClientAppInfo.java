/*
 * Stand-in for the outside long-connection client library's description of the calling app.
 */
package com.mi.milink.sdk.data;

public class ClientAppInfo {
    private int appId;
    private String appName;
    private String packageName;
    private String releaseChannel;
    private String versionName;
    private int versionCode;
    private int linkMode;

    public static class Builder {
        private final ClientAppInfo info = new ClientAppInfo();

        public Builder(int appId) {
            info.appId = appId;
        }

        public Builder setAppName(String appName) {
            info.appName = appName;
            return this;
        }

        public Builder setPackageName(String packageName) {
            info.packageName = packageName;
            return this;
        }

        public Builder setReleaseChannel(String releaseChannel) {
            info.releaseChannel = releaseChannel;
            return this;
        }

        public Builder setVersionName(String versionName) {
            info.versionName = versionName;
            return this;
        }

        public Builder setVersionCode(int versionCode) {
            info.versionCode = versionCode;
            return this;
        }

        public Builder setLinkMode(int linkMode) {
            info.linkMode = linkMode;
            return this;
        }

        public ClientAppInfo build() {
            return info;
        }
    }
}
