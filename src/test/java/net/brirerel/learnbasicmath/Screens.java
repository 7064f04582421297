/*
 * Helpers shared by the Robolectric tests. Every activity is opened with setup and then the main
 * looper is idled, so list rows and posted work exist before a test looks at them. openStarted
 * joins two screens: it takes the intent one screen queued, checks its target class and opens a
 * fresh activity from it.
 */
package net.brirerel.learnbasicmath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.robolectric.Robolectric;

/**
 * Drives the screens as a user does: taps on list rows and opens what a screen started.
 */
final class Screens {

	static <T extends Activity> T open(Class<T> type, Intent intent) {
		// setup runs create, start, post-create, resume and visible, so the views are attached and
		// measured.
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		idle();
		return activity;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Asserts that the last thing `from` started is `type`, and opens it with that intent. */
	static <T extends Activity> T openStarted(Activity from, Class<T> type) {
		// getNextStartedActivity removes the intent from the queue, so a second call sees the next
		// one. If nothing was started it returns null, and the following line fails.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return open(type, intent);
	}

	/**
	 * A real DOWN and UP on the row, so the tap goes through RecyclerTouchListener; a second apart
	 * from the last tap, so that two taps never make a double tap.
	 */
	static void tapRow(RecyclerView recyclerView, int position) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// Only laid-out rows are found; a row that is off screen gives null, and the next line
		// throws.
		View row = recyclerView.getLayoutManager().findViewByPosition(position);
		// The centre of the row; getX and getY are relative to the RecyclerView, the coordinates
		// its touch events use.
		float x = row.getX() + row.getWidth() / 2f;
		float y = row.getY() + row.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		// Both events share one down time, and UP comes 50 ms later, well short of a long press.
		recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		idle();
	}

	/**
	 * The up arrow shows, and leads to the manifest's parent, MainActivity. (Robolectric does not
	 * carry out navigateUpTo, so the parent is what can be checked.)
	 */
	static void assertUpGoesHome(AppCompatActivity activity) {
		assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		assertEquals(MainActivity.class.getName(), activity.getParentActivityIntent().getComponent().getClassName());
	}

	static RecyclerView list(Activity activity) {
		// Every list screen uses the id my_recycler_view, which lets one helper serve them all.
		return activity.findViewById(R.id.my_recycler_view);
	}
}
