/*
 * Shows the walkthrough as swipeable pages, one for each entry of the walkthrough string array.
 * The pager's adapter builds a Walkthrough_parts fragment for a page when the pager asks for it.
 */
package com.belvotra.pokeassist;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

public class WalkthroughActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.walkthrough_screen);
        // The count is taken once here, and the anonymous adapter captures this final local.
        final int pages = getResources().getStringArray(R.array.walkthrough).length;
        ViewPager viewPager = findViewById(R.id.walkthroughpager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Walkthrough pages are numbered from 1.
                return Walkthrough_parts.newInstance(position+1);
            }

            @Override
            public int getCount() {
                return pages;
            }
        });
    }
}
