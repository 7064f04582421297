/*
 * Robolectric test that walks from the home list into the level screen for its third row, checks
 * the screen's title and tiles, then taps a tile and checks the lesson it starts and the up
 * navigation.
 */
package net.brirerel.learnbasicmath;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.brirerel.learnbasicmath.model.ItemMenu;

@RunWith(RobolectricTestRunner.class)
public class SubMenuActivityTest {

	@Test
	public void levelsAreTitledAndTileOpensItsLesson() {
		MainActivity home = Screens.open(MainActivity.class, new Intent());
		// Row index 2 is the third entry; the title checked below depends on this choice.
		Screens.tapRow(Screens.list(home), 2);
		SubMenuActivity levels = Screens.openStarted(home, SubMenuActivity.class);

		assertEquals("Perkalian", levels.getSupportActionBar().getTitle());
		RecyclerView tiles = Screens.list(levels);
		assertEquals(21, tiles.getAdapter().getItemCount());
		assertEquals("1", ((Button) tiles.getChildAt(0).findViewById(R.id.buttonAnswer)).getText().toString());

		// The tile at index 4 is the fifth, so the expected id of 5 shows the ids are one-based.
		Screens.tapRow(tiles, 4);
		// Peeking leaves the started intent queued, so the lesson can still be opened below.
		ItemMenu tile = (ItemMenu) shadowOf(levels).peekNextStartedActivity().getSerializableExtra("itemmenu");
		assertEquals(5, tile.getId());
		assertEquals("multiply", tile.getImage());
		Screens.openStarted(levels, ContentActivity.class);

		Screens.assertUpGoesHome(levels);
	}
}
