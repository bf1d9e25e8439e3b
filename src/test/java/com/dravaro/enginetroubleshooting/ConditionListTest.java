/*
 * Robolectric tests that drive the launcher and the two condition lists through real clicks.
 * layoutAll forces every row to be created so rows can be read by child index, next reads the
 * Intent that a click started, and tapOpens checks the three extras a condition button passes on.
 * Rows are compared with the activities' own kondisi arrays, so the tests follow whatever text
 * those arrays hold.
 */
package com.dravaro.enginetroubleshooting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 1 to 3: the launcher and the two condition lists. */
@RunWith(RobolectricTestRunner.class)
public class ConditionListTest {

    /** Lays a RecyclerView out tall enough for every row, as a long enough screen would. */
    static RecyclerView layoutAll(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // An exact 100000-pixel height makes RecyclerView bind every row at once instead of only
        // those that fit; with a real screen height, getChildAt would reach only the visible rows
        // and the counts below would fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        return list;
    }

    private static Intent next(Activity activity) {
        // Removes and returns the next recorded start, so each click is checked against its own
        // Intent rather than an earlier one.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps a condition's button and checks the extras of the DResolveActivity that it opens. */
    private static void tapOpens(Activity list, RadioButton button, String mesin, int urut, String solv) {
        button.performClick();
        Intent opened = next(list);
        assertEquals(DResolveActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(mesin, opened.getStringExtra("mesin"));
        // A default of -1 makes a missing urut extra fail for any valid row index.
        assertEquals(urut, opened.getIntExtra("urut", -1));
        assertEquals(solv, opened.getStringExtra("solv"));
    }

    @Test
    public void launcherOpensEachListAndEachListReturnsToIt() {
        Context context = RuntimeEnvironment.getApplication();
        // Reading the launch Intent from the package manager checks that the manifest marks
        // MainActivity as the launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        main.findViewById(R.id.btnBensin).performClick();
        assertEquals(GasolineActivity.class.getName(), next(main).getComponent().getClassName());
        main.findViewById(R.id.btnDiesel).performClick();
        assertEquals(DieselActivity.class.getName(), next(main).getComponent().getClassName());

        // The up arrow is handled, towards the manifest's parent (the host carries out no task switch).
        for (Class<? extends AppCompatActivity> list : new Class[] {GasolineActivity.class, DieselActivity.class}) {
            AppCompatActivity activity = Robolectric.buildActivity(list).setup().get();
            // A true result shows the activity consumed the home item.
            assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
            assertEquals(MainActivity.class.getName(),
                    activity.getSupportParentActivityIntent().getComponent().getClassName());
        }
    }

    @Test
    public void gasolineListOpensTheTappedConditionAndKeepsOneButtonChecked() {
        GasolineActivity activity = Robolectric.buildActivity(GasolineActivity.class).setup().get();
        RecyclerView list = layoutAll(activity, R.id.rvDiesel);
        // Eight gasoline rows; both list activities use the rvDiesel id for their RecyclerView.
        assertEquals(8, list.getChildCount());
        for (int i = 0; i < 8; i++) {
            assertEquals(activity.kondisi[i], ((RadioButton) list.getChildAt(i)
                    .findViewById(R.id.cbword)).getText().toString());
        }

        RadioButton first = list.getChildAt(2).findViewById(R.id.cbword);
        RadioButton second = list.getChildAt(5).findViewById(R.id.cbword);
        // A gasoline row passes mesin "0", its own row index as urut and its text as solv.
        tapOpens(activity, first, "0", 2, activity.kondisi[2]);

        second.performClick();
        // Checking another row unchecks the first, so only one button stays checked even though
        // the two sit in different rows.
        assertFalse(first.isChecked());
        assertTrue(second.isChecked());
        // Tapping the checked condition again, back from its steps, leaves it checked.
        second.performClick();
        assertTrue(second.isChecked());
    }

    @Test
    public void dieselListOpensTheTappedConditionAsDiesel() {
        DieselActivity activity = Robolectric.buildActivity(DieselActivity.class).setup().get();
        RecyclerView list = layoutAll(activity, R.id.rvDiesel);
        // Seventeen diesel rows; tapping the last one, at index 16, shows the final row is bound
        // and passes mesin "1".
        assertEquals(17, list.getChildCount());
        RadioButton last = list.getChildAt(16).findViewById(R.id.cbword);
        assertEquals(activity.kondisi[16], last.getText().toString());

        tapOpens(activity, last, "1", 16, activity.kondisi[16]);
    }
}
