/*
 * Checks that MiLoginMethodSquareAdapter hides its items until dataValid is set, then gives one
 * MiLoginMethodSquareItem per item, showing its name.
 */
package com.xiaomi.gamecenter.sdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.widget.FrameLayout;

import com.xiaomi.gamecenter.sdk.component.item.MiLoginMethodSquareAdapter;
import com.xiaomi.gamecenter.sdk.component.item.MiLoginMethodSquareInfo;
import com.xiaomi.gamecenter.sdk.component.item.MiLoginMethodSquareItem;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArrayAdapterTest {
    @Test
    public void onlyValidDataGivesSquaresShowingTheMethodsName() {
        Context context = RuntimeEnvironment.getApplication();
        MiLoginMethodSquareAdapter adapter = new MiLoginMethodSquareAdapter(context);
        // items and dataValid are fields that are set directly.
        adapter.items = List.of(new MiLoginMethodSquareInfo("Google"), new MiLoginMethodSquareInfo("Facebook"));
        // While dataValid is false, the adapter reports no rows and getItem gives null, even
        // though items holds two.
        assertEquals(0, adapter.getCount());
        assertNull(adapter.getItem(0));

        adapter.dataValid = true;
        assertEquals(2, adapter.getCount());
        FrameLayout parent = new FrameLayout(context);
        // A null convertView makes the adapter create a new square under parent.
        MiLoginMethodSquareItem square = (MiLoginMethodSquareItem) adapter.getView(0, null, parent);
        assertEquals("Google", square.getText().toString());
    }
}
