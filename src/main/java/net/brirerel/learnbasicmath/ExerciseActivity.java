/*
 * Runs one quiz session for a level and saves its result. onCreate reads QUIZQTY and the child
 * name from preferences, stamps the start time, and takes the level from the intent through
 * ContentActivity's helpers. It also loads the two sounds, wires the answer grid and asks the
 * first question. Each answer reaches checkAnswer, which updates the counters and then calls
 * either nextQuestion or, on the last answer, saveExercise. The shared answers list is what the
 * grid shows, so clearing it empties the grid. The counters, title and start date are held in
 * fields until the single save.
 */
package net.brirerel.learnbasicmath;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Date;

import net.brirerel.learnbasicmath.adapter.AnswerAdapter;
import net.brirerel.learnbasicmath.model.Exercise;
import net.brirerel.learnbasicmath.model.ItemMenu;
import net.brirerel.learnbasicmath.model.Question;
import net.brirerel.learnbasicmath.support.DatabaseHelper;
import net.brirerel.learnbasicmath.support.MathUtils;
import net.brirerel.learnbasicmath.support.SoundPlayer;

/**
 * Asks the stored number of questions of one level, four choices each. The last answer saves the
 * session; the close button leaves before that without saving.
 */
public class ExerciseActivity extends AppCompatActivity {
	AnswerAdapter adapter;
	/**
	 * Not private: the test reads it to check which sounds were played.
	 */
	SoundPlayer soundPlayer;
	/**
	 * The adapter keeps this list by reference: it is refilled for each question.
	 */
	private ArrayList<ItemMenu> answers = new ArrayList<>();
	private ItemMenu menuItem;
	private String title;
	/**
	 * The current question; checkAnswer compares the tapped text with its result.
	 */
	private Question question;
	private TextView questionText;
	private TextView scoreText;
	/**
	 * Ids returned by soundPlayer.load in onCreate and passed back to playSound.
	 */
	private int correctSound;
	private int wrongSound;
	/**
	 * The number of answers that ends the session, read once in onCreate.
	 */
	private int quizQty;
	private String childName;
	/**
	 * Formatted with MathUtils.dbDateFormat when the screen opens, so the saved span covers the
	 * whole session.
	 */
	private String startDate;
	private int correct = 0;
	private int wrong = 0;

	private void nextQuestion(){
		// Uses the same rule that builds the lesson lines, with b drawn by MathUtils.randomInt(1,
		// 10) instead of counted.
		question = MathUtils.levelQuestion(menuItem.getId(), MathUtils.toOperator(menuItem.getImage()), MathUtils.randomInt(1, 10));
		questionText.setText(question.getExpression() + " = ?");
		// The list is cleared and refilled rather than replaced, because the adapter holds this
		// very list and would never show a new one.
		answers.clear();
		answers.addAll(question.getAnswerList());
		adapter.notifyDataSetChanged();
	}

	private void showScore(){
		scoreText.setText("Point : " + correct + ", Salah : " + wrong);
	}

	/**
	 * Counts the chosen answer right or wrong, plays its sound and shows the score, then the next
	 * question; the QUIZQTY-th answer saves the session instead.
	 */
	void checkAnswer(String answer){
		// The choices arrive as text, so the result is turned into a string before comparing. With
		// a result of 12, only the choice "12" counts as right.
		if(answer.equals(question.getResult() + "")){
			correct++;
			soundPlayer.playSound(correctSound);
		}else{
			wrong++;
			soundPlayer.playSound(wrongSound);
		}
		showScore();
		// correct + wrong is the number of answers so far. With QUIZQTY 3, the third tap fails
		// this test and the session is saved. A QUIZQTY of 0 or less still asks one question,
		// because the check only comes after an answer.
		if(correct + wrong < quizQty){
			nextQuestion();
			return;
		}
		// The only save point. Leaving through the close button before this skips it, so an
		// unfinished session is never stored.
		saveExercise();
		questionText.setText("Selesai");
		// Emptying the shared list removes every choice from the grid, which the test sees as zero
		// rows.
		answers.clear();
		adapter.notifyDataSetChanged();
	}

	private void saveExercise(){
		Exercise exercise = new Exercise();
		exercise.setStartDate(startDate);
		// The end time is taken at the last answer, in the same format as startDate.
		exercise.setEndDate(MathUtils.dbDateFormat.format(new Date()));
		exercise.setTitle(title);
		exercise.setUser(childName);
		exercise.setCorrect(correct);
		exercise.setWrong(wrong);
		DatabaseHelper helper = new DatabaseHelper(this);
		SQLiteDatabase db = helper.getWritableDatabase();
		// Every finished session inserts a new row.
		helper.insertExercise(exercise, db);
		helper.close();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exercise);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		FloatingActionButton fab = findViewById(R.id.fab);
		fab.setOnClickListener(new ExerciseFabListener(this));
		fab.setVisibility(View.INVISIBLE);
		Button closeButton = findViewById(R.id.buttonClose);
		closeButton.setOnClickListener(new ExerciseCloseListener(this));

		// Read when the screen opens, with the defaults of SettingActivity.loadSettings, so a
		// saved setting counts at once.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		quizQty = prefs.getInt("QUIZQTY", 10);
		childName = prefs.getString("CHILDNAME", "Ananda");
		startDate = MathUtils.dbDateFormat.format(new Date());

		menuItem = ContentActivity.readLevelItem(getIntent());
		title = ContentActivity.levelTitle(menuItem);
		getSupportActionBar().setTitle(title);

		// The test reads soundPlayer through a SoundPool shadow. load returns the id that
		// playSound later needs.
		soundPlayer = new SoundPlayer(2, this);
		correctSound = soundPlayer.load(this, R.raw.correct, 1);
		wrongSound = soundPlayer.load(this, R.raw.wrong, 1);

		questionText = findViewById(R.id.textViewQuestion);
		scoreText = findViewById(R.id.textViewScore);
		RecyclerView recyclerView = findViewById(R.id.my_recycler_view);
		recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
		// The adapter is given the answers field itself, which is why nextQuestion refills it in
		// place.
		adapter = new AnswerAdapter(answers, this);
		recyclerView.setAdapter(adapter);
		// Taps on the grid are caught at the RecyclerView by RecyclerTouchListener, not by
		// listeners on the row views.
		recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, new ExerciseItemClickListener(this)));
		// Shows the zero score before the first question.
		showScore();
		nextQuestion();
	}

	@Override
	protected void onDestroy() {
		// Frees the loaded sounds before the activity goes away.
		soundPlayer.release();
		super.onDestroy();
	}
}
