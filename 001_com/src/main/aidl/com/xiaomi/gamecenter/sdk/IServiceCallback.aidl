// Lets the game center service open a screen in the game's process.
package com.xiaomi.gamecenter.sdk;

interface IServiceCallback {
    void startActivity(String packageName, String className, in Bundle extras);
}
