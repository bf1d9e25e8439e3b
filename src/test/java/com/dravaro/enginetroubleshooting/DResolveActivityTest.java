/*
 * Opens DResolveActivity directly with the three extras and checks the rows it lists. With mesin
 * "0" the rows are the check steps in bensin at index urut with no remedy line, with "1" they are
 * the causes in penyebab with the matching penanganan entry under each, and any other value leaves
 * the list empty. The toolbar title stays fixed while txtTitel shows solv.
 */
package com.dravaro.enginetroubleshooting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 4 and 5: the check steps (gasoline) and the causes with their remedies (diesel). */
@RunWith(RobolectricTestRunner.class)
public class DResolveActivityTest {

    /** Starts DResolveActivity with the extras that RCKondisiAdapter hands it, and checks its heading. */
    private static DResolveActivity open(String mesin, int urut, String solv) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DResolveActivity.class)
                .putExtra("solv", solv).putExtra("urut", urut).putExtra("mesin", mesin);
        DResolveActivity activity = Robolectric.buildActivity(DResolveActivity.class, intent).setup().get();
        assertEquals("Urutan Pengecekan", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        assertEquals(solv, ((TextView) activity.findViewById(R.id.txtTitel)).getText().toString());
        return activity;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void gasolineConditionShowsItsCheckStepsInOrder() {
        DResolveActivity activity = open("0", 7, "Overheating");

        RecyclerView list = ConditionListTest.layoutAll(activity, R.id.recyclerview);
        // The row count is taken from bensin[7] itself, so adding or removing a step in that array
        // needs no change here.
        assertEquals(activity.bensin[7].length, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(activity.bensin[7][i], text(list.getChildAt(i), R.id.txtItem));
            // Gasoline hands the adapter no remedies, so every row's second line is GONE.
            assertEquals(View.GONE, list.getChildAt(i).findViewById(R.id.txtPenanganan).getVisibility());
        }

        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        // Here the home arrow finishes the activity rather than starting a parent.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dieselConditionShowsEachCauseWithItsOwnRemedy() {
        DResolveActivity activity = open("1", 13, "Mesin Susah dihidupkan");

        RecyclerView list = ConditionListTest.layoutAll(activity, R.id.recyclerview);
        assertEquals(activity.penyebab[13].length, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(activity.penyebab[13][i], text(list.getChildAt(i), R.id.txtItem));
            // Each remedy is checked at the same index as its cause, which is the pairing the
            // adapter's two lists depend on.
            assertEquals(activity.penanganan[13][i], text(list.getChildAt(i), R.id.txtPenanganan));
        }
    }

    @Test
    public void unknownEngineGivesAnEmptyScreen() {
        // An unrecognised mesin still starts and shows the heading, but with zero rows.
        DResolveActivity activity = open("2", 0, "?");
        assertEquals(0, ConditionListTest.layoutAll(activity, R.id.recyclerview).getChildCount());
    }
}
