/*
 * Shows the lesson for one level and passes that level on to the exercise. onCreate reads the
 * tapped tile from the intent and titles the bar with levelTitle. It then builds ten lines by
 * asking MathUtils.levelQuestion for b from 1 to 10, using the tile's id as the level and its
 * image turned into an operator. The start button and the fab both reach handleButtonClick through
 * their listeners, which send the same menuItem on. ExerciseActivity reuses readLevelItem and
 * levelTitle, so both screens always agree on the level and the title.
 */
package net.brirerel.learnbasicmath;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.brirerel.learnbasicmath.model.ItemMenu;
import net.brirerel.learnbasicmath.model.Question;
import net.brirerel.learnbasicmath.support.MathUtils;

/**
 * The lesson of one level: the ten lines "expression = result" of the level rule. The button and
 * the fab both lead to the exercise of the same level.
 */
public class ContentActivity extends AppCompatActivity {
	/**
	 * Set in onCreate before any click can arrive; handleButtonClick passes this same object on as
	 * the extra.
	 */
	private ItemMenu menuItem;

	/**
	 * The tapped tile from the "itemmenu" extra: its id is the level and its image the operation.
	 * Without the extra, a blank ItemMenu at MathUtils.defaultLevel is used.
	 */
	static ItemMenu readLevelItem(Intent intent){
		if(intent.hasExtra("itemmenu")) {
			return (ItemMenu)intent.getSerializableExtra("itemmenu");
		}
		return new ItemMenu(MathUtils.defaultLevel, "", "");
	}

	/**
	 * For example "Level 5 (x)". The exercise stores it as the session's title.
	 */
	static String levelTitle(ItemMenu item){
		return "Level " + item.getId() + " (" + MathUtils.toOperator(item.getImage()) + ")";
	}

	/**
	 * Opens the exercise with the same "itemmenu" extra.
	 */
	void handleButtonClick(){
		Intent intent = new Intent(this, ExerciseActivity.class);
		intent.putExtra("itemmenu", menuItem);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_content);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		FloatingActionButton fab = findViewById(R.id.fab);
		fab.setOnClickListener(new ContentFabListener(this));
		Button startButton = findViewById(R.id.buttonStart);
		startButton.setOnClickListener(new ContentClickListener(this));

		menuItem = readLevelItem(getIntent());
		// getSupportActionBar is only non-null here because setSupportActionBar ran first above.
		getSupportActionBar().setTitle(levelTitle(menuItem));
		String operator = MathUtils.toOperator(menuItem.getImage());
		StringBuilder lesson = new StringBuilder();
		// b runs from 1 to 10 inclusive. With level 5 and "x", the first line is "5 x 1 = 5" and
		// the last is "5 x 10 = 50", as the test checks.
		for (int b = 1; b <= 10; b++) {
			Question question = MathUtils.levelQuestion(menuItem.getId(), operator, b);
			lesson.append(question.getExpression()).append(" = ").append(question.getResult()).append("\n");
		}
		TextView lessonText = findViewById(R.id.textViewLesson);
		// trim drops the newline after the tenth line, so splitting the text on newlines gives
		// exactly ten lines.
		lessonText.setText(lesson.toString().trim());
	}
}
