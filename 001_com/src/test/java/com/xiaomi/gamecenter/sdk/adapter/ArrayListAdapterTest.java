/*
 * Checks that ArrayListAdapter answers getCount and getItem from the list it was built with.
 */
package com.xiaomi.gamecenter.sdk.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArrayListAdapterTest {
    static class Names extends ArrayListAdapter<String> {
        Names(List<String> items) {
            super(RuntimeEnvironment.getApplication(), items);
        }

        /**
         * Returns null because the test never renders rows.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            return null;
        }
    }

    @Test
    public void theListGivesCountAndItems() {
        // List.of gives an immutable list, and only reads are exercised.
        Names names = new Names(List.of("google", "facebook"));
        assertEquals(2, names.getCount());
        assertEquals("facebook", names.getItem(1));
    }
}
