/*
 * Runs the home screen: a vertical list of seven menu entries. A tap opens settings, the report
 * screen or the icon credits; for the four arithmetic entries it opens SubMenuActivity with the
 * tapped entry attached. Taps reach openMenuItem through RecyclerTouchListener and
 * MainItemClickListener, which reads the row from the package-visible adapter field. On each back
 * press, the ISRATE preference is read into MathUtils.rateState. While that value is "0", an exit
 * dialog with Yes, No and Rate buttons appears; any other value finishes the activity at once.
 */
package net.brirerel.learnbasicmath;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import net.brirerel.learnbasicmath.adapter.MenuAdapter;
import net.brirerel.learnbasicmath.model.ItemMenu;
import net.brirerel.learnbasicmath.support.MathUtils;

public class MainActivity extends AppCompatActivity {
	/**
	 * Default shared preferences, assigned in onCreate. savePreference and loadRateState read it,
	 * so they depend on onCreate having run.
	 */
	public SharedPreferences prefs;
	private RecyclerView.LayoutManager layoutManager;
	private RecyclerView recyclerView;
	/**
	 * Package-visible so MainItemClickListener can map a tapped position back to its ItemMenu.
	 */
	MenuAdapter adapter;
	private ArrayList<ItemMenu> menuItems = new ArrayList<>();
	private Context context = this;

	String shareUrl = "";
	String shareTitle = "";
	String shareText = "";

	/**
	 * Fungsi untuk save preferences
	 */
	void savePreference(String key, String value){
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key, value);
		// commit writes synchronously before returning, unlike apply, which writes in the
		// background.
		editor.commit();
	}

	/**
	 * Fungsi untuk membuka menu
	 * @param item
	 */
	void openMenuItem(ItemMenu item){
		Intent intent;
		// Matching is by exact, case-sensitive name, so a rename in loadMenuItems changes the
		// branch taken. For example, "Penambahan" matches no check and falls to the last branch.
		if(item.getName().equals("Icon License")){
			intent = new Intent(this, IconLicense.class);
		}
		else if(item.getName().equals("Laporan")){
			intent = new Intent(this, DailyReportActivity.class);
		}
		else if(item.getName().equals("Setting")) {
			intent = new Intent(this, SettingActivity.class);
		}
		else{
			intent = new Intent(this, SubMenuActivity.class);
			// SubMenuActivity reads the item back under the same itemmenu key with
			// getSerializableExtra, so the two keys must stay identical.
			intent.putExtra("itemmenu", item);
		}
		startActivity(intent);
	}


	/**
	 * Fungsi untuk load preferences
	 */
	private void loadRateState(){
		// A missing key yields "0", which makes onBackPressed show the exit dialog.
		MathUtils.rateState =  prefs.getString("ISRATE","0");
	}

	private void setupRecycler() {
		adapter = new MenuAdapter(menuItems,context, R.layout.row_menu);
		recyclerView.setAdapter(adapter);
		// RecyclerTouchListener detects single taps and passes the row position to
		// MainItemClickListener, which calls openMenuItem.
		recyclerView.addOnItemTouchListener(new RecyclerTouchListener(context, new MainItemClickListener(this)));


	}

	private void loadMenuItems() {
		// This order fixes row positions 0 to 6. The names must also stay in step with the string
		// checks in openMenuItem.
		menuItems.add(new ItemMenu(1, "Penambahan", "add"));
		menuItems.add(new ItemMenu(2, "Pengurangan", "sub"));
		menuItems.add(new ItemMenu(3, "Perkalian", "multiply"));
		menuItems.add(new ItemMenu(4, "Pembagian", "divide"));
		menuItems.add(new ItemMenu(5, "Laporan", "prize"));
		menuItems.add(new ItemMenu(6, "Setting", "setting"));
		menuItems.add(new ItemMenu(7, "Icon License", "info"));
	}

	private void openSettings(){
		Intent intent = new Intent(context, SettingActivity.class);
		startActivity(intent);
	}




	@Override
	public void onBackPressed() {
		// Reread on every back press, so a value stored while this activity was alive is picked
		// up.
		loadRateState();
		if(MathUtils.rateState.equals("0")) {
			// custom dialog
			final Dialog dialog = new Dialog(this);
			// Window features must be requested before content is set, so this call has to precede
			// setContentView.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.dialogexit);
			Button btnYes = dialog.findViewById(R.id.btnDialogYes);
			Button btnNo = dialog.findViewById(R.id.btnDialogNo);
			Button btnRate = dialog.findViewById(R.id.btnDialogRate);

			// Yes dismisses and finishes the activity, No only dismisses, and Rate goes to
			// RateAppListener together with the dialog.
			btnYes.setOnClickListener(new MainExitListener(this, dialog));
			btnNo.setOnClickListener(new ExitDialogNoListener(this, dialog));
			btnRate.setOnClickListener(new RateAppListener(this, dialog));
			dialog.show();
		}else{
			// Any stored value other than "0" skips the dialog and closes right away.
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Must be assigned here, before any back press or savePreference call can read it.
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		shareUrl = "https://play.google.com/store/apps/details?id=net.example.learnbasicmath";
		shareTitle = "Belajar Matematika";
		shareText = "Belajar Matematika jadi lebih semangat karena bisa dapat hadiah dari Bunda";
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		FloatingActionButton fab = findViewById(R.id.fab);
		fab.setOnClickListener(new MainFabListener(this));
		fab.setVisibility(View.INVISIBLE);
        // Fills menuItems before setupRecycler builds the adapter over it. A second call would add
        // the seven entries again.
        loadMenuItems();
        recyclerView = findViewById(R.id.my_recycler_view);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        setupRecycler();
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// Settings can be reached both from this overflow action and from the Setting row, which
		// openMenuItem routes to the same activity.
		if (id == R.id.action_settings) {
			openSettings();
			return true;
		}

		// Other ids fall through to the default AppCompat handling.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onStart() {
		super.onStart();

	}

	@Override
	public void onStop() {
		super.onStop();
	}

}
