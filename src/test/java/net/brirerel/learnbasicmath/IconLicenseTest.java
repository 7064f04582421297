/*
 * Opens the icon credits from home row 6 and checks that the list holds fifteen entries and that
 * the last one shows its link text and an icon. The last row is scrolled into view and the looper
 * idled first, because a RecyclerView lays out only the rows on screen and findViewByPosition
 * returns null for the others.
 */
package net.brirerel.learnbasicmath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IconLicenseTest {

	@Test
	public void fifteenCreditsWithLinkAndIcon() {
		MainActivity home = Screens.open(MainActivity.class, new Intent());
		Screens.tapRow(Screens.list(home), 6);
		IconLicense icons = Screens.openStarted(home, IconLicense.class);

		RecyclerView list = Screens.list(icons);
		// getItemCount counts every entry, not just the rows that are laid out.
		assertEquals(15, list.getAdapter().getItemCount());
		list.scrollToPosition(14);
		Screens.idle();
		View last = list.getLayoutManager().findViewByPosition(14);
		assertEquals("https://www.iconfinder.com/icons/993782/bonus_gift_present_ribbon_icon",
				((TextView) last.findViewById(R.id.textViewRowMenu)).getText().toString());
		assertNotNull(((ImageView) last.findViewById(R.id.imageViewMenu)).getDrawable());
		Screens.assertUpGoesHome(icons);
	}
}
