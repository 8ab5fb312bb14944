/*
 * Checks that the launcher's walkthrough button starts WalkthroughActivity with one page for each
 * walkthrough string. The first text shows at once, and the eleventh shows after paging to the
 * end.
 */
package com.belvotra.pokeassist;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WalkthroughTest {

    @Test
    public void launcherOpensTheWalkthroughWithEveryPage() {
        Dex_main main = Robolectric.buildActivity(Dex_main.class).setup().get();
        main.findViewById(R.id.walkthrough).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        WalkthroughActivity walkthrough = Robolectric.buildActivity(WalkthroughActivity.class, started).setup().get();
        String[] texts = walkthrough.getResources().getStringArray(R.array.walkthrough);
        ViewPager pager = walkthrough.findViewById(R.id.walkthroughpager);
        // Eleven pages, matching the length of the walkthrough array that the activity counts.
        assertEquals(11, pager.getAdapter().getCount());
        assertEquals(texts[0], ((TextView) walkthrough.findViewById(R.id.walkthroughparts_id)).getText().toString());

        // Jumps without smooth scrolling, and idling the main looper lets the pager create the
        // fragment for the last page.
        pager.setCurrentItem(10, false);
        shadowOf(getMainLooper()).idle();
        String last = null;
        for (Fragment page : walkthrough.getSupportFragmentManager().getFragments())
            if (page.getArguments().getInt(Walkthrough_parts.ARG_PAGE) == 11)
                last = ((TextView) page.getView()).getText().toString();
        assertEquals(texts[10], last);
    }
}
