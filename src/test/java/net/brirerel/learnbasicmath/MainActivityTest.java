/*
 * Checks the home screen: its seven rows, where each row and the settings option lead, and the
 * exit dialog. Each test starts from a fresh MainActivity opened in @Before. Navigation is checked
 * by tapping a row and then opening whatever intent home started, so each check uses up the intent
 * that its own tap queued.
 */
package net.brirerel.learnbasicmath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import net.brirerel.learnbasicmath.model.ItemMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;

	@Before
	public void startApp() {
		activity = Screens.open(MainActivity.class, new Intent());
	}

	@Test
	public void homeShowsSevenRowsWithNamesAndIcons() {
		String[] names = {"Penambahan", "Pengurangan", "Perkalian", "Pembagian", "Laporan", "Setting", "Icon License"};
		RecyclerView list = Screens.list(activity);
		// All seven rows fit on screen and are laid out, so getChildCount equals the number of
		// rows.
		assertEquals(7, list.getChildCount());
		for (int i = 0; i < names.length; i++) {
			assertEquals(names[i], ((TextView) list.getChildAt(i).findViewById(R.id.textViewRowMenu)).getText().toString());
			assertNotNull(names[i], ((ImageView) list.getChildAt(i).findViewById(R.id.imageViewMenu)).getDrawable());
		}
	}

	@Test
	public void rowsAndOptionsMenuOpenTheirScreens() {
		Screens.tapRow(Screens.list(activity), 2);
		// peekNextStartedActivity leaves the intent in place, so openStarted below can still take
		// it.
		ItemMenu item = (ItemMenu) shadowOf(activity).peekNextStartedActivity().getSerializableExtra("itemmenu");
		assertEquals("Perkalian", item.getName());
		// The operation rows go to SubMenuActivity, not straight to a lesson.
		Screens.openStarted(activity, SubMenuActivity.class);

		Screens.tapRow(Screens.list(activity), 4);
		Screens.openStarted(activity, DailyReportActivity.class);
		Screens.tapRow(Screens.list(activity), 5);
		Screens.openStarted(activity, SettingActivity.class);
		Screens.tapRow(Screens.list(activity), 6);
		Screens.openStarted(activity, IconLicense.class);

		// The options menu's settings item opens the same screen as row 5.
		shadowOf(activity).clickMenuItem(R.id.action_settings);
		Screens.openStarted(activity, SettingActivity.class);
	}

	@Test
	public void exitDialogNoKeepsTheAppAndYesLeaves() {
		// With ISRATE unset, back shows the dialog instead of leaving.
		activity.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.btnDialogNo).performClick();
		// No only dismisses the dialog; the activity stays open.
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogYes).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void rateStoresItOpensTheAppPageAndLaterBackLeavesAtOnce() {
		activity.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.btnDialogRate).performClick();
		assertFalse(dialog.isShowing());
		// The stored flag is the string "1"; "0" is only the fallback when the key is missing.
		assertEquals("1", PreferenceManager.getDefaultSharedPreferences(activity).getString("ISRATE", "0"));
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(activity.shareUrl, view.getDataString());

		// Reset so that a null latest dialog proves the next back press showed none.
		ShadowDialog.reset();
		activity.onBackPressed();
		assertNull(ShadowDialog.getLatestDialog());
		assertTrue(activity.isFinishing());
	}
}
