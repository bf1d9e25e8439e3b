/*
 * Lists the gasoline engine conditions and lets RCKondisiAdapter open DResolveActivity for the
 * tapped one, with the "0" tag so that screen reads bensin. It reuses the diesel screen's layout
 * and RecyclerView id, so changes to activity_diesel affect both screens.
 */
package com.dravaro.enginetroubleshooting;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;

public class GasolineActivity extends AppCompatActivity {
    private RecyclerView rvView;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private RadioButton rd;
    public Integer pos;
    /**
     * Row i here selects bensin row i in DResolveActivity. The order and the count of eight must
     * stay matched to that table.
     */
    String[] kondisi = {
            "Mesin Susah Hidup (Starter OK)",
            "Bahan Bakar Boros",
            "Mesin tersendat sesaat setelah pedal gas diinjak, bisa pada setiap kecepatan terutama sesaat kendaraan berjalan",
            "Mesin Kurang Bertenaga",
            "Mesin tidak bisa Langsam (Idling) Idle Speed Tidak sesuai dengan spesifikasi",
            "Gas Buang (Hydrocarbon Monocxide / HCO ) Berlebihan",
            "Kandungan Nitrogen Oxides / NOx Berlebihan",
            "Overheating"
    };
    private ArrayList<String> dataset;
    private TextView tx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diesel);
        dataset = new ArrayList<String>();
        initdataset();

        rvView = findViewById(R.id.rvDiesel);
        rvView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        rvView.setLayoutManager(layoutManager);
        rvView.setItemAnimator(new DefaultItemAnimator());
        // The "0" tag becomes the "mesin" extra and selects the bensin table.
        adapter = new RCKondisiAdapter(dataset, "0");
        rvView.setAdapter(adapter);
        rd = findViewById(R.id.cbword);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Array order is kept, so a row's position is its kondisi index and therefore the "urut" it
     * sends.
     */
    private void initdataset() {
        for (String item : kondisi) {
            dataset.add(item);
        }
    }
}
