/*
 * Lists every dex entry in a RecyclerView and opens the stats screen for the row the user taps, or
 * the walkthrough from its button. onCreate stores the package name in the static pack before
 * building the adapter, which gets the same value. Each tap comes back to this activity through
 * onItemClick.
 */
package com.belvotra.pokeassist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class Dex_main extends AppCompatActivity implements Dex_adapter.ItemclickListener {

    /**
     * Static so that a fresh instance, as TabFragments makes one, reads the package set here.
     */
    protected static String pack;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dex_main);
        pack = getPackageName();
        // The length of the name array sets the number of entries, so an empty array gives an
        // empty list.
        String names[] = getResources().getStringArray(R.array.pokename);
        // Every entry of the dex is listed, by its zero-based index.
        Integer data[] = new Integer[names.length];
        for (int i = 0; i < data.length; i++)
            data[i] = i;
        Dex_adapter adapter = new Dex_adapter(this, pack, data, names);
        // The activity itself receives row taps, through onItemClick.
        adapter.setClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.dexlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
    @Override
    public void onItemClick(View view, int position) {
        // StatsActivity reads the id as a string.
        Intent intent = new Intent(this, StatsActivity.class);
        // The position equals the entry index because data[i] is i, so tapping the third row sends
        // "2".
        intent.putExtra("id", String.valueOf(position));
        startActivity(intent);
    }
    // Set as the onClick of the layout's Walkthrough button.
    public void openWalkthrough(View view) {
        startActivity(new Intent(this, WalkthroughActivity.class));
    }
    /**
     * Reads the shared static field rather than asking the context again.
     */
    public String getPackage(){
        return pack;
    }
}
