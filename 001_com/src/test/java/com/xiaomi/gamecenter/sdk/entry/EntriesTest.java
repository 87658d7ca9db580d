/*
 * Checks that entry classes survive Parcel round trips: each entry is written, read back through
 * its CREATOR and written again, and both byte arrays must match. GameLastLoginInfo's field order
 * is pinned by reading its parcel by hand. MiXsollaBuyInfo is also compared through its Bundle and
 * Gson forms, with its toString JSON as the common yardstick.
 */
package com.xiaomi.gamecenter.sdk.entry;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.xiaomi.gamecenter.sdk.gam.GamMetaInfo;
import com.xiaomi.gamecenter.sdk.gam.ScoresEntry;
import com.xiaomi.gamecenter.sdk.milink.LoginEvent;
import com.xiaomi.gamecenter.sdk.protocol.GameLastLoginInfo;
import com.xiaomi.gamecenter.sdk.utils.AccountType;

import org.belnora.gamecenter.milink.msg.LoginProto;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EntriesTest {
    /**
     * Rewinding to position 0 lets the caller read from the start; each call takes a new Parcel.
     */
    private static Parcel written(Parcelable entry) {
        Parcel parcel = Parcel.obtain();
        entry.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    /** The entry read back from its parcel writes the same bytes again. */
    private static <T extends Parcelable> T roundTrip(T entry, Parcelable.Creator<T> creator) {
        // Comparing the written bytes rather than the fields catches any field that writeToParcel
        // and the CREATOR handle in a different order or type.
        T copy = creator.createFromParcel(written(entry));
        assertArrayEquals(written(entry).marshall(), written(copy).marshall());
        return copy;
    }

    @Test
    public void entriesSurviveAParcel() {
        MiAccountInfo account = new MiAccountInfo(12345L, "session", "nick");
        roundTrip(account, MiAccountInfo.CREATOR);
        // The account inside a LoginResult is rebuilt along with it.
        assertEquals("nick", roundTrip(new LoginResult(0, account), LoginResult.CREATOR).getAccount().getNikename());
        // A result without an account reads back as null, not as an empty account.
        assertNull(roundTrip(new LoginResult(2005, null), LoginResult.CREATOR).getAccount());
        GamMetaInfo meta = new GamMetaInfo();
        meta.setOs("android");
        meta.setExecuteurl("game://start");
        roundTrip(meta, GamMetaInfo.CREATOR);
        ScoresEntry score = new ScoresEntry();
        score.setScoreKey("level");
        // A negative score must come back unchanged.
        score.setScoreValue(-7);
        roundTrip(score, ScoresEntry.CREATOR);
        roundTrip(new LoginEvent.OAuthResultEvent(4, "open", "sid", "1001", "code", "vtoken", true,
                AccountType.AccountType_GG), LoginEvent.OAuthResultEvent.CREATOR);

        GameLastLoginInfo last = new GameLastLoginInfo(LoginProto.GetLoginAppAccountRsp.newBuilder()
                .setRetCode(7).setAppAccountId(99L).setNickName("nick").setSession("s").build());
        // The copy's parcel is read field by field: retCode as an int, appAccountId as a long,
        // then nickname and session; changing the write order in GameLastLoginInfo breaks this.
        Parcel parcel = written(roundTrip(last, GameLastLoginInfo.CREATOR));
        assertEquals(7, parcel.readInt());
        assertEquals(99L, parcel.readLong());
        assertEquals("nick", parcel.readString());
        assertEquals("s", parcel.readString());
    }

    @Test
    public void buyInfoTravelsThreeWaysAndNeedsEveryField() {
        MiXsollaBuyInfo info = new MiXsollaBuyInfo();
        info.setProductCode("gem_100");
        info.setQuantity("2");
        info.setFeeValue("199");
        info.setCpOrderId("order-1");
        info.setCpUserInfo("user-1");
        info.setDisplayName("100 gems");
        String json = info.toString();
        // The parcel, Bundle and Gson paths must all reproduce the same JSON as the source.
        assertEquals(json, MiXsollaBuyInfo.CREATOR.createFromParcel(written(info)).toString());
        assertEquals(json, MiXsollaBuyInfo.createFromBundle(info.toBundle()).toString());
        MiXsollaBuyInfo fromJson = new Gson().fromJson(json, MiXsollaBuyInfo.class);
        assertEquals("100 gems", fromJson.getDisplayName());
        assertEquals(json, fromJson.toString());

        // With every field set the info is valid, and emptying cpUserInfo alone is enough to make
        // it invalid.
        assertTrue(info.isXsollaValid());
        info.setCpUserInfo("");
        assertFalse(info.isXsollaValid());
    }
}
