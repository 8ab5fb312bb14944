/*
 * Shows one list row per entry of two parallel arrays: data holds zero-based numbers and dataname
 * holds names. Each row shows its name, a zero-padded number and a sprite drawable found by name
 * in the given package. A fade-in animation starts on every newly created row view. Clicking a row
 * passes that row's data value, not its index, to the listener registered through
 * setClickListener, if one is set.
 */
package com.belvotra.pokeassist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

class Dex_adapter extends RecyclerView.Adapter<Dex_adapter.ViewHolder> {

    private String[] dataname = new String[]{};
    /**
     * Zero-based numbers; their length sets the row count, so dataname must be at least as long.
     */
    private Integer[] data = new Integer[]{};
    private LayoutInflater inflater;
    private ItemclickListener clickListener;
    private Context context;
    /**
     * Package name used when turning drawable names into resource ids.
     */
    private String pack;

    Dex_adapter(Context context, String pack, Integer[] data, String[] dataname) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.data = data;
        this.dataname = dataname;
        this.pack=pack;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.dex_item, parent, false);
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.textViewname.setText(dataname[position]);
        // Shows the value plus one, padded to three digits: 0 gives #001, 9 gives #010 and 98
        // gives #099, while 99 or more prints unpadded, such as #100.
        if(data[position]<=8)
            holder.textViewnumber.setText("#00"+(data[position]+1));
        else if(data[position]>=9 && data[position]<=98)
            holder.textViewnumber.setText("#0"+(data[position]+1));
        else
            holder.textViewnumber.setText("#"+(data[position]+1));

        // The drawable is looked up by name at bind time, so value 24 loads the drawable named
        // poke25; getIdentifier returns 0 when no such resource exists.
        String s="poke"+(data[position]+1);
        holder.imageView.setImageResource(context.getResources().getIdentifier(s,"drawable",pack));

    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textViewname;
        TextView textViewnumber;
        ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            textViewname = itemView.findViewById(R.id.pokename);
            textViewnumber = itemView.findViewById(R.id.pokenumber);
            imageView = itemView.findViewById(R.id.pokesprite);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Without a registered listener, clicks are ignored; otherwise the listener gets
            // data's value at the row's current adapter position.
            if (clickListener != null)
                clickListener.onItemClick(view, data[getAdapterPosition()]);
        }
    }
    void setClickListener(ItemclickListener itemclickListener) {
        this.clickListener = itemclickListener;
    }

    interface ItemclickListener {
        void onItemClick(View view, int position);
    }
}
