/*
 * Plays an exercise through the grid and checks the counting, the sounds and the save.
 * openExercise starts a level 5 addition. answer finds the right choice as the least number shown
 * and taps it, or taps the next slot for a wrong answer. savedSessions reads the table fresh on
 * each call, so it shows whether a session was stored at that moment.
 */
package net.brirerel.learnbasicmath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

import net.brirerel.learnbasicmath.model.Exercise;
import net.brirerel.learnbasicmath.model.ItemMenu;
import net.brirerel.learnbasicmath.support.DatabaseHelper;
import net.brirerel.learnbasicmath.support.MathUtils;

@RunWith(RobolectricTestRunner.class)
public class ExerciseActivityTest {

	private static ArrayList<Exercise> savedSessions() {
		DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
		SQLiteDatabase db = helper.getReadableDatabase();
		ArrayList<Exercise> sessions = helper.getAllExercises(db);
		helper.close();
		return sessions;
	}

	private static ExerciseActivity openExercise() {
		return Screens.open(ExerciseActivity.class,
				new Intent().putExtra("itemmenu", new ItemMenu(5, "5", "add")));
	}

	/** The choices are the result and the three numbers above it, so the right one is the least. */
	private static void answer(ExerciseActivity exercise, boolean right) {
		RecyclerView choices = Screens.list(exercise);
		int least = 0;
		for (int i = 1; i < choices.getChildCount(); i++) {
			if (value(choices, i) < value(choices, least)) {
				least = i;
			}
		}
		// (least + 1) % count always picks a different slot, wrapping from the last to the first.
		// With four choices and the least in slot 3, a wrong tap goes to slot 0.
		Screens.tapRow(choices, right ? least : (least + 1) % choices.getChildCount());
	}

	private static int value(RecyclerView choices, int position) {
		// Each row holds its choice as the text of buttonAnswer.
		Button button = choices.getChildAt(position).findViewById(R.id.buttonAnswer);
		return Integer.parseInt(button.getText().toString());
	}

	@Test
	public void wholeExerciseIsCountedSoundedAndSaved() {
		// QUIZQTY 3 makes the third answer the last. The values are committed before the activity
		// reads them in onCreate.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putInt("QUIZQTY", 3).putString("CHILDNAME", "Budi").commit();
		ExerciseActivity exercise = openExercise();
		ShadowSoundPool sounds = shadowOf(exercise.soundPlayer);
		// Reports both resources as loaded before any answer plays them.
		sounds.notifyResourceLoaded(R.raw.correct, true);
		sounds.notifyResourceLoaded(R.raw.wrong, true);
		TextView question = exercise.findViewById(R.id.textViewQuestion);
		// The left number is the level, 5; the right number changes with the random draw.
		assertTrue(question.getText().toString().matches("5 \\+ \\d+ = \\?"));
		assertEquals(4, Screens.list(exercise).getChildCount());

		answer(exercise, true);
		assertTrue(sounds.wasResourcePlayed(R.raw.correct));
		assertFalse(sounds.wasResourcePlayed(R.raw.wrong));
		answer(exercise, false);
		assertTrue(sounds.wasResourcePlayed(R.raw.wrong));
		// After two of the three answers, nothing has been saved yet.
		assertTrue(savedSessions().isEmpty());
		answer(exercise, false);

		assertEquals("Point : 1, Salah : 2", ((TextView) exercise.findViewById(R.id.textViewScore)).getText().toString());
		// The finished screen empties the grid.
		assertEquals(0, Screens.list(exercise).getChildCount());
		ArrayList<Exercise> sessions = savedSessions();
		assertEquals(1, sessions.size());
		Exercise session = sessions.get(0);
		assertEquals("Level 5 (+)", session.getTitle());
		assertEquals("Budi", session.getUser());
		assertEquals(1, session.getCorrect());
		assertEquals(2, session.getWrong());
		// The display forms differ from the stored strings only when the strings parse, so these
		// checks show the stamps were stored in the database format.
		assertFalse(MathUtils.toDisplayDate(session.getStartDate()).equals(session.getStartDate()));
		assertFalse(MathUtils.toTimeOnly(session.getEndDate()).equals(session.getEndDate()));
	}

	@Test
	public void closeBeforeTheEndSavesNothing() {
		ExerciseActivity exercise = openExercise();
		answer(exercise, true);
		// Closing after one answer finishes the activity and leaves no saved row.
		exercise.findViewById(R.id.buttonClose).performClick();
		assertTrue(exercise.isFinishing());
		assertTrue(savedSessions().isEmpty());
	}
}
