/*
 * Finds a drawable's id by name in the app's package at run time. getIdentifier returns 0 when no
 * drawable of that name exists.
 */
package com.xiaomi.gamecenter.sdk.utils;

import android.content.Context;

/**
 * Looks up the SDK's resources by name, since they are merged into the game's own package.
 */
public final class ResourceUtils {
    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
