/*
 * Robolectric tests that start Dex_main and check its list. The first test checks the row count,
 * the first row's number, name and sprite, the animation on a new row, and that tapping row 2
 * starts StatsActivity with id "2". The second test binds its own adapter to check the
 * zero-padding of numbers.
 */
package com.belvotra.pokeassist;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DexMainTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsEveryEntryAndOpensTheTappedOne() {
        Dex_main main = Robolectric.buildActivity(Dex_main.class).setup().get();
        RecyclerView list = main.findViewById(R.id.dexlist);
        String[] names = main.getResources().getStringArray(R.array.pokename);
        assertEquals(names.length, list.getAdapter().getItemCount());
        // Index 0 shows as #001, so the number shown is the index plus one, padded to three
        // digits.
        assertEquals("#001", text(list.getChildAt(0), R.id.pokenumber));
        assertEquals(names[0], text(list.getChildAt(0), R.id.pokename));
        ImageView sprite = list.getChildAt(0).findViewById(R.id.pokesprite);
        // getCreatedFromResId gives the drawable resource the image was loaded from, so row 0
        // shows poke1.
        assertEquals(R.drawable.poke1, shadowOf(sprite.getDrawable()).getCreatedFromResId());
        // A new row starts its fade-in.
        assertNotNull(list.getAdapter().onCreateViewHolder(list, 0).itemView.getAnimation());

        // Only rows that have been laid out are children, and index 2 is the third row.
        list.getChildAt(2).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(StatsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2", started.getStringExtra("id"));
    }

    @Test
    public void numbersFromTheTenthEntryOnAreNotPaddedAsMuch() {
        Dex_main main = Robolectric.buildActivity(Dex_main.class).setup().get();
        // Indices 9, 98 and 99 become 10, 99 and 100, on each side of the points where the number
        // gains a digit.
        Dex_adapter adapter = new Dex_adapter(main, main.getPackageName(), new Integer[]{9, 98, 99}, new String[]{"a", "b", "c"});
        String[] expected = {"#010", "#099", "#100"};
        for (int i = 0; i < expected.length; i++) {
            // Each index gets a fresh holder, bound at that index's own position.
            Dex_adapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(main), 0);
            adapter.onBindViewHolder(holder, i);
            assertEquals(expected[i], holder.textViewnumber.getText().toString());
        }
    }
}
