/*
 * Lists the diesel engine conditions as selectable rows and lets RCKondisiAdapter open
 * DResolveActivity for the row tapped. onCreate copies kondisi into dataset, then builds the
 * RecyclerView and an adapter tagged "1". The adapter passes that tag on as the "mesin" extra, so
 * the next screen reads the diesel tables.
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

public class DieselActivity extends AppCompatActivity {
    private RecyclerView rvView;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private ArrayList<String> dataset;

    private TextView tx;
    private RadioButton rd;
    public Integer pos;
    /**
     * Index i here selects row i of penyebab and penanganan in DResolveActivity. The order and the
     * count (17) must match those arrays.
     */
    String[] kondisi = {
            "Mesin Dapat Dihidupkan Tetapi Kemudian Mati",
            "Putaran Mesin Tidak Stabil",
            "Mesin Kurang Bertenaga",
            "Overheating",
            "Bahan Bakar Solar Boros",
            "Tekanan dan Volume Minyak Pelumas Berkurang",
            "Blue Smoke",
            "White Smoke",
            "Black Smoke",
            "Sistem Injeksi Bahan Bakar Tidak Berfungsi dengan Baik",
            "Gangguan Pada Saluran Sistem Bahan Bakar",
            "Engine Knocking / Detonasi",
            "Putaran Mesin Kasar, Khususnya Pada Putaran Idle",
            "Mesin Susah dihidupkan",
            "Mesin Asapnya Banyak, tetapi Mesin Tidak Mau Menyala",
            "Selama Mesin di Starter Mengeluarkan Banyak Asap",
            "Selama Mesin Hidup Banyak Mengeluarkan Asap"
    };


    /**
     * dataset is filled before the adapter is created, and the adapter keeps a reference to this
     * same list object.
     */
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
        // The "1" tag travels as the "mesin" extra and makes DResolveActivity read penyebab and
        // penanganan.
        adapter = new RCKondisiAdapter(dataset, "1");
        rvView.setAdapter(adapter);
        rd = findViewById(R.id.cbword);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Copies kondisi in array order, so a row's adapter position equals its kondisi index, which
     * becomes the "urut" extra.
     */
    private void initdataset() {
        for (String item : kondisi) {
            dataset.add(item);
        }
    }

}
