/*
 * Opens one of the two condition lists from the launcher screen, where each handler starts its
 * activity with an explicit Intent that carries no extras.
 */
package com.dravaro.enginetroubleshooting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The launcher: picks the engine. Each button (android:onClick in activity_main) opens its list of
 * conditions, which returns here with its up arrow.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * Bound by name from the layout's onClick, so it must stay public, return void and take a
     * single View.
     */
    public void bensin(View v) {
        startActivity(new Intent(this, GasolineActivity.class));
    }

    public void diesel(View v) {
        startActivity(new Intent(this, DieselActivity.class));
    }
}
