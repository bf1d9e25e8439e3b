/*
 * Shows, under a fixed heading, the check steps or causes for one engine condition picked on a
 * previous list, using the extras that list's adapter put in the starting intent. onCreate creates
 * two lists, has initDataset copy one row of the hard-coded tables into them, then hands both to
 * RCPenangananAdapter for the RecyclerView. For a diesel engine the second list carries the remedy
 * for each cause at the same index. For gasoline it is set to null. The tables are only read,
 * always through the "urut" extra as row index.
 */
package com.dravaro.enginetroubleshooting;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows the list for one chosen engine condition. Three extras drive it. "mesin" selects the
 * engine ("0" gasoline, "1" diesel). "urut" is the row index of the chosen condition. "solv" is
 * that condition's text, shown as the heading. bensin holds one row of check steps per entry of
 * GasolineActivity.kondisi (8 rows, same order). penyebab holds one row of causes per entry of
 * DieselActivity.kondisi (17 rows, same order). Reordering or inserting a condition in either list
 * must be mirrored here, or "urut" picks the wrong row.
 */
public class DResolveActivity extends AppCompatActivity {
    private RecyclerView rvView;
    /**
     * Holds the RCPenangananAdapter that onCreate builds from dataSet and datap.
     */
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * dataSet receives the chosen row of bensin or penyebab in array order. For diesel, datap
     * receives the penanganan row with the same index, so entry i of datap is the remedy for entry
     * i of dataSet. For gasoline it ends up null. Both are created anew in each onCreate, so a
     * recreated activity rebuilds them from the intent.
     */
    private ArrayList<String> dataSet, datap;
    TextView txtDesk;
    /**
     * Shows the condition text from the "solv" extra above the list.
     */
    TextView txtKondisi;

    //DATA BENSIN
    String[][] bensin = {{"Cek sistem pengapian", "Cek sistem aliran bahan bakar", "Cek sinyal menuju injector",
            "Cek kebocoran udara dari intake/throtle bodi", "Cek IAC", "Cek ECT", "Cek MAP / MAF", "Cek tekanan kompresi", "Kerusakan ECM"},
            {"Cek Sistem Pengapian: Busi/kabel busi rusak, koil lemah, timing tidak tepat", "Idle Speed tinggi", "Kopling Slip",
                    "TPS,ECT, MAP Sensor data tidak sesuai",
                    "Fuel Injector rusak", "EGR Valve tidak sesuai", "Kompresi lemah", "Valve Seating tidak sempurna", "Sistem VVT rusak", "Tekanan ban kurang", "Kerusakan pada ECM"},
            {"Busi rusak / gap di luar spesifikasi", "Kabel Busi bocor", "Tekanan bahan Bakar diluar spesifikasi", "EGR Valve tidak berfungsi", "TPS, ECT / MAP Sensor lemah",
                    "Fuel Injector rusak", "Kerusakan pada ECM",
                    "Mesin Overheating", "Kompresi lemah", "Sistem VVT rusak"},
            {"Busi rusak", "Ignition Coil/Igniter rusak", "Kabel busi kendor/rusak", "Knock sensor rusak",
                    "Selang pipa Bahan bakar tersumbat", "Pompa bahan Bakar",
                    "Kebocoran pada Gasket Intake Manifold / Thottle Body", "Mesin Overhead", "EGR Valve tidak berfungsi (jika di lengkapi)",
                    "Salah penyetelan pada kabel Gas", "TPS, ECT / MAP Sensor lemah", "Fuel Injector rusak",
                    "Fuel Injector rusak", "Kerusakan pada ECM", "Rem Macet", "Kopling Slip", "Kompresi Lemah", "Sistem VVT malfunction"},
            {"Busi rusak", "Ignition Coil/Igniter rusak", "Kabel busi kendor/rusak", "Tekanan bahan bakar di luar spesifikasi",
                    "Kebocoran pada Gasket Intake Manifold, Throtle Body dan kepala silinder", "Kerusakan pada Sistem Idle Air control",
                    "Kerusakan pada Sistem Emision Control", "Kerusakan pada Sistem EGR Valve (jika di lengkapi) atau EGR Valve tidak berfungsi(jika di lengkapi)", "Fuel Injector rusak",
                    "TPS, ECT / MAP Sensor lemah", "Kerusakan pada ECM", "Selang vakum kendur / lepas", "Mesin Overheat", "Kompresi Lemah", "Sistem VVT Rusak"},
            {"Busi rusak", "Babel busi kendor / bocor", "Ignition Coil / Igniter rusak", "Kompresi lemah", "Pencemaran pada 3-Way Cataloic Converter",
                    "Kerusakan pada sistem control emisi", "Tekanan bahan bakar di luar spesifikasi",
                    "Sistem Close Loop (Feed Back A/F ) Bermasalah\n" +
                            "\u2022 TP Sensor rusak\n" +
                            "\u2022 ECT/ MAP Sensor lemah",
                    "Fuel Injector rusak", "Kerusakan pada ECM", "Temperatur Mesin tidak normal", "Fliter Udara Tersumbat",
                    "Kebocoran Vacuum", "System VVT malfunction"},
            {"Waktu Pengapioan yang tidak sesuai", "Pencemaran pada Cataliytic Converter", "Kerusakan pada Sistem EGR Valve (jika di lengkapi)", "Tekanan bahan bakar di luar spesifikasi",
                    "Sistem Close Loop (Feed Back A/F ) Bermasalah\n" +
                            "\u2022 TP Sensor rusak\n" +
                            "\u2022 ECT/MAP Sensor Lemah",
                    "Fuel Injector rusak", "Kerusakan pada ECM", "Sistem VVT malfunction"},
            {"Periksa volume water coolant", "Periksa kipas radiator", "Periksa pipa radiator", "Periksa thermostat", "Periksa pompa air radiator", "Periksa sensor suhu air pendingin"}};

    /**
     * Diesel remedies, indexed by the same "urut" as penyebab. Each row has exactly as many entries
     * as the penyebab row at the same index (3, 1, 6, 5, ... 8), because entry i here is the remedy
     * for cause i there. Keep the counts equal when editing either array.
     */
    String[][] penanganan = {{"Kuras dan buang solar terkontaminasi air", "Periksa filter dari kotoran", "Periksa kevakuman pompa bahan bakar"},
            {"Periksa governor dan delivery valve (direct injection), Periksa high pressure pump (common rail)"},
            {"Setel ulang celah katup hisap dan buang", "Periksa nozzle ", "Periksa saluran injeksi solar", "Periksa governor. Periksa rail pressure sensor, fuel temperatur sensor (common rail)",
                    "Periksa pompa injeksi", "Periksa Turbocharger dan intercooler. Periksa air flow sensor, sensor suhu udara (common rail)"},
            {"Tambahkan collant water", "Periksa sensor suhu air pendingin", "Periksa total sistem pendinginan",
                    "Periksa total sistem pendinginan", "Periksa total sistem pendinginan"},
            {"Periksa delivery valve. Periksa governor. Reset ECM (common rail)", "Periksa saluran bahan bakar dari kebocoran",
                    "Periksa filter udara dan intake manifold. Reset ECM (common rail)"},
            {"Periksa kerja pompa oli", "Ganti filter oli", "Ganti seal, packing, oversize silinder", "Ganti oli sesuai spesifikasi mesin"},
            {"Periksa saluran pelumasan"},
            {"overhaul", "Periksa nozzle", "Gunakan bahan bakar solar murni sesuai kebutuhan jenis mesin diesel", "Periksa kevakuman saluran bahan bakar", "overhaul"},
            {"Periksa deliveri valve dan governor. Reset ECM, sensor A/F ratio", "Overhaul nozzle"},
            {"Keraskan Mur Pengikat pipa tekanan tinggi / ganti dengan pipa tekanan yang baru", "Ganti dengan nozzle yang baru", "Keluarkan udara dari saluran bahan bakar dengan cara memompakan priming pump", "Setel pada penginjeksian bahan bakar",
                    "Perbaiki mekanisme control rack", "Setel automatic timer"},
            {"Bongkar pompa pemindah dan bersihkan saringannya", "Ganti elemen saringan bahan bakar", "Bersihkan tangki bahan bakar", "Perbaiki / ganti",
                    "Setel saat penginjeksian dengan cara menggeserkan pompa injeksi",
                    "Kalibrasi pompa injeksi pada test bench", "Setel pompa injeksi pada test bench", "Bleeding", "Keraskan mur pengikat pipa tekanan tinggi / ganti pipa tekanan tinggi"},
            {"Overhaul nozzle, bersihkan komponen-komponen dan ganti jika rusak, kemudian stel tekanan nozzle sesuai spesifikasi", "Ganti dengan bahan bakar yang sesuai", "Setel pemasangan pompa terhadap mesin",
                    "Kalibrasi pompa injeksi pada test bench"},
            {"Kalibrasi pompa injeksi pada test bench", "Bongkar control rack dan setel mekanismenya", "Setel", "Periksa dan ganti jika rusak", "Setel nozzle dan ganti jika rusak"},
            {"Periksa saluran bahan bakar dan perbaiki jika bocor", "Bleeding", "Bersihkan / ganti saringan bahan bakar dan saluran bahan bakar", "Perbaiki / ganti pompa pemindah",
                    "Kerusakan mur / ganti", "Perbaiki control rack dan perbaiki pula mekanismenya", "Ganti", "Perbaiki / Ganti pompa pemindah", "Setel / kalibrasi nozzle sesuai spesifikasi",
                    "Setel saat penginjeksian", "Setel pompa injeksi pada test bench"},

            {"Setel saat penginjeksian", "Kerusakan mur pengunci timer", "Perbaiki dan setel nozzle / ganti",
                    "Bersihkan nozzle / ganti jika rusak", "Ganti jenis bahan bakar", "Ganti bahan bakar"},

            {"Bongkar automatic timer dan setel", "Periksa pemasangan pompa injeksi dan tempatkan saat penginjeksian (sesuai spesifikasi)",
                    "Perbaiki dan ganti nozzle", "Ganti Nozzle", "Bersihkan dan ganti jika rusak",
                    "Setel posisi control pinion dan keraskan sekrupnya", "Ganti", "Ganti pegas", "Setel full load capsule", "Perbaiki / ganti mekanisme governor pneumatic"},

            {"Tepatkan saat penginjeksian sesuai spesifikasi", "Ganti bahan bakar", "Ganti cincin torak dan perbaiki dinding silindernya", "Ganti",
                    "Kalibrasi pompa injeksi pada test bench", "Kalibrasi pompa injeksi pada test bench", "Bersihkan saringan / ganti",
                    "Periksa permukaan oli dan sesuaikan jumlahnya"}
    };

    //DATA DISEL

    String[][] penyebab = {{"Solar mengandung air", "Filter bahan bakar tersumbat", "Pompa bahan bakar lemah "},
            {"Sistem pengatur supply bahan bakar mengalami gangguan"},
            {"Setelan katup kurang tepat", "Nozel injektor tidak bekerja dengan baik, mengakibatkan proses pengabutan bahan bakar tidak bagus sehingga bahan" +
                    "bakar tidak terbakar sempurna.",
                    "Saluran injeksi tersumbat atau bocor.", "Jumlah bahan bakar yang disemprotkan tidak sesuai kebutuhan.",
                    "Pompa injeksi bekerja tidak baik.", "Hambatan udara masuk."},
            {"Jumlah cairan pendingin yang terlalu sedikit mengakibatkan kurangnya suplai\u00a0 cairan pendingin", "Thermostat tidak bekerja dengan baik",
                    "Pompa radiator tidak bekerja normal", "Selang radiator bocor", "Kipas radiator macet"},//overheat
            {"Injection timing yang tidak tepat. Injection timing yang tidak tepat mengakibatkan bahan bakar tidak terbakar secara efisien.",
                    "Kebocoran pada saluran injeksi", "Saluran udara terhambat. Hambatan pada saluran udara mengakibatkan udara yang disuplai ke mesin berkurang sehingga campuran bahan" +
                    "bakar-udara terlalu kaya. Campuran yang terlalu kaya mengakibatkan bahan" +
                    "bakar tidak terbakar sempurna."},
            {"Pompa oli tidak bekerja normal", "Filter oli tersumbat", "Kebocoran pada seal katup, gasket ruang bakar, ring piston aus, dinding silinder baret",
                    "Penggunaan oli yang tidak sesuai dengan spesifikasi mesin"}, //kehilangan tekanan dan volume minyak pelumas
            {"Oli mesin ikut terbakar "},
            {"Kompresi rendah, Kompresi yang rendah ini dapat disebabkan karena ring aus, piston/liner yang tergores, atau problem di dudukan valve.", "Injektor tidak bekerja normal",
                    "Kualitas bahan bakar yang kurang baik. Penggunaan cetane number yang terlalu rendah", "Terdapat udara yang masuk ke sistem bahan bakar",
                    "Air pendingin masuk ke ruang bakar (water hammer)"},
            {"Timing injeksi bahan bakar tidak tepat", "Injektor tersumbat"},
            {"Bahan bakar bocor dari pipa tekanan tinggi", "Nozzle rusak", "Ada udara pada saluran bahan bakar",
                    "Saat penginjeksian bahan bakar terlambat", "Control rack tidak berfungsi", "Automatic timer tidak tepat"},
            {"Saringan pada pompa pemindah tersumbat", "Saringan bahan bakar tersumbat", "Tangki bahan bakar kotor", "Kemampuan pompa\u00a0 pemindah yang sangat rendah", "Injeksi bahan bakar tidak tepat",
                    "Jumlah bahan bakar yang diinjeksikan ke silinder tidak sama", "Governor kurang baik",
                    "Ada angin pada saluran bahan bakar", "Bahan bakar bocor pada pipa tekanan tinggi"},
            {"Atomisasi nozzle kurang baik / tekanan penginjeksian tidak tepat", "Bahan bakar tidak tepat (angka cetane rendah)", "Saat injeksi bahan bakar terlalu cepat",
                    "Jumlah bahan bakar yang diinjeksikan ke dalam silinder tidak rata"}, //engine nocking
            {"Jam bahan bakar yang diinjeksikan ke dalam silinder tidak sama", "Control rack tidak berfungsi",
                    "Idling spring capsule setelannya kurang baik", "Diafragma governor tidak berfungsi", "Atomisai Nozzle kurang baik / tidak tepat"},
            {"Bahan bakar tidak sampai ke pompa injeksi / bocor", "Saluran bahan bakar tersumbat oleh udara",
                    "Saringan bahan bakar dan saluran bahan bakar tersumbat", "Kemampuan pompa pemindah menurun / tidak sesuai spesifikasi", "Pipa tekanan tinggi lepas, longgar / pecah",
                    "Control rack tidak mencapai posisi tempat bahan bakar yang diinjeksikan", "Delivery valve rusak", "Jumlah bahan bakar yang diinjeksikan terlalu sedikit, karena pompa pemindah rusak", "Tekanan penginjeksian bahan bakar terlalu rendah",
                    "Saat penginjeksian bahan bakar terlalu rendah", "Governor / full load capsule setelannya kurang baik"},
            {"Saat penginjeksian bahan bakar terlambat", "Timer lock nut longgar atau lepas", "Atomisasi bahan bakar tidak baik", "Kotoran (karbon) berkumpul pada nozzle needle",
                    "Angka cetane terlalu rendah", "Bahan bakar tercampur air"},
            {"Timer injektor timing terlalu cepat / lambat", "Pemasangan pompa injeksi terhadap saat penginjeksian tidak tepat", "Atomisasi bahan bakar kurang baik",
                    "Nozzle rusak", "Kotoran (karbon) berkumpul pada nozzle needle", "Sekrup control pinion clamp lepas / longgar", " Delivery value rusak", "Delivery value spring putus",
                    "Setelan full load capsule tidak baik", "Pneumatic governor link / stopper aus"}, // saat di starter keluar smoke
            {"Saat penginjeksian bahan bakar terlalu cepat", "Bahan bakar bercampur air", "Cincin torak dan dinding silinder bocor sehingga minyak pelumas naik ke ruang bahan bakar",
                    "Oli silinder katup bocor, sehingga minyak pelumas masuk ke ruang bakar", "Bahan bakar yang diinjeksikan terlalu banyak",
                    "Jumlah bahan bakar yang diinjeksikan ke dalam silinder tidak sama", "Udara yang masuk kedalam silinder terlalu sedikit karena saringan udaranya tersumbat", "Oli mesin terpompa ke atas"}
    };

    /**
     * Order matters here. The lists must exist before initDataset fills them, initDataset must
     * finish before the adapter is built, and the toolbar must be installed before
     * getSupportActionBar is called.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated first, since every findViewById below looks up views in this layout.
        setContentView(R.layout.activity_dresolve);

        Toolbar toolbar = findViewById(R.id.toolbar);

        // The heading is the same for both engines; only the list under it changes.
        String judul = "Urutan Pengecekan";
        // The condition text is only displayed; the row itself is found through "urut", not
        // through this string.
        String kondisi = getIntent().getStringExtra("solv");
        // Created before initDataset, which adds to them; without these the first add would throw
        // a NullPointerException.
        dataSet = new ArrayList<>();
        datap = new ArrayList<>();
        // Must run before the adapter is built below. For gasoline it replaces datap with null,
        // and the adapter receives whatever datap holds at that moment.
        initDataset();
        toolbar.setTitle(judul);
        // Installs the toolbar as the action bar, so getSupportActionBar at the end returns this
        // toolbar's action bar.
        setSupportActionBar(toolbar);

        txtKondisi = findViewById(R.id.txtTitel);
        txtKondisi.setText(kondisi);
        rvView = findViewById(R.id.recyclerview);
        // Tells the RecyclerView that adapter changes do not alter its own size; the lists are
        // filled once and not changed afterwards here.
        rvView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        rvView.setLayoutManager(layoutManager);
        rvView.setItemAnimator(new DefaultItemAnimator());
        // For diesel both lists have equal length and matching order. For gasoline the second
        // argument is null, so only the first list has content.
        adapter = new RCPenangananAdapter(dataSet, datap);
        rvView.setAdapter(adapter);

        // Shows the up arrow, whose press is handled in onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Either condition list may have opened this screen, so no manifest parent fits: the up arrow
     * closes it and returns to the list that started it.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        // Returning true reports the up press as handled.
        return true;
    }

    /**
     * Fills dataSet, and datap for diesel, from the row picked by "urut". "mesin" must be present,
     * since a null tipe throws on equals. "urut" defaults to 0 when absent and must be below the
     * row count of the chosen table (8 for bensin, 17 for penyebab), or the array access throws. Any
     * "mesin" other than "0" or "1" leaves both lists empty.
     */
    private void initDataset() {
        // Both extras come from RCKondisiAdapter: "mesin" is the tag string given to that adapter,
        // and "urut" is the position of the tapped row.
        String tipe = getIntent().getStringExtra("mesin");
        // Example: "mesin" "0" with "urut" 7 selects bensin[7]. dataSet gets its six
        // cooling-system checks in order, matching "Overheating", the last entry of
        // GasolineActivity.kondisi.
        if (tipe.equals("0")) {
            int ps = getIntent().getIntExtra("urut", 0);

            // Entries are copied in array order. Repeated texts inside a row, such as the two
            // equal injector entries in bensin[3], appear twice in the list.
            for (String item : bensin[ps]) {
                dataSet.add(item);
                // This assignment runs once per entry, so any non-empty bensin row leaves datap
                // null. Every bensin row has entries, so gasoline always ends with datap null
                // rather than an empty list.
                datap = null;
            }
        }
        // Not an else branch, but tipe cannot equal both strings, so at most one of the two blocks
        // runs. Example: "mesin" "1" with "urut" 3 is "Overheating" in DieselActivity.kondisi.
        // dataSet gets the five cooling causes of penyebab[3], and datap gets the five remedies of
        // penanganan[3].
        if (tipe.equals("1")) {
            int ps = getIntent().getIntExtra("urut", 0);

            // Causes go in first, in array order, so their positions line up with the remedies
            // added next.
            for (String item : penyebab[ps]) {
                dataSet.add(item);
            }
            // penanganan[ps] has the same length as penyebab[ps], so dataSet and datap stay
            // index-aligned.
            for (String item : penanganan[ps]) {
                // datap is still the empty list from onCreate here, because only the gasoline
                // branch replaces it.
                datap.add(item);
            }
        }
    }
}
