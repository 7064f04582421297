/*
 * Plain JUnit checks, without Robolectric, of the rules the screens rely on. They cover Question's
 * result and expression for each operator, and the layout of its four choices. They also check
 * that every level question up to level 21 has a whole, non-negative result, and how MathUtils
 * shows stored dates.
 */
package net.brirerel.learnbasicmath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

import net.brirerel.learnbasicmath.model.ItemMenu;
import net.brirerel.learnbasicmath.model.Question;
import net.brirerel.learnbasicmath.support.MathUtils;

public class RulesTest {

	@Test
	public void questionGivesEachOperatorsResult() {
		assertEquals(9, new Question(7, 2, "+").getResult());
		assertEquals(5, new Question(7, 2, "-").getResult());
		assertEquals(14, new Question(7, 2, "x").getResult());
		// 7 : 2 gives 3, the whole part; level questions avoid such cases, as the test below
		// checks.
		assertEquals(3, new Question(7, 2, ":").getResult());
		assertEquals("7 x 2", new Question(7, 2, "x").getExpression());
	}

	@Test
	public void choicesHoldTheResultOnceInTheSlotOfItsId() {
		// The choices are placed at random, so the check repeats a hundred times to catch a
		// placement that only sometimes goes wrong.
		for (int i = 0; i < 100; i++) {
			Question question = new Question(4, 3, "x");
			ArrayList<ItemMenu> choices = question.getAnswerList();
			assertEquals(4, choices.size());
			int found = 0;
			for (int slot = 0; slot < 4; slot++) {
				if (choices.get(slot).getName().equals("12")) {
					found++;
					// The right choice's id is its slot plus one, so slot 0 holds id 1.
					assertEquals(slot + 1, choices.get(slot).getId());
				}
			}
			assertEquals(1, found);
		}
	}

	@Test
	public void everyLevelQuestionHasAWholeNonNegativeResult() {
		for (String image : new String[] {"add", "sub", "multiply", "divide"}) {
			String operator = MathUtils.toOperator(image);
			for (int level = 1; level <= 21; level++) {
				for (int b = 1; b <= 10; b++) {
					Question question = MathUtils.levelQuestion(level, operator, b);
					String[] parts = question.getExpression().split(" ");
					int left = Integer.parseInt(parts[0]);
					int right = Integer.parseInt(parts[2]);
					assertEquals(operator, parts[1]);
					assertTrue(question.toString(), question.getResult() >= 0);
					// For division, the left number must equal the result times the right, so 15 :
					// 5 gives 3 with nothing left over.
					if (operator.equals(":")) {
						assertEquals(question.toString(), left, question.getResult() * right);
					}
				}
			}
		}
		// Level 5 with b 3 gives 15 : 5 for division and 8 - 5 for subtraction, both with result
		// 3.
		assertEquals("15 : 5", MathUtils.levelQuestion(5, ":", 3).getExpression());
		assertEquals("8 - 5", MathUtils.levelQuestion(5, "-", 3).getExpression());
	}

	@Test
	public void datesShowAsFormattedOrAsStored() {
		assertEquals("05 Jan 2020 08:30:00", MathUtils.toDisplayDate("2020-01-05 08:30:00"));
		assertEquals("08:30:00", MathUtils.toTimeOnly("2020-01-05 08:30:00"));
		// A string that does not parse comes back unchanged, and null stays null.
		assertEquals("kemarin", MathUtils.toDisplayDate("kemarin"));
		assertEquals("kemarin", MathUtils.toTimeOnly("kemarin"));
		assertNull(MathUtils.toDisplayDate(null));
	}
}
