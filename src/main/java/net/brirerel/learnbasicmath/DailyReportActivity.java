/*
 * Builds the report screen from every saved session and the reward settings. onCreate reads all
 * sessions through DatabaseHelper and sums their correct counts as points. It compares that sum
 * with REQPOINT and adds the prize line only when the sum reaches it. The same list then feeds
 * HistoryAdapter, so the rows and the summary always come from one read of the table.
 */
package net.brirerel.learnbasicmath;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import net.brirerel.learnbasicmath.adapter.HistoryAdapter;
import net.brirerel.learnbasicmath.model.Exercise;
import net.brirerel.learnbasicmath.support.DatabaseHelper;

/**
 * Lists the saved sessions, newest first, under a line with the points gained against the target
 * and, once the target is reached, the prize.
 */
public class DailyReportActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_daily_report);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		FloatingActionButton fab = findViewById(R.id.fab);
		fab.setOnClickListener(new DailyReportFabListener(this));
		// The fab gets a listener but stays hidden on this screen.
		fab.setVisibility(View.INVISIBLE);

		// The up arrow leads to the manifest parent, which the tests check is MainActivity.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		DatabaseHelper helper = new DatabaseHelper(this);
		ArrayList<Exercise> exercises = helper.getAllExercises(helper.getReadableDatabase());
		// The rows are already held in exercises, so the helper can be closed before the views use
		// them.
		helper.close();
		// Only correct answers count as points and wrong ones are not subtracted. Sessions with 4
		// and 6 correct give 10.
		int points = 0;
		for (Exercise exercise : exercises) {
			points += exercise.getCorrect();
		}

		// Read when the screen opens, with the defaults of SettingActivity.loadSettings.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		int requiredPoint = prefs.getInt("REQPOINT", 300);
		String summary = "Point terkumpul : " + points + " dari " + requiredPoint;
		// The target is inclusive: 10 points against a target of 10 shows the prize, and against
		// 11 it does not.
		if (points >= requiredPoint) {
			summary += "\nSelamat! " + prefs.getString("CHILDNAME", "Ananda") + " mendapat hadiah "
					+ prefs.getString("PRIZE", "Ice Cream") + " dari " + prefs.getString("PARENTNAME", "Bunda");
		}
		TextView summaryText = findViewById(R.id.textViewSummary);
		summaryText.setText(summary);

		RecyclerView recyclerView = findViewById(R.id.my_recycler_view);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(new HistoryAdapter(exercises, this, R.layout.row_history));
	}
}
