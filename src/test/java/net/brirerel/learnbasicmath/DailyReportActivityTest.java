/*
 * Checks the report against two sessions stored before each test: one with 4 right and 3 wrong,
 * and a newer one with 6 and 1, so the points add up to 10. openReport reaches the screen as a
 * user does: it opens MainActivity, taps row 4 and opens the intent that home started. Preferences
 * are written with commit before opening, because DailyReportActivity reads them only in onCreate.
 */
package net.brirerel.learnbasicmath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.brirerel.learnbasicmath.model.Exercise;
import net.brirerel.learnbasicmath.support.DatabaseHelper;
import net.brirerel.learnbasicmath.support.MathUtils;

@RunWith(RobolectricTestRunner.class)
public class DailyReportActivityTest {
	private final SharedPreferences prefs =
			PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	private static Exercise session(String title, int correct, int wrong) {
		Exercise exercise = new Exercise();
		// A row's date line is the display form of this start stamp followed by the time of day of
		// the end stamp.
		exercise.setStartDate("2026-12-01 08:00:00");
		exercise.setEndDate("2026-12-01 08:05:30");
		exercise.setTitle(title);
		exercise.setCorrect(correct);
		exercise.setWrong(wrong);
		return exercise;
	}

	@Before
	public void saveTwoSessions() {
		DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
		SQLiteDatabase db = helper.getWritableDatabase();
		// Both sessions have the same stamps, so only the insert order makes the second one newer
		// and puts it first in the list.
		helper.insertExercise(session("Level 2 (+)", 4, 3), db);
		helper.insertExercise(session("Level 3 (x)", 6, 1), db);
		helper.close();
	}

	private static DailyReportActivity openReport() {
		MainActivity home = Screens.open(MainActivity.class, new Intent());
		// Row 4 is the fifth home row, the report.
		Screens.tapRow(Screens.list(home), 4);
		return Screens.openStarted(home, DailyReportActivity.class);
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	private static String summary(DailyReportActivity report) {
		return ((TextView) report.findViewById(R.id.textViewSummary)).getText().toString();
	}

	private static int cardColor(View row) {
		return ((CardView) row).getCardBackgroundColor().getDefaultColor();
	}

	@Test
	public void reportListsNewestFirstUnderThePointsAgainstTheTarget() {
		prefs.edit().putInt("REQPOINT", 20).commit();
		DailyReportActivity report = openReport();

		assertEquals("Point terkumpul : 10 dari 20", summary(report));
		RecyclerView list = Screens.list(report);
		// Both rows fit on screen, so getChildCount sees all of them.
		assertEquals(2, list.getChildCount());
		View newer = list.getChildAt(0);
		assertEquals("Level 3 (x), Point : 6, Salah : 1", text(newer, R.id.textViewResult));
		assertEquals(MathUtils.toDisplayDate("2026-12-01 08:00:00") + " - 08:05:30", text(newer, R.id.textViewDate));
		// The first row's card is Moccasin and the second's is LightPink.
		assertEquals(report.getResources().getColor(R.color.Moccasin), cardColor(newer));
		assertEquals(report.getResources().getColor(R.color.LightPink), cardColor(list.getChildAt(1)));
		Screens.assertUpGoesHome(report);
	}

	@Test
	public void reachedTargetNamesThePrizeTheChildAndTheGiver() {
		prefs.edit().putInt("REQPOINT", 10).putString("PRIZE", "Sepeda")
				.putString("CHILDNAME", "Budi").putString("PARENTNAME", "Ayah").commit();
		String reached = summary(openReport());
		assertTrue(reached, reached.contains("Budi mendapat hadiah Sepeda dari Ayah"));

		// A target one point above the 10 earned removes the prize line, so reaching the target
		// means at least, not more than.
		prefs.edit().putInt("REQPOINT", 11).commit();
		assertFalse(summary(openReport()).contains("Sepeda"));
	}
}
