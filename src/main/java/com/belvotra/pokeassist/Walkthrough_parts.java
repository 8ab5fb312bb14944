/*
 * Shows one walkthrough section as a page. newInstance stores a page number in the fragment's
 * arguments, onCreate reads it back, and onCreateView puts the matching entry of the walkthrough
 * string array into the text view.
 */
package com.belvotra.pokeassist;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class Walkthrough_parts extends Fragment {

    public static final String ARG_PAGE = "ARG_PAGE";
    private View view;

    private int mPage;
    public static Walkthrough_parts newInstance(int page)
    {
        Bundle arguments = new Bundle();
        // Keeping the page in the arguments lets it be read again when the framework recreates the
        // fragment; a fragment created without newInstance has null arguments, so its onCreate
        // would throw.
        arguments.putInt(ARG_PAGE, page);
        Walkthrough_parts fragment = new Walkthrough_parts();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPage = getArguments().getInt(ARG_PAGE);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        view =inflater.inflate(R.layout.walkthrough_elements, null);
        String[] walkthroughpart = getResources().getStringArray(R.array.walkthrough);
        TextView parts = view.findViewById(R.id.walkthroughparts_id);
        // Page n shows walkthroughpart[n-1] for n from 1 to 11, so page 3 shows index 2; any other
        // page number leaves the layout's own text.
        if(mPage==1)parts.setText(walkthroughpart[0]);
        if(mPage==2)parts.setText(walkthroughpart[1]);
        if(mPage==3)parts.setText(walkthroughpart[2]);
        if(mPage==4)parts.setText(walkthroughpart[3]);
        if(mPage==5)parts.setText(walkthroughpart[4]);
        if(mPage==6)parts.setText(walkthroughpart[5]);
        if(mPage==7)parts.setText(walkthroughpart[6]);
        if(mPage==8)parts.setText(walkthroughpart[7]);
        if(mPage==9)parts.setText(walkthroughpart[8]);
        if(mPage==10)parts.setText(walkthroughpart[9]);
        if(mPage==11)parts.setText(walkthroughpart[10]);


        return view;
    }
}
