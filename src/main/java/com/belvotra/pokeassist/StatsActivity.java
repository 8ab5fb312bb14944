/*
 * Shows a detail screen for the one creature chosen by the numeric string extra "id". It reads
 * that creature's name and two type names, plus a drawable named from the id, then fills the
 * header views and sets up two tabs. The id and types are stored in static fields before
 * super.onCreate; every instance shares these fields, and the getters return them. The tabs are
 * built from TabFragments with page numbers 1 and 2. A banner ad request is loaded into the
 * adView2 view.
 */
package com.belvotra.pokeassist;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class StatsActivity extends AppCompatActivity {

    protected static int id;
    protected static String type1;
    protected static String type2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Integer.valueOf throws NumberFormatException if the extra is missing or is not a whole
        // number.
        id = Integer.valueOf(getIntent().getStringExtra("id"));
        String drawable_id= "poke"+(id+1);
        String names[]= getResources().getStringArray(R.array.pokename);
        String types[] = getResources().getStringArray(R.array.poketypes);
        // poketypes holds two entries per creature in order, so id 4 reads indices 8 and 9, while
        // its drawable is named poke5.
        type1 = types[id*2];
        type2 = types[(id*2)+1];
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pokemon_screen);
        AdView mAdView = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new SectionPagerAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        TextView pkname = findViewById(R.id.pokename);
        pkname.setText(names[id]);
        ImageView imageView = findViewById(R.id.pokeimage);
        imageView.setImageResource(getResources().getIdentifier(drawable_id,"drawable",getPackageName()));
        findViewById(R.id.poketype1).setBackgroundColor(ContextCompat.getColor(this,getResources().getIdentifier(type1,"color",getPackageName())));
        findViewById(R.id.poketype2).setBackgroundColor(ContextCompat.getColor(this,getResources().getIdentifier(type1,"color",getPackageName())));
        TextView tv = findViewById(R.id.poketype1);
        tv.setText(type1);
        // The second type label is filled in and recoloured only when its entry is not the literal
        // string "null"; otherwise it keeps the text from the layout.
        if(!types[(id*2)+1].equals("null")){
            tv = findViewById(R.id.poketype2);
            findViewById(R.id.poketype2).setBackgroundColor(ContextCompat.getColor(this,getResources().getIdentifier(type2,"color",getPackageName())));
            tv.setText(type2);
        }
    }
    private class SectionPagerAdapter extends FragmentPagerAdapter {

        SectionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Tab positions are zero-based but page numbers are one-based, so position 0 asks for
            // page 1.
            return TabFragments.newInstance(position+1);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title;
            switch (position)
            {
                case 0:
                    title="Description";
                    break;
                default:
                    title="Moveset";
            }
            return title;
        }
    }
    public int getID(){
        return id;
    }
    public String getType1(){
        return type1;
    }
    public String getType2(){
        return type2;
    }
}
