/*
 * Binds each condition string to a row with a radio button and, on a tap, opens DResolveActivity
 * with the row's text, its position and the engine tag given to the constructor. Because each row
 * owns a separate button, the adapter itself tracks the checked row through checkedPosition and
 * the last checked button. Binding and the click listener both update that shared state.
 */
package com.dravaro.enginetroubleshooting;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;

public class RCKondisiAdapter extends RecyclerView.Adapter<RCKondisiAdapter.ViewHolder> {

    private TextView txpos;
    private ArrayList<String> rvData;
    /**
     * The button last shown as checked, or null before any tap. Binding reassigns it whenever the
     * checked position is bound again.
     */
    private RadioButton lastCheckedRB = null;
    /**
     * -1 means no row is checked. No adapter position is negative, so nothing binds as checked
     * until a tap.
     */
    private int checkedPosition = -1;
    public DieselActivity daa;
    /**
     * Engine tag from the calling activity, "0" or "1" in the shown callers, passed on unchanged
     * as "mesin".
     */
    private String tipe;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RadioButton title;
        public LinearLayout llrvd;

        public ViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.cbword);
            llrvd = v.findViewById(R.id.llrvd);
        }
    }

    /**
     * Keeps the caller's list object itself, so the size and texts come from that list.
     */
    public RCKondisiAdapter(ArrayList<String> inputData, String tipet) {
        tipe = tipet;
        rvData = inputData;
    }

    @Override
    public RCKondisiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                          int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemd, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Captured as final so the click listener sends the text bound to this position.
        final String name = rvData.get(position);

        holder.title.setText(rvData.get(position));
        // Views are recycled for other rows, so the checked state follows the position.
        holder.title.setChecked(position == checkedPosition);
        if (position == checkedPosition) {
            lastCheckedRB = holder.title;
        }
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RadioButton checked_rb = (RadioButton) v;
                // Each item view holds its own button, so nothing unchecks the previous one
                // automatically. It is cleared here to keep a single button checked, unless it is
                // the one tapped again.
                if (lastCheckedRB != null && lastCheckedRB != checked_rb) {
                    lastCheckedRB.setChecked(false);
                }

                //store the clicked radiobutton
                lastCheckedRB = checked_rb;
                // Saving the position lets later bindings restore the checked state after
                // scrolling.
                checkedPosition = position;


                // These three extras are what DResolveActivity reads: the text as its heading, the
                // position as the table row, and the tag as the engine type.
                Intent i = new Intent(v.getContext(), DResolveActivity.class);
                i.putExtra("solv", name);
                i.putExtra("urut", position);
                i.putExtra("mesin", tipe);
                v.getContext().startActivity(i);

            }
        });
    }


    @Override
    public int getItemCount() {
        return rvData.size();
    }
}
