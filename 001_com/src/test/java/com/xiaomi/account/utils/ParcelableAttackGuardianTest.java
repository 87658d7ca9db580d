/*
 * Checks that ParcelableAttackGuardian accepts an activity started with no extras and refuses one
 * whose extras hold a bundle that cannot be unparcelled.
 */
package com.xiaomi.account.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelableAttackGuardianTest {
    @Test
    public void extrasThatFailToUnparcelMakeTheActivityUnsafe() {
        ParcelableAttackGuardian guardian = new ParcelableAttackGuardian();
        assertTrue(guardian.isActivitySafe(Robolectric.buildActivity(Activity.class).get()));

        // On API 33+ a Parcelable of an unknown class is unparcelled lazily and never fails here,
        // so the extras hold a value of a type code no Parcel knows.
        Parcel parcel = Parcel.obtain();
        // Placeholder for the bundle length, filled in once the end position is known.
        parcel.writeInt(0);
        parcel.writeInt(0x4C444E42); // the Bundle magic
        parcel.writeInt(1);
        parcel.writeString("key");
        // The value's type code, with no value bytes after it.
        parcel.writeInt(99);
        int end = parcel.dataPosition();
        parcel.setDataPosition(0);
        // The length counts only the bytes after the length and magic ints, which is why 8 is
        // subtracted.
        parcel.writeInt(end - 8);
        // Rewinds so that readBundle starts at the length field.
        parcel.setDataPosition(0);
        Intent intent = new Intent().replaceExtras(parcel.readBundle());
        assertFalse(guardian.isActivitySafe(Robolectric.buildActivity(Activity.class, intent).get()));
    }
}
