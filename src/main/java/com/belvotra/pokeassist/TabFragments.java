/*
 * Builds one page of a detail screen for a single entry, using string and typed-array resources
 * indexed by that entry's id. newInstance stores the page number in the fragment arguments, and
 * onCreate reads it into mPage. onCreateView then inflates one shared layout that holds every
 * section, removes the sections the page does not use and fills the rest. Page 1 shows abilities,
 * encounter locations, base stats, dex text, a type-effectiveness grid and one evolution-chain
 * layout; page 2 shows level-up and TM move tables. The id and the two types come from a
 * StatsActivity instance, and the drawable package name comes from a Dex_main instance.
 */
package com.belvotra.pokeassist;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A Fragment whose page number must arrive through newInstance, because onCreate reads it from the
 * arguments and never from a field set in some other way.
 */
public class TabFragments extends Fragment {
    /**
     * Page number copied from the arguments in onCreate. onCreateView handles 1 and 2; for any
     * other value it returns the inflated layout with every section as the layout defines it.
     */
    private int mPage;
    /**
     * Bundle key under which newInstance stores the page and onCreate reads it back.
     */
    public final static String ARG_PAGE = "ARG_PAGE";

    /**
     * Puts the page into a Bundle that is set as the fragment's arguments. The framework keeps the
     * arguments when it recreates a fragment through its no-argument constructor, so the page
     * survives a restore, which a constructor parameter would not.
     */
    public static TabFragments newInstance(int page) {
        TabFragments frag = new TabFragments();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        frag.setArguments(args);
        return frag;
    }
    /**
     * Reads the page once, before any view is built. getArguments() is null for a fragment created
     * with the bare constructor, so a fragment made without newInstance fails here with a
     * NullPointerException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPage = getArguments().getInt(ARG_PAGE);
    }

    /**
     * Inflates the shared layout, then builds page 1 or page 2 by removing unused sections and
     * filling the others from resources at positions derived from id. Plain string arrays are
     * indexed directly, so an id past an array's end throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no root; the framework attaches the returned view to the container itself.
        ViewGroup view= (ViewGroup)inflater.inflate(R.layout.pokemon_description, null);
        // The sections that each page removes are direct children of this group, which is why
        // every removeView for a whole section is called on parent.
        ViewGroup parent= view.findViewById(R.id.parentlayout);
        StatsActivity load_ID =new StatsActivity();
        // id is the position used in every resource array below: one slot per entry in dexinfo,
        // locations and evolutions, two per entry in abilities, and six per entry in pokeStats.
        final int id=load_ID.getID();

        if(mPage == 1) {
            // Rows of the effectiveness grid and the five evolution layouts. The sub groups are
            // extra containers that the trim loops below empty with removeAllViews when fewer
            // icons are needed.
            final ViewGroup vimmune=view.findViewById(R.id.immuneLayout),vdresistant=view.findViewById(R.id.dresistantLayout),vresistant=view.findViewById(R.id.resistantLayout),
                    vnormal=view.findViewById(R.id.normalLayout), vweak=view.findViewById(R.id.weakLayout),vdweak=view.findViewById(R.id.dweakLayout),
                    resistantsub2=view.findViewById(R.id.resistantsub2),resistantsub3=view.findViewById(R.id.resistantsub3),
                    normalsub2=view.findViewById(R.id.normalsub2),normalsub3=view.findViewById(R.id.normalsub3),normalsub4=view.findViewById(R.id.normalsub4),
                    weaksub2=view.findViewById(R.id.weaksub2),weaksub3=view.findViewById(R.id.weaksub3),
                    weaksub4=view.findViewById(R.id.weaksub4),weaksub5=view.findViewById(R.id.weaksub5),
                    evoltype2=view.findViewById(R.id.evolutionlayouttype2),evoltype3linear=view.findViewById(R.id.evolutionlayouttype3linear), evoltype3tri=view.findViewById(R.id.evolutionlayouttype3triangle),
                    evoltype4=view.findViewById(R.id.evolutionlayouttype4),evoltype10=view.findViewById(R.id.evolutionlayouttype10);
            // The move tables are shown only on page 2.
            parent.removeView(view.findViewById(R.id.lvlupmoveset));
            parent.removeView(view.findViewById(R.id.TMmoveset));

            // One damage multiplier per attacking type. Index n matches typenames[n], so index 0
            // is fire, 2 is water and 18 is nuclear.
            float[] typeEffects=new float[19];
            // Attacking types grouped by their final multiplier: 0 goes to immune, 0.25 to
            // dresistant, 0.5 to resistant, 1 to normal, 2 to weak and 4 to dweak.
            final ArrayList<String> immune=new ArrayList<>(), dresistant=new ArrayList<>(),resistant=new ArrayList<>(),
                    normal=new ArrayList<>(),weak=new ArrayList<>(),dweak=new ArrayList<>();
            // This order fixes the meaning of every index used in the two switches, and each
            // string also serves as the drawable name for its icon. Reordering it means
            // renumbering every case.
            final String[] typenames=new String[]{"fire","grass","water","electric","flying","ground","rock","bug","normal","psychic","dark","ghost",
                    "steel","fighting","dragon","fairy","poison","ice","nuclear"};
            // Icon slots for each group, filled in order from index 0. Their sizes (16 normal, 3
            // immune, 3 dresistant, 11 resistant, 18 weak, 4 dweak) cap how many types a group can
            // show.
            final ArrayList<ImageView> normalViews=new ArrayList<>(),immuneViews=new ArrayList<>(),dresistantViews=new ArrayList<>(),
                    resistantViews=new ArrayList<>(),weakViews=new ArrayList<>(),dweakViews=new ArrayList<>();
            // pokeType2 holds the text "null" when there is no second type, and the check before
            // the second switch compares against exactly that text.
            String pokeType1=load_ID.getType1(),pokeType2=load_ID.getType2();
            String[] pokestats=getResources().getStringArray(R.array.pokeStats);
            String[] dexinfoarray=getResources().getStringArray(R.array.dexinfo);
            String[] total_abilities = getResources().getStringArray(R.array.abilities);
            String[] locations;
            String[] evol=getResources().getStringArray(R.array.evolutions);
            String[] total_locations = getResources().getStringArray(R.array.locations);
            // total_abilities holds two entries per id: id*2 for the regular abilities and id*2+1
            // for the hidden one, so id 5 reads entries 10 and 11. Fields inside an entry are
            // separated by "//".
            String[] abilities = total_abilities[id * 2].split("//");

            // Two fields means one ability written as title//info, so the second ability card is
            // hidden. Any other count is read as three fields: both titles in the first field,
            // then one info text for each ability.
            if (abilities.length == 2) {
                ((TextView) view.findViewById(R.id.ability1_title)).setText(abilities[0]);
                ((TextView) view.findViewById(R.id.ability1_info)).setText(abilities[1]);
                view.findViewById(R.id.ability2).setVisibility(View.GONE);
            } else {
                // split takes a regular expression and cuts at every "or". A first field "A or B"
                // therefore gives "A " and " B" with their spaces kept, and the field must contain
                // "or" between the two titles, or a[1] is out of bounds.
                String[] a=abilities[0].split("or");
                ((TextView) view.findViewById(R.id.ability1_title)).setText(a[0]);
                ((TextView) view.findViewById(R.id.ability2_title)).setText(a[1]);
                ((TextView) view.findViewById(R.id.ability1_info)).setText(abilities[1]);
                ((TextView) view.findViewById(R.id.ability2_info)).setText(abilities[2]);
            }

            // An empty hidden-ability entry hides that card. Otherwise the entry has the same
            // title//info form as a single regular ability.
            if (!total_abilities[id*2+1].equals("")) {
                String[] h_abilities =total_abilities[id*2+1].split("//");
                ((TextView) view.findViewById(R.id.hability_title)).setText(h_abilities[0]);
                ((TextView) view.findViewById(R.id.hability_info)).setText(h_abilities[1]);
            } else {
                view.findViewById(R.id.h_ability).setVisibility(View.GONE);
            }

            // The location cards are children of this group, so unused cards are removed from it
            // rather than from parent.
            ViewGroup location_layout=view.findViewById(R.id.layout_locations);
            // Location entries are joined by "//", and each entry is type~places. The type part is
            // shown in upper case.
            locations=total_locations[id].split("//");
            // With one entry, only card 1 is filled, and cards 2 to 4 are removed.
            if(locations.length==1) {
                String[] l=locations[0].split("~");
                ((TextView)view.findViewById(R.id.locations_type_1)).setText(l[0].toUpperCase());
                ((TextView)view.findViewById(R.id.locations_1)).setText(l[1]);
                location_layout.removeView(view.findViewById(R.id.locations_card_2));
                location_layout.removeView(view.findViewById(R.id.locations_card_3));
                location_layout.removeView(view.findViewById(R.id.locations_card_4));
            }
            else if(locations.length==2) {
                // Two entries fill cards 1 and 4, so the last entry goes to the last card; cards 2
                // and 3 are removed.
                String[] l1=locations[0].split("~"),l2=locations[1].split("~");
                ((TextView)view.findViewById(R.id.locations_type_1)).setText(l1[0].toUpperCase());
                ((TextView)view.findViewById(R.id.locations_1)).setText(l1[1]);
                ((TextView)view.findViewById(R.id.locations_type_4)).setText(l2[0].toUpperCase());
                ((TextView)view.findViewById(R.id.locations_4)).setText(l2[1]);
                location_layout.removeView(view.findViewById(R.id.locations_card_2));
                location_layout.removeView(view.findViewById(R.id.locations_card_3));
            }
            else if(locations.length==3) {
                // Three entries fill cards 1, 2 and 4, and card 3 is removed.
                String[] l1=locations[0].split("~"),l2=locations[1].split("~"),l3=locations[2].split("~");
                ((TextView)view.findViewById(R.id.locations_type_1)).setText(l1[0].toUpperCase());
                ((TextView)view.findViewById(R.id.locations_1)).setText(l1[1]);
                ((TextView)view.findViewById(R.id.locations_type_2)).setText(l2[0].toUpperCase());
                ((TextView)view.findViewById(R.id.locations_2)).setText(l2[1]);
                ((TextView)view.findViewById(R.id.locations_type_4)).setText(l3[0].toUpperCase());
                ((TextView)view.findViewById(R.id.locations_4)).setText(l3[1]);
                location_layout.removeView(view.findViewById(R.id.locations_card_3));
            }
            else if(locations.length==4) {
                // Four entries fill every card. Counts above four match no branch, so no card is
                // filled or removed.
                String[] l1=locations[0].split("~"),l2=locations[1].split("~"),l3=locations[2].split("~"),l4=locations[3].split("~");
                ((TextView)view.findViewById(R.id.locations_type_1)).setText(l1[0].toUpperCase());
                ((TextView)view.findViewById(R.id.locations_1)).setText(l1[1]);
                ((TextView)view.findViewById(R.id.locations_type_2)).setText(l2[0].toUpperCase());
                ((TextView)view.findViewById(R.id.locations_2)).setText(l2[1]);
                ((TextView)view.findViewById(R.id.locations_type_3)).setText(l3[0].toUpperCase());
                ((TextView)view.findViewById(R.id.locations_3)).setText(l3[1]);
                ((TextView)view.findViewById(R.id.locations_type_4)).setText(l4[0].toUpperCase());
                ((TextView)view.findViewById(R.id.locations_4)).setText(l4[1]);
            }

            //Removing stats and dex info where the stats do not exist.
            if (id==193 || id==197 || id==198 || id == 199) {
                // For the listed ids the stats block is emptied. The dex section is removed too,
                // except for 199, which keeps the dex section as inflated because dexinfo is set
                // only in the else branch.
                if(id!=199)
                    parent.removeView(view.findViewById(R.id.dexinfolayout));
                ((LinearLayout) view.findViewById(R.id.stats)).removeAllViews();
            } else {
                // pokeStats holds six values per id in this order: hp, attack, defense, special
                // attack, special defense, speed. Id 3 reads entries 18 to 23.
                TextView hp = view.findViewById(R.id.hp);
                TextView attack = view.findViewById(R.id.attack);
                TextView defence = view.findViewById(R.id.defense);
                TextView sp_atck = view.findViewById(R.id.sp_atck);
                TextView sp_def = view.findViewById(R.id.sp_def);
                TextView speed = view.findViewById(R.id.speed);
                TextView dexinfo=view.findViewById(R.id.dexinfo);
                dexinfo.setText(dexinfoarray[id]);
                hp.setText(pokestats[id*6]);
                attack.setText(pokestats[id*6+1]);
                defence.setText(pokestats[id*6+2]);
                sp_atck.setText(pokestats[id*6+3]);
                sp_def.setText(pokestats[id*6 + 4]);
                speed.setText(pokestats[id*6 + 5]);
            }

            // Every multiplier starts at 1, and both type switches multiply into it, so a type
            // pair combines by product. A 0.5 and a 2 give 1, two halves give 0.25, and any 0
            // gives 0.
            for(int n1=0;n1<19;n1++) {
                typeEffects[n1]=1.0f;
            }
            // For the defending type, each case halves the attacking types it resists, doubles the
            // ones it is weak to and zeroes the ones it is immune to. Each case touches an index
            // at most once. A type that matches no case leaves all 19 values at 1.
            switch (pokeType1) {
                // Example, grass with poison: index 1 gets 0.5 here and 0.5 from poison, giving
                // 0.25 (dresistant). Index 16 gets 2 here and 0.5 from poison, giving 1 (normal).
                // Index 0 is doubled here only, giving 2 (weak).
                case "grass":typeEffects[2]*=0.5;
                    typeEffects[1]*=0.5;
                    typeEffects[3]*=0.5;
                    typeEffects[5]*=0.5;
                    typeEffects[7]*=2.0f;
                    typeEffects[0]*=2.0f;
                    typeEffects[4]*=2.0f;
                    typeEffects[17]*=2.0f;
                    typeEffects[16]*=2.0f;
                    typeEffects[18]*=2.0f;
                    break;
                case "fire":typeEffects[17]*=0.5;
                    typeEffects[7]*=0.5;
                    typeEffects[1]*=0.5;
                    typeEffects[0]*=0.5;
                    typeEffects[12]*=0.5;
                    typeEffects[15]*=0.5;
                    typeEffects[2]*=2.0f;
                    typeEffects[5]*=2.0f;
                    typeEffects[6]*=2.0f;
                    typeEffects[18]*=2.0f;
                    break;
                case "water":typeEffects[0]*=0.5;
                    typeEffects[17]*=0.5;
                    typeEffects[12]*=0.5;
                    typeEffects[2]*=0.5;
                    typeEffects[3]*=2.0f;
                    typeEffects[1]*=2.0f;
                    typeEffects[18]*=2.0f;
                    break;
                case "normal":typeEffects[13]*=2.0f;
                    typeEffects[18]*=2.0f;
                    // A 0 factor puts index 11 in the immune list whatever the other type does,
                    // because no later factor can lift a product from zero.
                    typeEffects[11]*=0.0f;
                    break;
                case "ground":typeEffects[16]*=0.5;
                    typeEffects[6]*=0.5;
                    typeEffects[1]*=2.0f;
                    typeEffects[17]*=2.0f;
                    typeEffects[2]*=2.0f;
                    typeEffects[18]*=2.0f;
                    // Zeroing index 3 makes electric an immunity for every pair that includes
                    // ground.
                    typeEffects[3]*=0.0f;
                    break;
                case "electric":typeEffects[3]*=0.5;
                    typeEffects[4]*=0.5;
                    typeEffects[12]*=0.5;
                    typeEffects[5]*=2.0f;
                    typeEffects[18]*=2.0f;
                    break;
                case "bug":typeEffects[13]*=0.5;
                    typeEffects[1]*=0.5;
                    typeEffects[5]*=0.5;
                    typeEffects[0]*=2.0f;
                    typeEffects[4]*=2.0f;
                    typeEffects[6]*=2.0f;
                    typeEffects[18]*=2.0f;
                    break;
                case "dark":typeEffects[10]*=0.5;
                    typeEffects[11]*=0.5;
                    typeEffects[7]*=2.0f;
                    typeEffects[13]*=2.0f;
                    typeEffects[15]*=2.0f;
                    typeEffects[18]*=2.0f;
                    typeEffects[9]*=0.0f;
                    break;
                case "rock":typeEffects[0]*=0.5;
                    typeEffects[4]*=0.5;
                    typeEffects[8]*=0.5;
                    typeEffects[16]*=0.5;
                    typeEffects[13]*=2.0f;
                    typeEffects[1]*=2.0f;
                    typeEffects[5]*=2.0f;
                    typeEffects[12]*=2.0f;
                    typeEffects[2]*=2.0f;
                    typeEffects[18]*=2.0f;
                    break;
                case "steel":typeEffects[7]*=0.5;
                    typeEffects[14]*=0.5;
                    typeEffects[4]*=0.5;
                    typeEffects[1]*=0.5;
                    typeEffects[17]*=0.5;
                    typeEffects[8]*=0.5;
                    typeEffects[9]*=0.5;
                    typeEffects[6]*=0.5;
                    typeEffects[12]*=0.5;
                    typeEffects[15]*=0.5;
                    // Steel and nuclear are the only cases that halve index 18; every other case
                    // doubles it. A pair of two other types therefore puts index 18 at 4, in
                    // dweak.
                    typeEffects[18]*=0.5;
                    typeEffects[13]*=2.0f;
                    typeEffects[0]*=2.0f;
                    typeEffects[5]*=2.0f;
                    typeEffects[16]*=0.0f;
                    break;
                case "psychic":typeEffects[13]*=0.5;
                    typeEffects[9]*=0.5;
                    typeEffects[7]*=2.0f;
                    typeEffects[10]*=2.0f;
                    typeEffects[11]*=2.0f;
                    typeEffects[18]*=2.0f;
                    break;
                case "dragon":typeEffects[3]*=0.5;
                    typeEffects[0]*=0.5;
                    typeEffects[1]*=0.5;
                    typeEffects[2]*=0.5;
                    typeEffects[14]*=2.0f;
                    typeEffects[17]*=2.0f;
                    typeEffects[15]*=2.0f;
                    typeEffects[18]*=2.0f;
                    break;
                // Nuclear doubles every index from 0 to 17 and halves 18. A single-type nuclear
                // entry therefore lists 18 weak types, exactly filling the 18 weak slots, and one
                // resistant type.
                case "nuclear":typeEffects[18]*=0.5;
                    typeEffects[7]*=2.0f;
                    typeEffects[14]*=2.0f;
                    typeEffects[4]*=2.0f;
                    typeEffects[1]*=2.0f;
                    typeEffects[17]*=2.0f;
                    typeEffects[8]*=2.0f;
                    typeEffects[9]*=2.0f;
                    typeEffects[6]*=2.0f;
                    typeEffects[12]*=2.0f;
                    typeEffects[15]*=2.0f;
                    typeEffects[13]*=2.0f;
                    typeEffects[0]*=2.0f;
                    typeEffects[5]*=2.0f;
                    typeEffects[16]*=2.0f;
                    typeEffects[2]*=2.0f;
                    typeEffects[11]*=2.0f;
                    typeEffects[3]*=2.0f;
                    typeEffects[10]*=2.0f;
                    break;
                case "ice":typeEffects[17]*=0.5;
                    typeEffects[13]*=2.0f;
                    typeEffects[0]*=2.0f;
                    typeEffects[6]*=2.0f;
                    typeEffects[12]*=2.0f;
                    typeEffects[18]*=2.0f;
                    break;
                case "fighting":typeEffects[7]*=0.5;
                    typeEffects[10]*=0.5;
                    typeEffects[6]*=0.5;
                    typeEffects[4]*=2.0f;
                    typeEffects[9]*=2.0f;
                    typeEffects[15]*=2.0f;
                    typeEffects[18]*=2.0f;
                    break;
                case "poison":typeEffects[7]*=0.5;
                    typeEffects[13]*=0.5;
                    typeEffects[1]*=0.5;
                    typeEffects[16]*=0.5;
                    typeEffects[15]*=0.5;
                    typeEffects[5]*=2.0f;
                    typeEffects[9]*=2.0f;
                    typeEffects[18]*=2.0f;
                    break;
                case "ghost":typeEffects[7]*=0.5;
                    typeEffects[16]*=0.5;
                    typeEffects[10]*=2.0f;
                    typeEffects[11]*=2.0f;
                    typeEffects[18]*=2.0f;
                    // Ghost zeroes two indexes, 13 and 8, so a ghost pair always lists at least
                    // these two as immune.
                    typeEffects[13]*=0.0f;
                    typeEffects[8]*=0.0f;
                    break;
                case "flying":typeEffects[7]*=0.5;
                    typeEffects[13]*=0.5;
                    typeEffects[1]*=0.5;
                    typeEffects[3]*=2.0f;
                    typeEffects[17]*=2.0f;
                    typeEffects[6]*=2.0f;
                    typeEffects[18]*=2.0f;
                    typeEffects[5]*=0.0f;
                    break;
                case "fairy":typeEffects[7]*=0.5;
                    typeEffects[10]*=0.5;
                    typeEffects[13]*=0.5;
                    typeEffects[16]*=2.0f;
                    typeEffects[12]*=2.0f;
                    typeEffects[18]*=2.0f;
                    typeEffects[14]*=0.0f;
                    break;
            }


            // The second switch repeats the first case for case, so swapping the two types does
            // not change any product. When both types are the same, each factor is squared: 0.5
            // becomes 0.25 and 2 becomes 4.
            if (!(pokeType2.equals("null"))) {
                switch (pokeType2) {
                    case "grass":typeEffects[2]*=0.5;
                        typeEffects[1]*=0.5;
                        typeEffects[3]*=0.5;
                        typeEffects[5]*=0.5;
                        typeEffects[7]*=2.0f;
                        typeEffects[0]*=2.0f;
                        typeEffects[4]*=2.0f;
                        typeEffects[17]*=2.0f;
                        typeEffects[16]*=2.0f;
                        typeEffects[18]*=2.0f;
                        break;
                    case "fire":typeEffects[17]*=0.5;
                        typeEffects[7]*=0.5;
                        typeEffects[1]*=0.5;
                        typeEffects[0]*=0.5;
                        typeEffects[12]*=0.5;
                        typeEffects[15]*=0.5;
                        typeEffects[2]*=2.0f;
                        typeEffects[5]*=2.0f;
                        typeEffects[6]*=2.0f;
                        typeEffects[18]*=2.0f;
                        break;
                    case "water":typeEffects[0]*=0.5;
                        typeEffects[17]*=0.5;
                        typeEffects[12]*=0.5;
                        typeEffects[2]*=0.5;
                        typeEffects[3]*=2.0f;
                        typeEffects[1]*=2.0f;
                        typeEffects[18]*=2.0f;
                        break;
                    case "normal":typeEffects[13]*=2.0f;
                        typeEffects[18]*=2.0f;
                        typeEffects[11]*=0.0f;
                        break;
                    case "ground":typeEffects[16]*=0.5;
                        typeEffects[6]*=0.5;
                        typeEffects[1]*=2.0f;
                        typeEffects[17]*=2.0f;
                        typeEffects[2]*=2.0f;
                        typeEffects[18]*=2.0f;
                        typeEffects[3]*=0.0f;
                        break;
                    case "electric":typeEffects[3]*=0.5;
                        typeEffects[4]*=0.5;
                        typeEffects[12]*=0.5;
                        typeEffects[5]*=2.0f;
                        typeEffects[18]*=2.0f;
                        break;
                    case "bug":typeEffects[13]*=0.5;
                        typeEffects[1]*=0.5;
                        typeEffects[5]*=0.5;
                        typeEffects[0]*=2.0f;
                        typeEffects[4]*=2.0f;
                        typeEffects[6]*=2.0f;
                        typeEffects[18]*=2.0f;
                        break;
                    case "dark":typeEffects[10]*=0.5;
                        typeEffects[11]*=0.5;
                        typeEffects[7]*=2.0f;
                        typeEffects[13]*=2.0f;
                        typeEffects[15]*=2.0f;
                        typeEffects[18]*=2.0f;
                        typeEffects[9]*=0.0f;
                        break;
                    case "rock":typeEffects[0]*=0.5;
                        typeEffects[4]*=0.5;
                        typeEffects[8]*=0.5;
                        typeEffects[16]*=0.5;
                        typeEffects[13]*=2.0f;
                        typeEffects[1]*=2.0f;
                        typeEffects[5]*=2.0f;
                        typeEffects[12]*=2.0f;
                        typeEffects[2]*=2.0f;
                        typeEffects[18]*=2.0f;
                        break;
                    case "steel":typeEffects[7]*=0.5;
                        typeEffects[14]*=0.5;
                        typeEffects[4]*=0.5;
                        typeEffects[1]*=0.5;
                        typeEffects[17]*=0.5;
                        typeEffects[8]*=0.5;
                        typeEffects[9]*=0.5;
                        typeEffects[6]*=0.5;
                        typeEffects[12]*=0.5;
                        typeEffects[15]*=0.5;
                        typeEffects[18]*=0.5;
                        typeEffects[13]*=2.0f;
                        typeEffects[0]*=2.0f;
                        typeEffects[5]*=2.0f;
                        typeEffects[16]*=0.0f;
                        break;
                    case "psychic":typeEffects[13]*=0.5;
                        typeEffects[9]*=0.5;
                        typeEffects[7]*=2.0f;
                        typeEffects[10]*=2.0f;
                        typeEffects[11]*=2.0f;
                        typeEffects[18]*=2.0f;
                        break;
                    case "dragon":typeEffects[3]*=0.5;
                        typeEffects[0]*=0.5;
                        typeEffects[1]*=0.5;
                        typeEffects[2]*=0.5;
                        typeEffects[14]*=2.0f;
                        typeEffects[17]*=2.0f;
                        typeEffects[15]*=2.0f;
                        typeEffects[18]*=2.0f;
                        break;
                    case "nuclear":typeEffects[18]*=0.5;
                        typeEffects[7]*=2.0f;
                        typeEffects[14]*=2.0f;
                        typeEffects[4]*=2.0f;
                        typeEffects[1]*=2.0f;
                        typeEffects[17]*=2.0f;
                        typeEffects[8]*=2.0f;
                        typeEffects[9]*=2.0f;
                        typeEffects[6]*=2.0f;
                        typeEffects[12]*=2.0f;
                        typeEffects[15]*=2.0f;
                        typeEffects[13]*=2.0f;
                        typeEffects[0]*=2.0f;
                        typeEffects[5]*=2.0f;
                        typeEffects[16]*=2.0f;
                        typeEffects[2]*=2.0f;
                        typeEffects[11]*=2.0f;
                        typeEffects[3]*=2.0f;
                        typeEffects[10]*=2.0f;
                        break;
                    case "ice":typeEffects[17]*=0.5;
                        typeEffects[13]*=2.0f;
                        typeEffects[0]*=2.0f;
                        typeEffects[6]*=2.0f;
                        typeEffects[12]*=2.0f;
                        typeEffects[18]*=2.0f;
                        break;
                    case "fighting":typeEffects[7]*=0.5;
                        typeEffects[10]*=0.5;
                        typeEffects[6]*=0.5;
                        typeEffects[4]*=2.0f;
                        typeEffects[9]*=2.0f;
                        typeEffects[15]*=2.0f;
                        typeEffects[18]*=2.0f;
                        break;
                    case "poison":typeEffects[7]*=0.5;
                        typeEffects[13]*=0.5;
                        typeEffects[1]*=0.5;
                        typeEffects[16]*=0.5;
                        typeEffects[15]*=0.5;
                        typeEffects[5]*=2.0f;
                        typeEffects[9]*=2.0f;
                        typeEffects[18]*=2.0f;
                        break;
                    case "ghost":typeEffects[7]*=0.5;
                        typeEffects[16]*=0.5;
                        typeEffects[10]*=2.0f;
                        typeEffects[11]*=2.0f;
                        typeEffects[18]*=2.0f;
                        typeEffects[13]*=0.0f;
                        typeEffects[8]*=0.0f;
                        break;
                    case "flying":typeEffects[7]*=0.5;
                        typeEffects[13]*=0.5;
                        typeEffects[1]*=0.5;
                        typeEffects[3]*=2.0f;
                        typeEffects[17]*=2.0f;
                        typeEffects[6]*=2.0f;
                        typeEffects[18]*=2.0f;
                        typeEffects[5]*=0.0f;
                        break;
                    case "fairy":typeEffects[7]*=0.5;
                        typeEffects[10]*=0.5;
                        typeEffects[13]*=0.5;
                        typeEffects[16]*=2.0f;
                        typeEffects[12]*=2.0f;
                        typeEffects[18]*=2.0f;
                        typeEffects[14]*=0.0f;
                        break;
                }
            }

            // Each product is one of 0, 0.25, 0.5, 1, 2 or 4, and all of these are exact in float,
            // so the == tests match. Each type lands in exactly one list, in typenames order.
            for(int n1=0;n1<19;n1++) {
                if(typeEffects[n1]==0.25)
                    dresistant.add(typenames[n1]);
                else if(typeEffects[n1]==0.5)
                    resistant.add(typenames[n1]);
                else if(typeEffects[n1]==1.0f)
                    normal.add(typenames[n1]);
                else if(typeEffects[n1]==2.0f)
                    weak.add(typenames[n1]);
                else if(typeEffects[n1]==4f)
                    dweak.add(typenames[n1]);
                else if(typeEffects[n1]==0)
                    immune.add(typenames[n1]);
            }
            // The list positions collected here are what the trim loops' bounds (4, 8, 12, 16)
            // refer to, so the order of the ids must stay aligned with those bounds.
            normalViews.add(view.findViewById(R.id.normal1)); normalViews.add(view.findViewById(R.id.normal2)); normalViews.add(view.findViewById(R.id.normal3)); normalViews.add(view.findViewById(R.id.normal4)); normalViews.add(view.findViewById(R.id.normal5)); normalViews.add(view.findViewById(R.id.normal6));
            normalViews.add(view.findViewById(R.id.normal7)); normalViews.add(view.findViewById(R.id.normal8)); normalViews.add(view.findViewById(R.id.normal9)); normalViews.add(view.findViewById(R.id.normal10)); normalViews.add(view.findViewById(R.id.normal11)); normalViews.add(view.findViewById(R.id.normal12));
            normalViews.add(view.findViewById(R.id.normal13)); normalViews.add(view.findViewById(R.id.normal14)); normalViews.add(view.findViewById(R.id.normal15)); normalViews.add(view.findViewById(R.id.normal16));
            immuneViews.add(view.findViewById(R.id.immune1)); immuneViews.add(view.findViewById(R.id.immune2)); immuneViews.add(view.findViewById(R.id.immune3));
            dresistantViews.add(view.findViewById(R.id.dresistant1)); dresistantViews.add(view.findViewById(R.id.dresistant2)); dresistantViews.add(view.findViewById(R.id.dresistant3));
            resistantViews.add(view.findViewById(R.id.resistant1)); resistantViews.add(view.findViewById(R.id.resistant2));resistantViews.add(view.findViewById(R.id.resistant3));resistantViews.add(view.findViewById(R.id.resistant4));resistantViews.add(view.findViewById(R.id.resistant5)); resistantViews.add(view.findViewById(R.id.resistant6));
            resistantViews.add(view.findViewById(R.id.resistant7)); resistantViews.add(view.findViewById(R.id.resistant8)); resistantViews.add(view.findViewById(R.id.resistant9)); resistantViews.add(view.findViewById(R.id.resistant10));resistantViews.add(view.findViewById(R.id.resistant11));
            weakViews.add(view.findViewById(R.id.weak1)); weakViews.add(view.findViewById(R.id.weak2)); weakViews.add(view.findViewById(R.id.weak3)); weakViews.add(view.findViewById(R.id.weak4)); weakViews.add(view.findViewById(R.id.weak5)); weakViews.add(view.findViewById(R.id.weak6)); weakViews.add(view.findViewById(R.id.weak7));
            weakViews.add(view.findViewById(R.id.weak8)); weakViews.add(view.findViewById(R.id.weak9)); weakViews.add(view.findViewById(R.id.weak10)); weakViews.add(view.findViewById(R.id.weak11)); weakViews.add(view.findViewById(R.id.weak12)); weakViews.add(view.findViewById(R.id.weak13));
            weakViews.add(view.findViewById(R.id.weak14)); weakViews.add(view.findViewById(R.id.weak15)); weakViews.add(view.findViewById(R.id.weak16)); weakViews.add(view.findViewById(R.id.weak17)); weakViews.add(view.findViewById(R.id.weak18));
            dweakViews.add(view.findViewById(R.id.dweak1)); dweakViews.add(view.findViewById(R.id.dweak2)); dweakViews.add(view.findViewById(R.id.dweak3)); dweakViews.add(view.findViewById(R.id.dweak4));

            // The package name from Dex_main is passed to getIdentifier so that drawables can be
            // found from the type-name strings.
            Dex_main locate=new Dex_main();
            String pack=locate.getPackage();

            // Each list fills its slots from index 0, and slots past the list's size keep whatever
            // the layout gave them. A list longer than its slot list makes get(i1) throw
            // IndexOutOfBoundsException.
            int i1;
            for(i1=0;i1<normal.size();i1++)
                normalViews.get(i1).setImageResource(getResources().getIdentifier(normal.get(i1),"drawable",pack));
            for(i1=0;i1<immune.size();i1++)
                immuneViews.get(i1).setImageResource(getResources().getIdentifier(immune.get(i1),"drawable",pack));
            for(i1=0;i1<dresistant.size();i1++)
                dresistantViews.get(i1).setImageResource(getResources().getIdentifier(dresistant.get(i1),"drawable",pack));
            for(i1=0;i1<resistant.size();i1++)
                resistantViews.get(i1).setImageResource(getResources().getIdentifier(resistant.get(i1),"drawable",pack));
            for(i1=0;i1<weak.size();i1++)
                weakViews.get(i1).setImageResource(getResources().getIdentifier(weak.get(i1),"drawable",pack));
            for(i1=0;i1<dweak.size();i1++)
                dweakViews.get(i1).setImageResource(getResources().getIdentifier(dweak.get(i1),"drawable",pack));

            // The trim loops must run after the fills. A slot counts as unused when getDrawable()
            // is null, and the first such slot decides what is removed. Removal goes from the
            // highest index down so that the lower indexes stay valid while the list shrinks.
            for (i1 = 0; i1 < immuneViews.size(); i1++) {
                if (immuneViews.get(i1).getDrawable() == null) {
                    // Empty group: slots 2 and 1 are removed, and slot 0 shows the "none" drawable
                    // as a placeholder.
                    if (i1 == 0) {
                        for (int x = 2; x >= 1; x--) {
                            vimmune.removeView(immuneViews.get(x));
                            immuneViews.remove(x);
                        }
                        immuneViews.get(0).setImageResource(getResources().getIdentifier("none", "drawable", pack));
                        break;
                    } else if (i1 > 0) {
                        // Partly filled group: every slot from i1 to the end is removed. With two
                        // immune types, i1 is 2 and only slot 2 goes.
                        for (int x = immuneViews.size() - 1; x >= i1; x--) {
                            vimmune.removeView(immuneViews.get(x));
                            immuneViews.remove(x);
                        }
                        break;
                    }
                }
            }

            // Same trimming as the immune group, applied to the three double-resistance slots.
            for (i1 = 0; i1 < dresistantViews.size(); i1++) {
                if (dresistantViews.get(i1).getDrawable() == null) {
                    if (i1 == 0) {
                        for (int x = 2; x >= 1; x--) {
                            vdresistant.removeView(dresistantViews.get(x));
                            dresistantViews.remove(x);
                        }
                        dresistantViews.get(0).setImageResource(getResources().getIdentifier("none", "drawable", pack));
                        break;
                    } else if (i1 > 0) {
                        for (int x = dresistantViews.size() - 1; x >= i1; x--) {
                            vdresistant.removeView(dresistantViews.get(x));
                            dresistantViews.remove(x);
                        }
                        break;
                    }
                }
            }

            // The eleven resistant slots are split by the bounds 4, 8 and 10. The first empty slot
            // decides which sub groups are cleared whole and which list entries are removed from
            // vresistant.
            for (i1 = 0; i1 < resistantViews.size(); i1++) {
                if (resistantViews.get(i1).getDrawable() == null) {
                    // First empty slot from 0 to 4: both sub groups are cleared. At 0, entries 3
                    // to 1 go and slot 0 shows "none". At 1 to 3, entries 3 down to i1 go. At 4
                    // the loop from 3 to 4 never runs, so only the clears apply.
                    if (i1 <= 4) {
                        resistantsub2.removeAllViews();
                        resistantsub3.removeAllViews();
                        if (i1 == 0) {
                            for (int x = 3; x >= 1; x--) {
                                vresistant.removeView(resistantViews.get(x));
                                resistantViews.remove(x);
                            }
                            resistantViews.get(0).setImageResource(getResources().getIdentifier("none", "drawable", pack));
                        } else {
                            for (int x = 3; x >= i1; x--) {
                                vresistant.removeView(resistantViews.get(x));
                                resistantViews.remove(x);
                            }
                        }
                    } else if (i1 >= 5 && i1 <= 8) {
                        // First empty slot from 5 to 8: only resistantsub3 is cleared, and entries
                        // 7 down to i1 are removed through vresistant. At 8 the loop runs zero
                        // times.
                        resistantsub3.removeAllViews();
                        for (int x = 7; x >= i1; x--) {
                            vresistant.removeView(resistantViews.get(x));
                            resistantViews.remove(x);
                        }
                    } else {
                        // First empty slot at 9 or 10: entries 10 down to i1 are removed. The
                        // shared break after the branches ends the scan at the first empty slot
                        // found.
                        for (int x = 10; x >= i1; x--) {
                            vresistant.removeView(resistantViews.get(x));
                            resistantViews.remove(x);
                        }
                    }
                    break;
                }
            }

            // Same scheme as the resistant group over 16 slots with three sub groups. The bounds
            // 4, 8 and 12 decide how many sub groups are cleared, and a first empty slot from 13
            // to 15 only removes entries 15 down to i1.
            for (i1 = 0; i1 < normalViews.size(); i1++) {
                if(normalViews.get(i1).getDrawable()==null) {
                    if (i1 <= 4) {
                        normalsub2.removeAllViews();
                        normalsub3.removeAllViews();
                        normalsub4.removeAllViews();
                        if (i1 == 0) {
                            for (int x = 3; x >= 1; x--) {
                                vnormal.removeView(normalViews.get(x));
                                normalViews.remove(x);
                            }
                            normalViews.get(0).setImageResource(getResources().getIdentifier("none", "drawable", pack));
                        } else {
                            for (int x = 3; x >= i1; x--) {
                                vnormal.removeView(normalViews.get(x));
                                normalViews.remove(x);
                            }
                        }
                    } else if (i1 >= 5 && i1 <= 8) {
                        normalsub3.removeAllViews();
                        normalsub4.removeAllViews();
                        for (int x = 7; x >= i1; x--) {
                            vnormal.removeView(normalViews.get(x));
                            normalViews.remove(x);
                        }
                    } else if (i1 >= 9 && i1 <= 12) {
                        normalsub4.removeAllViews();
                        for (int x = 11; x >= i1; x--) {
                            vnormal.removeView(normalViews.get(x));
                            normalViews.remove(x);
                        }
                    } else {
                        for (int x = 15; x >= i1; x--) {
                            vnormal.removeView(normalViews.get(x));
                            normalViews.remove(x);
                        }
                    }
                    break;
                }
            }

            // Same scheme over the 18 weak slots with four sub groups and bounds 4, 8, 12 and 16.
            // Each branch ends with its own break.
            for (i1 = 0; i1 < weakViews.size(); i1++) {
                if (weakViews.get(i1).getDrawable() == null) {
                    if (i1 <= 4) {
                        weaksub2.removeAllViews();
                        weaksub3.removeAllViews();
                        weaksub4.removeAllViews();
                        weaksub5.removeAllViews();
                        if (i1 == 0) {
                            for (int x = 3; x >= 1; x--) {
                                vweak.removeView(weakViews.get(x));
                                weakViews.remove(x);
                            }
                            weakViews.get(0).setImageResource(getResources().getIdentifier("none", "drawable", pack));
                        } else {
                            for (int x = 3; x >= i1; x--) {
                                vweak.removeView(weakViews.get(x));
                                weakViews.remove(x);
                            }
                        }
                        break;
                    } else if (i1 >= 5 && i1 <= 8) {
                        weaksub3.removeAllViews();
                        weaksub4.removeAllViews();
                        weaksub5.removeAllViews();
                        for (int x = 7; x >= i1; x--) {
                            vweak.removeView(weakViews.get(x));
                            weakViews.remove(x);
                        }
                        break;
                    } else if (i1 >= 9 && i1 <= 12) {
                        weaksub4.removeAllViews();
                        weaksub5.removeAllViews();
                        for (int x = 11; x >= i1; x--) {
                            vweak.removeView(weakViews.get(x));
                            weakViews.remove(x);
                        }
                        break;
                    } else if (i1 >= 13 && i1 <= 16) {
                        weaksub5.removeAllViews();
                        for (int x = 15; x >= i1; x--) {
                            vweak.removeView(weakViews.get(x));
                            weakViews.remove(x);
                        }
                        break;
                    } else {
                        // First empty slot at 17, the last one: only that slot is removed. This
                        // branch has no break, but the list then holds 17 entries and i1 becomes
                        // 18, so the loop condition ends it.
                        vweak.removeView(weakViews.get(17));
                        weakViews.remove(17);
                    }
                }
            }

            // Four slots, trimmed like the immune group. An empty group removes entries 3 to 1 and
            // shows "none" in slot 0; a partly filled one removes entries from the end down to i1.
            for (i1 = 0; i1 < dweakViews.size(); i1++) {
                if (dweakViews.get(i1).getDrawable() == null) {
                    if (i1==0) {
                        for (int x = 3; x >= 1; x--) {
                            vdweak.removeView(dweakViews.get(x));
                            dweakViews.remove(x);
                        }
                        dweakViews.get(0).setImageResource(getResources().getIdentifier("none", "drawable", pack));
                        break;
                    } else if (i1 > 0) {
                        for (int x = dweakViews.size() - 1; x >= i1; x--) {
                            vdweak.removeView(dweakViews.get(x));
                            dweakViews.remove(x);
                        }
                        break;
                    }
                }
            }
            // The first character of evol[id] picks the chain layout ('2', '3', '4' or 'E'), and
            // the layouts not used are removed. After splitting on "//", parts[0] holds this
            // entry's position in the chain at index 2, and parts[1] onward hold the text for each
            // step.
            if(evol[id].charAt(0)=='2') {
                parent.removeView(evoltype3linear);
                parent.removeView(evoltype3tri);
                parent.removeView(evoltype4);
                parent.removeView(evoltype10);
                String[] parts = evol[id].split("//");
                // Drawable numbers are one above the id, so the chain starts at id+1 when this
                // entry is at position '1' and at id when it is at position '2'. Id 0 at position
                // '1' and id 1 at position '2' both show poke1 and poke2.
                if (parts[0].charAt(2) == '1') {
                    ((ImageView) view.findViewById(R.id.poke2_1)).setImageResource(getResources().getIdentifier("poke" + (id + 1), "drawable", pack));
                    // A step text of exactly "Mega Evolution" replaces the second image with the
                    // _mega drawable of the first.
                    if (parts[1].equals("Mega Evolution"))
                        ((ImageView) view.findViewById(R.id.poke2_2)).setImageResource(getResources().getIdentifier("poke" + (id + 1) + "_mega", "drawable", pack));
                    else
                        ((ImageView) view.findViewById(R.id.poke2_2)).setImageResource(getResources().getIdentifier("poke" + (id + 2), "drawable", pack));
                    ((TextView) view.findViewById(R.id.evolutioninfo_2)).setText(parts[1]);

                } else if (parts[0].charAt(2) == '2') {
                    ((ImageView) view.findViewById(R.id.poke2_1)).setImageResource(getResources().getIdentifier("poke" + id, "drawable", pack));
                    ((ImageView) view.findViewById(R.id.poke2_2)).setImageResource(getResources().getIdentifier("poke" + (id + 1), "drawable", pack));
                    ((TextView) view.findViewById(R.id.evolutioninfo_2)).setText(parts[1]);

                }
            }
            else if(evol[id].charAt(0)=='3') {
                // Three-step chains use the triangle layout for the listed ids and the linear
                // layout for all other ids; evoltype2, evoltype4 and evoltype10 are removed in
                // both cases.
                parent.removeView(evoltype2);
                parent.removeView(evoltype4);
                parent.removeView(evoltype10);
                if (id == 39 || id == 40 || id == 47 || id == 48 || id == 62 || id == 63 || id == 122 || id == 123 || id == 124 || id == 148 || id == 149 || id == 150 || id == 172 || id == 173 || id == 174) {
                    String[] parts;
                    // This group shows three consecutive drawables, starting at id+1, id or id-1
                    // for positions '1', '2' and '3'. Id 122 at position '1' shows poke123,
                    // poke124 and poke125.
                    if (id == 122 || id == 123 || id == 124 || id == 148 || id == 149 || id == 150 || id == 172 || id == 173 || id == 174) {
                        parts = evol[id].split("//");
                        parent.removeView(evoltype3linear);
                        if (parts[0].charAt(2) == '1') {
                            ((ImageView) view.findViewById(R.id.poke3_1tri)).setImageResource(getResources().getIdentifier("poke" + (id + 1), "drawable", pack));
                            ((ImageView) view.findViewById(R.id.poke3_2tri)).setImageResource(getResources().getIdentifier("poke" + (id + 2), "drawable", pack));
                            ((ImageView) view.findViewById(R.id.poke3_3tri)).setImageResource(getResources().getIdentifier("poke" + (id + 3), "drawable", pack));
                            ((TextView) view.findViewById(R.id.evolutioninfo_3_1tri)).setText(parts[1]);
                            ((TextView) view.findViewById(R.id.evolutioninfo_3_2tri)).setText(parts[2]);

                        } else if (parts[0].charAt(2) == '2') {
                            ((ImageView) view.findViewById(R.id.poke3_1tri)).setImageResource(getResources().getIdentifier("poke" + id, "drawable", pack));
                            ((ImageView) view.findViewById(R.id.poke3_2tri)).setImageResource(getResources().getIdentifier("poke" + (id + 1), "drawable", pack));
                            ((ImageView) view.findViewById(R.id.poke3_3tri)).setImageResource(getResources().getIdentifier("poke" + (id + 2), "drawable", pack));
                            ((TextView) view.findViewById(R.id.evolutioninfo_3_1tri)).setText(parts[1]);
                            ((TextView) view.findViewById(R.id.evolutioninfo_3_2tri)).setText(parts[2]);
                        } else if (parts[0].charAt(2) == '3') {
                            ((ImageView) view.findViewById(R.id.poke3_1tri)).setImageResource(getResources().getIdentifier("poke" + (id - 1), "drawable", pack));
                            ((ImageView) view.findViewById(R.id.poke3_2tri)).setImageResource(getResources().getIdentifier("poke" + id, "drawable", pack));
                            ((ImageView) view.findViewById(R.id.poke3_3tri)).setImageResource(getResources().getIdentifier("poke" + (id + 1), "drawable", pack));
                            ((TextView) view.findViewById(R.id.evolutioninfo_3_1tri)).setText(parts[1]);
                            ((TextView) view.findViewById(R.id.evolutioninfo_3_2tri)).setText(parts[2]);
                        }
                    } else {
                        // The other triangle ids share poke190 as the third image. Only positions
                        // '1' and '2' are handled here, so any other position leaves the triangle
                        // images as the layout defines them.
                        parts = evol[id].split("//");
                        parent.removeView(evoltype3linear);
                        if (parts[0].charAt(2) == '1') {
                            ((ImageView) view.findViewById(R.id.poke3_1tri)).setImageResource(getResources().getIdentifier("poke" + (id + 1), "drawable", pack));
                            ((ImageView) view.findViewById(R.id.poke3_2tri)).setImageResource(getResources().getIdentifier("poke" + (id + 2), "drawable", pack));
                            ((ImageView) view.findViewById(R.id.poke3_3tri)).setImageResource(getResources().getIdentifier("poke" + 190, "drawable", pack));
                            ((TextView) view.findViewById(R.id.evolutioninfo_3_1tri)).setText(parts[1]);
                            ((TextView) view.findViewById(R.id.evolutioninfo_3_2tri)).setText(parts[2]);
                        } else if (parts[0].charAt(2) == '2') {
                            ((ImageView) view.findViewById(R.id.poke3_1tri)).setImageResource(getResources().getIdentifier("poke" + id, "drawable", pack));
                            ((ImageView) view.findViewById(R.id.poke3_2tri)).setImageResource(getResources().getIdentifier("poke" + (id + 1), "drawable", pack));
                            ((ImageView) view.findViewById(R.id.poke3_3tri)).setImageResource(getResources().getIdentifier("poke" + 190, "drawable", pack));
                            ((TextView) view.findViewById(R.id.evolutioninfo_3_1tri)).setText(parts[1]);
                            ((TextView) view.findViewById(R.id.evolutioninfo_3_2tri)).setText(parts[2]);
                        }
                    }
                } else {
                    // Linear three-step chain, using the same start-by-position rule as the
                    // triangle branch plus a mega check on the second step text.
                    parent.removeView(evoltype3tri);
                    String[] parts = evol[id].split("//");
                    if (parts[0].charAt(2) == '1') {
                        ((ImageView) view.findViewById(R.id.poke3_1)).setImageResource(getResources().getIdentifier("poke" + (id + 1), "drawable", pack));
                        ((ImageView) view.findViewById(R.id.poke3_2)).setImageResource(getResources().getIdentifier("poke" + (id + 2), "drawable", pack));
                        // When parts[2] is "Mega Evolution", the third image is the _mega drawable
                        // of the second image rather than the next number.
                        if (parts[2].equals("Mega Evolution"))
                            ((ImageView) view.findViewById(R.id.poke3_3)).setImageResource(getResources().getIdentifier("poke" + (id + 2) + "_mega", "drawable", pack));
                        else
                            ((ImageView) view.findViewById(R.id.poke3_3)).setImageResource(getResources().getIdentifier("poke" + (id + 3), "drawable", pack));
                        ((TextView) view.findViewById(R.id.evolutioninfo_3_1)).setText(parts[1]);
                        ((TextView) view.findViewById(R.id.evolutioninfo_3_2)).setText(parts[2]);

                    } else if (parts[0].charAt(2) == '2') {
                        ((ImageView) view.findViewById(R.id.poke3_1)).setImageResource(getResources().getIdentifier("poke" + id, "drawable", pack));
                        ((ImageView) view.findViewById(R.id.poke3_2)).setImageResource(getResources().getIdentifier("poke" + (id + 1), "drawable", pack));
                        if (parts[2].equals("Mega Evolution"))
                            ((ImageView) view.findViewById(R.id.poke3_3)).setImageResource(getResources().getIdentifier("poke" + (id + 1) + "_mega", "drawable", pack));
                        else
                            ((ImageView) view.findViewById(R.id.poke3_3)).setImageResource(getResources().getIdentifier("poke" + (id + 2), "drawable", pack));
                        ((TextView) view.findViewById(R.id.evolutioninfo_3_1)).setText(parts[1]);
                        ((TextView) view.findViewById(R.id.evolutioninfo_3_2)).setText(parts[2]);
                    } else if (parts[0].charAt(2) == '3') {
                        ((ImageView) view.findViewById(R.id.poke3_1)).setImageResource(getResources().getIdentifier("poke" + (id - 1), "drawable", pack));
                        ((ImageView) view.findViewById(R.id.poke3_2)).setImageResource(getResources().getIdentifier("poke" + id, "drawable", pack));
                        ((ImageView) view.findViewById(R.id.poke3_3)).setImageResource(getResources().getIdentifier("poke" + (id + 1), "drawable", pack));
                        ((TextView) view.findViewById(R.id.evolutioninfo_3_1)).setText(parts[1]);
                        ((TextView) view.findViewById(R.id.evolutioninfo_3_2)).setText(parts[2]);
                    }
                }
            } else if(evol[id].charAt(0)=='4') {
                // Four-step layout: three consecutive drawables plus the _mega drawable of the
                // last one, with three step texts taken from parts[1] to parts[3].
                String[] parts=evol[id].split("//");
                parent.removeView(evoltype2);
                parent.removeView(evoltype3linear);
                parent.removeView(evoltype3tri);
                parent.removeView(evoltype10);
                // Position '1' with id 5 shows poke6, poke7, poke8 and poke8_mega.
                if(parts[0].charAt(2)=='1') {
                    ((ImageView)view.findViewById(R.id.poke4_1)).setImageResource(getResources().getIdentifier("poke"+(id+1),"drawable",pack));
                    ((ImageView)view.findViewById(R.id.poke4_2)).setImageResource(getResources().getIdentifier("poke"+(id+2),"drawable",pack));
                    ((ImageView)view.findViewById(R.id.poke4_3)).setImageResource(getResources().getIdentifier("poke"+(id+3),"drawable",pack));
                    ((ImageView)view.findViewById(R.id.poke4_4)).setImageResource(getResources().getIdentifier("poke" +(id+3)+ "_mega", "drawable", pack));
                    ((TextView)view.findViewById(R.id.evolutioninfo_4_1)).setText(parts[1]);
                    ((TextView)view.findViewById(R.id.evolutioninfo_4_2)).setText(parts[2]);
                    ((TextView)view.findViewById(R.id.evolutioninfo_4_3)).setText(parts[3]);

                } else if(parts[0].charAt(2)=='2') {
                    ((ImageView)view.findViewById(R.id.poke4_1)).setImageResource(getResources().getIdentifier("poke"+id,"drawable",pack));
                    ((ImageView)view.findViewById(R.id.poke4_2)).setImageResource(getResources().getIdentifier("poke"+(id+1),"drawable",pack));
                    ((ImageView)view.findViewById(R.id.poke4_3)).setImageResource(getResources().getIdentifier("poke"+(id+2),"drawable",pack));
                    ((ImageView)view.findViewById(R.id.poke4_4)).setImageResource(getResources().getIdentifier("poke" +(id+2)+ "_mega", "drawable", pack));
                    ((TextView)view.findViewById(R.id.evolutioninfo_4_1)).setText(parts[1]);
                    ((TextView)view.findViewById(R.id.evolutioninfo_4_2)).setText(parts[2]);
                    ((TextView)view.findViewById(R.id.evolutioninfo_4_3)).setText(parts[3]);

                } else if(parts[0].charAt(2)=='3'){
                    ((ImageView)view.findViewById(R.id.poke4_1)).setImageResource(getResources().getIdentifier("poke"+(id-1),"drawable",pack));
                    ((ImageView)view.findViewById(R.id.poke4_2)).setImageResource(getResources().getIdentifier("poke"+id,"drawable",pack));
                    ((ImageView)view.findViewById(R.id.poke4_3)).setImageResource(getResources().getIdentifier("poke"+(id+1),"drawable",pack));
                    ((ImageView)view.findViewById(R.id.poke4_4)).setImageResource(getResources().getIdentifier("poke"+(id+1)+ "_mega", "drawable", pack));
                    ((TextView)view.findViewById(R.id.evolutioninfo_4_1)).setText(parts[1]);
                    ((TextView)view.findViewById(R.id.evolutioninfo_4_2)).setText(parts[2]);
                    ((TextView)view.findViewById(R.id.evolutioninfo_4_3)).setText(parts[3]);
                }
            } else if(evol[id].charAt(0)=='E') {
                // 'E' keeps only evoltype10, and this branch sets nothing inside it.
                parent.removeView(evoltype2);
                parent.removeView(evoltype3linear);
                parent.removeView(evoltype3tri);
                parent.removeView(evoltype4);
            } else {
                // Any other first character removes every evolution layout.
                parent.removeView(evoltype2);
                parent.removeView(evoltype3linear);
                parent.removeView(evoltype3tri);
                parent.removeView(evoltype4);
                parent.removeView(evoltype10);

            }
        }
        // Page 2 removes every page-1 section and fills the two move tables. The section ids are
        // looked up again because the page-1 locals are scoped to the block above.
        if(mPage == 2) {
            parent.removeView(view.findViewById(R.id.dexinfolayout));
            parent.removeView(view.findViewById(R.id.abilitylayout));
            parent.removeView(view.findViewById(R.id.stats));
            parent.removeView(view.findViewById(R.id.typeeffectlayout));
            parent.removeView(view.findViewById(R.id.layout_locations));
            parent.removeView(view.findViewById(R.id.evolutionlayouttype2));
            parent.removeView(view.findViewById(R.id.evolutionlayouttype3linear));
            parent.removeView(view.findViewById(R.id.evolutionlayouttype3triangle));
            parent.removeView(view.findViewById(R.id.evolutionlayouttype4));
            parent.removeView(view.findViewById(R.id.evolutionlayouttype10));

            // Each table is made of seven TextViews used as columns, and rows are built by
            // appending one value to each column.
            TextView lvl_column = view.findViewById(R.id.lvlupmoveset_level),move_column=view.findViewById(R.id.lvlupmoveset_move),
                    type_column =view.findViewById(R.id.lvlupmoveset_type),category_column=view.findViewById(R.id.lvlupmoveset_category),
                    power_column=view.findViewById(R.id.lvlupmoveset_power),accuracy_column =view.findViewById(R.id.lvlupmoveset_accuracy),
                    pp_column=view.findViewById(R.id.lvlupmoveset_pp);
            TextView TMno_column=view.findViewById(R.id.TMmoveset_TM),move_column1 = view.findViewById(R.id.TMmoveset_move),
                    type_column1 =view.findViewById(R.id.TMmoveset_type),category_column1=view.findViewById(R.id.TMmoveset_category),
                    power_column1=view.findViewById(R.id.TMmoveset_power),accuracy_column1 =view.findViewById(R.id.TMmoveset_accuracy),
                    pp_column1=view.findViewById(R.id.TMmoveset_pp);

            // Both arrays hold one array-resource reference per id. Obtaining the inner array from
            // that reference gives the flat move list for the entry.
            TypedArray movesets_lvlup = getResources().obtainTypedArray(R.array.pokeLvlmoveset);
            TypedArray movesets_TM = getResources().obtainTypedArray(R.array.pokeTMmoveset);
            // getResourceId returns the default 0 when the slot holds no resource reference.
            int resID=movesets_lvlup.getResourceId(id,0);
            int resID1=movesets_TM.getResourceId(id,0);
            TypedArray itemDef =getResources().obtainTypedArray(resID);
            TypedArray itemDef1=getResources().obtainTypedArray(resID1);

            int i;
            // The inner array is flat, with seven values per move in column order, and i%7 picks
            // the column; i = 9 is the second move's type. Each value adds the same leading and
            // trailing newline in every column, so a row starts at the same line in all seven
            // columns as long as no value wraps.
            for(i=0;i<itemDef.length();i++) {
                if(i%7==0)
                    lvl_column.append("\n"+itemDef.getString(i)+"\n");
                 else if(i%7==1)
                    move_column.append("\n"+itemDef.getString(i)+"\n");
                 else if(i%7==2)
                    type_column.append("\n"+itemDef.getString(i)+"\n");
                 else if(i%7==3)
                    category_column.append("\n"+itemDef.getString(i)+"\n");
                 else if(i%7==4)
                    power_column.append("\n"+itemDef.getString(i)+"\n");
                 else if(i%7==5)
                    accuracy_column.append("\n"+itemDef.getString(i)+"\n");
                 else
                    pp_column.append("\n"+itemDef.getString(i)+"\n");
            }

            // Same layout for the TM moves, with the TM number in the first column.
            for(i=0;i<itemDef1.length();i++) {
                if(i%7==0)
                    TMno_column.append("\n"+itemDef1.getString(i)+"\n");
                else if(i%7==1)
                    move_column1.append("\n"+itemDef1.getString(i)+"\n");
                else if(i%7==2)
                    type_column1.append("\n"+itemDef1.getString(i)+"\n");
                else if(i%7==3)
                    category_column1.append("\n"+itemDef1.getString(i)+"\n");
                else if(i%7==4)
                    power_column1.append("\n"+itemDef1.getString(i)+"\n");
                else if(i%7==5)
                    accuracy_column1.append("\n"+itemDef1.getString(i)+"\n");
                else
                    pp_column1.append("\n"+itemDef1.getString(i)+"\n");
            }

            // TypedArrays are pooled and must be recycled once their values have been read; none
            // of them is used after this point.
            movesets_lvlup.recycle();
            movesets_TM.recycle();

            itemDef.recycle();
            itemDef1.recycle();
        }
        // The same inflated layout is returned for every page; only what was removed and filled
        // differs.
        return view;

    }
}
