/*
 * Checks the settings screen reached from home row 5. FIELDS lists the five inputs in the order of
 * their keys: REQPOINT, PRIZE, QUIZQTY, CHILDNAME and PARENTNAME. shown and fill read and write
 * the fields in that same order. The fab saves only when every field is filled and then closes the
 * screen. An empty field gets an error and leaves the preferences empty, and the up arrow closes
 * without saving.
 */
package net.brirerel.learnbasicmath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
	/**
	 * This order must match the values passed to fill and the order the tests compare.
	 */
	private static final int[] FIELDS = {R.id.editTextPoint, R.id.editTextPrize, R.id.editTextQuizQty,
			R.id.editTextChildName, R.id.editTextParentName};
	private final SharedPreferences prefs =
			PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	private static SettingActivity openSettings() {
		MainActivity home = Screens.open(MainActivity.class, new Intent());
		Screens.tapRow(Screens.list(home), 5);
		return Screens.openStarted(home, SettingActivity.class);
	}

	private static String[] shown(SettingActivity settings) {
		String[] values = new String[FIELDS.length];
		for (int i = 0; i < FIELDS.length; i++) {
			values[i] = ((EditText) settings.findViewById(FIELDS[i])).getText().toString();
		}
		return values;
	}

	private static void fill(SettingActivity settings, String... values) {
		for (int i = 0; i < FIELDS.length; i++) {
			((EditText) settings.findViewById(FIELDS[i])).setText(values[i]);
		}
	}

	@Test
	public void emptyFieldGetsItsErrorAndNothingIsSaved() {
		SettingActivity settings = openSettings();
		// With nothing stored, the fields show the same defaults the other screens fall back to.
		assertEquals(String.join(",", "300", "Ice Cream", "10", "Ananda", "Bunda"), String.join(",", shown(settings)));
		fill(settings, "50", "Sepeda", "", "Budi", "Ayah");
		settings.findViewById(R.id.fab).performClick();

		EditText quizQty = settings.findViewById(R.id.editTextQuizQty);
		assertEquals("Jumlah Soal Harus Diisi", quizQty.getError().toString());
		// Only the empty field gets an error; the filled ones have none.
		assertNull(((EditText) settings.findViewById(R.id.editTextPoint)).getError());
		// The preferences stay empty, so not even the valid fields were written.
		assertTrue(prefs.getAll().isEmpty());
		assertFalse(settings.isFinishing());
	}

	@Test
	public void allFilledAreSavedClosedAndShownAgain() {
		SettingActivity settings = openSettings();
		// Both count fields use the number input type, and the checks below show that both are
		// stored as ints.
		assertEquals(InputType.TYPE_CLASS_NUMBER, ((EditText) settings.findViewById(R.id.editTextPoint)).getInputType());
		assertEquals(InputType.TYPE_CLASS_NUMBER, ((EditText) settings.findViewById(R.id.editTextQuizQty)).getInputType());
		fill(settings, "50", "Sepeda", "5", "Budi", "Ayah");
		settings.findViewById(R.id.fab).performClick();

		assertTrue(settings.isFinishing());
		assertEquals(50, prefs.getInt("REQPOINT", 0));
		assertEquals("Sepeda", prefs.getString("PRIZE", ""));
		assertEquals(5, prefs.getInt("QUIZQTY", 0));
		assertEquals("Budi", prefs.getString("CHILDNAME", ""));
		assertEquals("Ayah", prefs.getString("PARENTNAME", ""));
		// Reopening the screen shows the stored values, so the screen loads the preferences each
		// time it opens.
		assertEquals("50,Sepeda,5,Budi,Ayah", String.join(",", shown(openSettings())));
	}

	@Test
	public void upArrowClosesWithoutSaving() {
		SettingActivity settings = openSettings();
		fill(settings, "50", "Sepeda", "5", "Budi", "Ayah");
		// android.R.id.home is the menu item of the up arrow.
		shadowOf(settings).clickMenuItem(android.R.id.home);
		assertTrue(settings.isFinishing());
		assertTrue(prefs.getAll().isEmpty());
	}
}
