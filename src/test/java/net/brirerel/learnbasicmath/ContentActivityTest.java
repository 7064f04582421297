/*
 * Checks the lesson screen opened through Screens.open. A multiply tile at level 5 must title the
 * bar, list ten lesson lines and hand the same tile to ExerciseActivity from both the button and
 * the fab. With no extra, the screen falls back to level 1 addition.
 */
package net.brirerel.learnbasicmath;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.brirerel.learnbasicmath.model.ItemMenu;

@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {

	@Test
	public void lessonShowsTheLevelAndButtonAndFabOpenItsExercise() {
		ItemMenu tile = new ItemMenu(5, "5", "multiply");
		ContentActivity lesson = Screens.open(ContentActivity.class,
				new Intent().putExtra("itemmenu", tile));

		assertEquals("Level 5 (x)", lesson.getSupportActionBar().getTitle());
		String[] lines = ((TextView) lesson.findViewById(R.id.textViewLesson)).getText().toString().split("\n");
		assertEquals(10, lines.length);
		assertEquals("5 x 1 = 5", lines[0]);
		assertEquals("5 x 10 = 50", lines[9]);

		// Each click is checked right after it, because getNextStartedActivity takes the started
		// intent off the queue.
		for (int id : new int[] {R.id.buttonStart, R.id.fab}) {
			lesson.findViewById(id).performClick();
			Intent exercise = shadowOf(lesson).getNextStartedActivity();
			assertEquals(ExerciseActivity.class.getName(), exercise.getComponent().getClassName());
			assertEquals(tile.toString(), exercise.getSerializableExtra("itemmenu").toString());
		}
	}

	@Test
	public void lessonWithoutTheExtraIsTheDefaultLevel() {
		ContentActivity lesson = Screens.open(ContentActivity.class, new Intent());
		// Passes only while MathUtils.defaultLevel is 1 and toOperator maps the blank image to
		// "+".
		assertEquals("Level 1 (+)", lesson.getSupportActionBar().getTitle());
		String lines = ((TextView) lesson.findViewById(R.id.textViewLesson)).getText().toString();
		assertEquals("1 + 1 = 2", lines.split("\n")[0]);
	}
}
