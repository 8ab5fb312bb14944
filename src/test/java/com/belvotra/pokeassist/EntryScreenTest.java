/*
 * Robolectric tests of StatsActivity, opened the way a user opens it: open taps a dex row and
 * starts the screen from the intent that tap sent, so each test also covers the id extra from
 * Dex_main. Helpers read a TextView's text or turn an ImageView's drawable back into its resource
 * entry name, so assertions compare names such as "poison" or "poke5". The tests check the header,
 * the description tab, the rows of the type chart, evolution chains, the moveset columns, and the
 * layouts for abilities and locations. They also check the empty cases for an entry with a single
 * type, all against the app's own data arrays.
 */
package com.belvotra.pokeassist;

import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EntryScreenTest {

    /**
     * Ids of the rows that hold one chart category's icons, in display order; icons reads them one
     * after another, so a category can spill over several rows.
     */
    private static final int[] RESISTANT = {R.id.resistantLayout, R.id.resistantsub2, R.id.resistantsub3},
            NORMAL = {R.id.normalLayout, R.id.normalsub2, R.id.normalsub3, R.id.normalsub4},
            WEAK = {R.id.weakLayout, R.id.weaksub2, R.id.weaksub3, R.id.weaksub4, R.id.weaksub5};

    /** Taps the dex row of the entry and starts the screen from the intent that the tap sent. */
    static StatsActivity open(int row) {
        Dex_main main = Robolectric.buildActivity(Dex_main.class).setup().get();
        RecyclerView list = main.findViewById(R.id.dexlist);
        // A row beyond the screen is not laid out, so the list scrolls to it and the looper is
        // idled to run the pending layout before the holder is looked up.
        list.scrollToPosition(row);
        shadowOf(getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // The intent the tap started is replayed into a new StatsActivity, and setup runs it
        // through create, start and resume.
        return Robolectric.buildActivity(StatsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static String text(StatsActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String drawable(ImageView view) {
        return view.getResources().getResourceEntryName(shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    /** The drawables that the rows of one chart category show, in order. */
    private static List<String> icons(StatsActivity screen, int... rows) {
        List<String> names = new ArrayList<>();
        for (int row : rows) {
            ViewGroup group = screen.findViewById(row);
            for (int i = 0; i < group.getChildCount(); i++) {
                ImageView slot = (ImageView) group.getChildAt(i);
                // Empty slots are skipped, so a category's list holds only the icons that were
                // actually set.
                if (slot.getDrawable() != null)
                    names.add(drawable(slot));
            }
        }
        return names;
    }

    /**
     * Reads one drawable name per view, in the order the ids are given.
     */
    private static List<String> sprites(StatsActivity screen, int... views) {
        List<String> names = new ArrayList<>();
        for (int view : views)
            names.add(drawable((ImageView) screen.findViewById(view)));
        return names;
    }

    @Test
    public void screenShowsNameTypesAndTabs() {
        // Row index 4 shows sprite poke5, one above its index, as the numbering of the dex list
        // does.
        StatsActivity screen = open(4);
        assertEquals("Pyrowolf", text(screen, R.id.pokename));
        assertEquals(Arrays.asList("poke5"), sprites(screen, R.id.pokeimage));
        assertEquals("fire", text(screen, R.id.poketype1));
        assertEquals("dark", text(screen, R.id.poketype2));
        // The background of the second type's label is the color named after that type.
        assertEquals(ContextCompat.getColor(screen, R.color.dark),
                ((ColorDrawable) screen.findViewById(R.id.poketype2).getBackground()).getColor());
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertEquals("Description", tabs.getTabAt(0).getText());
        assertEquals("Moveset", tabs.getTabAt(1).getText());
    }

    @Test
    public void descriptionShowsAbilitiesLocationsStatsAndDexText() {
        StatsActivity screen = open(0);
        assertEquals("Leafguard", text(screen, R.id.ability1_title));
        assertEquals("Sapdrain", text(screen, R.id.hability_title));
        assertEquals("WILD", text(screen, R.id.locations_type_1));
        assertEquals("Mossy Path, tall grass", text(screen, R.id.locations_1));
        assertEquals("45", text(screen, R.id.hp));
        assertEquals("65", text(screen, R.id.sp_atck));
        assertEquals(screen.getResources().getStringArray(R.array.dexinfo)[0], text(screen, R.id.dexinfo));
    }

    @Test
    public void chartSortsEachAttackingTypeIntoItsRow() {
        // Entry 7 puts each attacking type in exactly one category, 19 in all: 1 immune, 2 doubly
        // resistant, 9 resistant, 4 normal, 2 weak and 1 doubly weak. The order within each list
        // is checked too.
        StatsActivity screen = open(7);
        assertEquals(Arrays.asList("poison"), icons(screen, R.id.immuneLayout));
        assertEquals(Arrays.asList("flying", "steel"), icons(screen, R.id.dresistantLayout));
        assertEquals(Arrays.asList("grass", "electric", "rock", "bug", "normal", "psychic", "dragon", "fairy", "ice"),
                icons(screen, RESISTANT));
        assertEquals(Arrays.asList("water", "dark", "ghost", "nuclear"), icons(screen, NORMAL));
        assertEquals(Arrays.asList("fire", "fighting"), icons(screen, WEAK));
        assertEquals(Arrays.asList("ground"), icons(screen, R.id.dweakLayout));
    }

    @Test
    public void evolutionShowsTheChainSprites() {
        // Entry 1 is the middle of a three-stage chain, yet the whole chain is shown, starting
        // from its first stage.
        StatsActivity screen = open(1);
        assertEquals(Arrays.asList("poke1", "poke2", "poke3"), sprites(screen, R.id.poke3_1, R.id.poke3_2, R.id.poke3_3));
        assertEquals("Level 16", text(screen, R.id.evolutioninfo_3_1));
        assertEquals("Level 32", text(screen, R.id.evolutioninfo_3_2));
    }

    @Test
    public void movesetShowsSevenColumns() {
        StatsActivity screen = open(0);
        // Each column is one TextView: the heading and each value end in a newline, and one more
        // newline separates values, so three level-up moves give this text.
        assertEquals("Level\n1\n\n7\n\n13\n", text(screen, R.id.lvlupmoveset_level));
        assertEquals("Move\nBump\n\nVine Lash\n\nSpore Cloud\n", text(screen, R.id.lvlupmoveset_move));
        assertEquals("PP\n35\n\n25\n\n15\n", text(screen, R.id.lvlupmoveset_pp));
        assertEquals("TM\nTM01\n\nTM05\n", text(screen, R.id.TMmoveset_TM));
        // A TM move without power shows "-".
        assertEquals("Power\n-\n\n70\n", text(screen, R.id.TMmoveset_power));
    }

    @Test
    public void abilitiesComeOneOrTwoWithOrWithoutAHiddenOne() {
        // Entry 0 has one ability, so the second block is GONE, and it has a hidden one, so that
        // block stays VISIBLE.
        StatsActivity one = open(0);
        assertEquals(View.GONE, one.findViewById(R.id.ability2).getVisibility());
        assertEquals(View.VISIBLE, one.findViewById(R.id.h_ability).getVisibility());

        StatsActivity two = open(1);
        // Titles are compared after trim, so any padding around them is not checked.
        assertEquals("Leafguard", text(two, R.id.ability1_title).trim());
        assertEquals("Thickbark", text(two, R.id.ability2_title).trim());
        assertEquals("Takes less from physical hits.", text(two, R.id.ability2_info));

        // Entry 2 has no hidden ability, so its block is GONE.
        assertEquals(View.GONE, open(2).findViewById(R.id.h_ability).getVisibility());
    }

    @Test
    public void locationGroupsFillOneToFourCards() {
        // Entries 0, 1, 3 and 5 have one, two, three and four location groups.
        int[] entries = {0, 1, 3, 5};
        StatsActivity[] screens = new StatsActivity[4];
        for (int groups = 1; groups <= 4; groups++) {
            screens[groups - 1] = open(entries[groups - 1]);
            // The heading comes before the cards.
            assertEquals(groups, ((ViewGroup) screens[groups - 1].findViewById(R.id.layout_locations)).getChildCount() - 1);
        }
        assertEquals("Fernwood, at dawn", text(screens[1], R.id.locations_4));
        assertEquals("From the ranger in Emberton", text(screens[2], R.id.locations_4));
        assertNull(screens[2].findViewById(R.id.locations_card_3));
        assertEquals("SURFING", text(screens[3], R.id.locations_type_2));
        assertEquals("Tide Caves", text(screens[3], R.id.locations_3));
    }

    @Test
    public void aSingleTypeWithEmptyRowsShowsNone() {
        // Entry 10 has one type, so poketype2 is empty text. Rows with no type show a single
        // "none" icon, and the weak rows take the other 18 types.
        StatsActivity screen = open(10);
        assertEquals("nuclear", text(screen, R.id.poketype1));
        assertEquals("", text(screen, R.id.poketype2));
        assertEquals(Arrays.asList("none"), icons(screen, R.id.immuneLayout));
        assertEquals(Arrays.asList("none"), icons(screen, NORMAL));
        assertEquals(Arrays.asList("nuclear"), icons(screen, RESISTANT));
        assertEquals(18, icons(screen, WEAK).size());
    }

    @Test
    public void everyEvolutionKindAndPlaceShowsItsChain() {
        // Slot ids for chains of two, three and four sprites.
        int[] two = {R.id.poke2_1, R.id.poke2_2}, three = {R.id.poke3_1, R.id.poke3_2, R.id.poke3_3},
                four = {R.id.poke4_1, R.id.poke4_2, R.id.poke4_3, R.id.poke4_4};
        // Every member of a chain shows the same chain, whether it is the first, middle or last
        // stage, and a mega form appears as a sprite of its own at the end.
        assertEquals(Arrays.asList("poke4", "poke5"), sprites(open(3), two));
        assertEquals(Arrays.asList("poke4", "poke5"), sprites(open(4), two));
        assertEquals(Arrays.asList("poke6", "poke6_mega"), sprites(open(5), two));
        assertEquals(Arrays.asList("poke1", "poke2", "poke3"), sprites(open(0), three));
        assertEquals(Arrays.asList("poke1", "poke2", "poke3"), sprites(open(2), three));
        assertEquals(Arrays.asList("poke12", "poke13", "poke13_mega"), sprites(open(11), three));
        assertEquals(Arrays.asList("poke12", "poke13", "poke13_mega"), sprites(open(12), three));
        // Entries 6 to 8 all share the chain of four sprites.
        for (int id = 6; id <= 8; id++)
            assertEquals(Arrays.asList("poke7", "poke8", "poke9", "poke9_mega"), sprites(open(id), four));

        int[] layouts = {R.id.evolutionlayouttype2, R.id.evolutionlayouttype3linear, R.id.evolutionlayouttype3triangle,
                R.id.evolutionlayouttype4, R.id.evolutionlayouttype10};
        // Entry 9 gets only evolutionlayouttype10 of the five layouts, and entry 10 gets none of
        // them.
        StatsActivity branching = open(9), none = open(10);
        for (int layout : layouts) {
            // The boolean comparison asserts that the type10 layout is present and that the others
            // are absent, in one line.
            assertEquals(layout == R.id.evolutionlayouttype10, branching.findViewById(layout) != null);
            assertNull(none.findViewById(layout));
        }
    }
}
