/*
 * Starts Dex_main in Robolectric and prints the number and name of each row the list has laid out.
 * It asserts nothing, so it fails only if startup throws.
 */
package com.belvotra.pokeassist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric at its launcher, as Android does, and prints each row that the
 * dex list shows. Not a test: run it with mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Dex_main main = Robolectric.buildActivity(Dex_main.class).setup().get();
        RecyclerView list = main.findViewById(R.id.dexlist);
        // getChildCount counts only the rows laid out on the emulated screen, not every entry of
        // the dex.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println(((TextView) row.findViewById(R.id.pokenumber)).getText() + " "
                    + ((TextView) row.findViewById(R.id.pokename)).getText());
        }
    }
}
