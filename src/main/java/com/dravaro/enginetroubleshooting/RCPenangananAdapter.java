/*
 * Binds two parallel lists of strings into rows of the itemp layout. The first list sets the row
 * count and each row's main text, and the second, when given, fills the line beneath it at the
 * same index.
 */
package com.dravaro.enginetroubleshooting;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows the rows of DResolveActivity: one entry of rvData a row, with the remedy at the same index
 * of rvPenanganan under it. rvPenanganan is null for gasoline, whose rows have no remedy.
 */
public class RCPenangananAdapter extends RecyclerView.Adapter<RCPenangananAdapter.ViewHolder> {

    private ArrayList<String> rvData;
    /**
     * When non-null it must be at least as long as rvData, or binding a row past its end throws
     * IndexOutOfBoundsException.
     */
    private ArrayList<String> rvPenanganan;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView item;
        public TextView penanganan;

        public ViewHolder(View v) {
            super(v);
            item = v.findViewById(R.id.txtItem);
            penanganan = v.findViewById(R.id.txtPenanganan);
        }
    }

    public RCPenangananAdapter(ArrayList<String> inputData, ArrayList<String> inputPenanganan) {
        rvData = inputData;
        rvPenanganan = inputPenanganan;
    }

    @Override
    public RCPenangananAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemp, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.item.setText(rvData.get(position));
        // The field is only set in the constructor, so its null state is fixed for the adapter's
        // life; a recycled holder therefore never needs its GONE line made visible again.
        if (rvPenanganan == null) {
            holder.penanganan.setVisibility(View.GONE);
        } else {
            holder.penanganan.setText(rvPenanganan.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return rvData.size();
    }
}
