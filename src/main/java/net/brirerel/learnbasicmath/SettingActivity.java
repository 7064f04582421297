/*
 * Lets the user edit five settings: the points target, the prize, the number of questions, and the
 * child's and parent's names. onCreate loads the stored values, or defaults, into MathUtils'
 * static fields and into the edit boxes. The floating button calls saveSettings through
 * SettingSaveListener. saveSettings checks the boxes in order, stops at the first empty one and
 * marks it with an error; otherwise it writes all five values and closes the screen. In this file,
 * MathUtils changes only in loadSettings.
 */
package net.brirerel.learnbasicmath;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.brirerel.learnbasicmath.support.MathUtils;

public class SettingActivity extends AppCompatActivity {
	/**
	 * Assigned in onCreate before loadSettings, which reads it.
	 */
	public SharedPreferences prefs;

	private EditText prizeInput;
	private EditText pointsInput;
	private EditText quizQtyInput;
	private EditText childNameInput;
	private EditText parentNameInput;

	/**
	 * Fungsi untuk save preferences
	 */
	private void savePreference(String key, int val){
	    SharedPreferences.Editor editor = prefs.edit();
	    editor.putInt(key, val);
	    // commit writes synchronously before returning.
	    editor.commit();
	}

	/**
	 * Keys written with putInt must be read back with getInt, and keys written with putString with
	 * getString. A mismatched getter throws ClassCastException.
	 */
	private void savePreference(String key, String val){
	    SharedPreferences.Editor editor = prefs.edit();
	    editor.putString(key, val);
	    editor.commit();
	}

	private void loadSettings() {
		// Defaults apply when a key was never saved: 300, "Ice Cream", 10, "Ananda", "Bunda".
		MathUtils.requiredPoint = prefs.getInt("REQPOINT", 300);
		MathUtils.prize = prefs.getString("PRIZE", "Ice Cream");
		MathUtils.questionCount = prefs.getInt("QUIZQTY", 10);
		MathUtils.childName = prefs.getString("CHILDNAME", "Ananda");
		MathUtils.parentName = prefs.getString("PARENTNAME", "Bunda");

		// Concatenating with "" gives the int's decimal text; 300 becomes "300".
		pointsInput.setText(MathUtils.requiredPoint + "");
		prizeInput.setText(MathUtils.prize);
		quizQtyInput.setText(MathUtils.questionCount + "");
		childNameInput.setText(MathUtils.childName);
		parentNameInput.setText(MathUtils.parentName);
	}


	/**
	 * Must run before loadSettings, which calls setText on these fields.
	 */
	private void bindViews() {
		prizeInput = findViewById(R.id.editTextPrize);
		pointsInput  = findViewById(R.id.editTextPoint);
		quizQtyInput  = findViewById(R.id.editTextQuizQty);
		childNameInput  = findViewById(R.id.editTextChildName);
		parentNameInput  = findViewById(R.id.editTextParentName);
	}

	final void saveSettings(){
		// Each check returns at the first empty box, so only one error appears at a time. Text
		// made only of spaces counts as filled.
		if(pointsInput.getText().toString().equals("")){
			pointsInput.setError("Target Point Harus Diisi");
			return;
		}
		if(prizeInput.getText().toString().equals("")){
			prizeInput.setError("Hadiah Harus Diisi");
			return;
		}
		if(quizQtyInput.getText().toString().equals("")){
			quizQtyInput.setError("Jumlah Soal Harus Diisi");
			return;
		}
		if(childNameInput.getText().toString().equals("")){
			childNameInput.setError("Nama Anak Harus Diisi");
			return;
		}
		if(parentNameInput.getText().toString().equals("")){
			parentNameInput.setError("Pemberi Hadiah Harus Diisi");
			return;
		}

		// Both numbers are parsed before any write. If parsing throws, no stored value has changed
		// yet.
		int requiredPoint = Integer.parseInt(pointsInput.getText().toString());
		int quizQty = Integer.parseInt(quizQtyInput.getText().toString());
		// Each savePreference call commits on its own, so the five keys are written one after
		// another, not as a single batch.
		savePreference("REQPOINT",requiredPoint);
		savePreference("PRIZE",prizeInput.getText().toString());
		savePreference("QUIZQTY",quizQty);
		savePreference("CHILDNAME",childNameInput.getText().toString());
		savePreference("PARENTNAME",parentNameInput.getText().toString());
		// Closing here returns without updating MathUtils. The new values reach it only when
		// loadSettings runs again.
		finish();



	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		FloatingActionButton fab = findViewById(R.id.fab);
		fab.setOnClickListener(new SettingSaveListener(this));

		bindViews();
		// bindViews must come first, because loadSettings fills the boxes it looks up.
		loadSettings();
	}

	@Override
 	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
			// The toolbar's up arrow, enabled in onCreate, closes the screen without saving.
			case android.R.id.home:
				finish();
				return true;

			default:
				break;
		}
		return super.onOptionsItemSelected(item);
	}
}
