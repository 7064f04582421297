/*
 * Builds one arithmetic question from two operands and an operator, computing the result, the text
 * shown to the user and four answer choices. The constructor does all the work, so the values
 * returned by getExpression, getResult and getAnswerList are set once it returns. The choices are
 * ItemMenu entries whose names are the numbers to display and whose ids give their position, so
 * AnswerAdapter can show them directly.
 */
package net.brirerel.learnbasicmath.model;

import java.util.ArrayList;

import net.brirerel.learnbasicmath.support.MathUtils;

public class Question {
    private int operand1 = 0;
    private int operand2 = 0;
    private int result = 0;
    private String operator = "+";
    private String expression = "";


    private ArrayList<ItemMenu> answerList=new ArrayList<ItemMenu>();

    /**
     * The recognised operators are "+", "-", "x" and ":", and any other operator leaves result at
     * 0. ":" is integer division, so 7 : 2 gives 3, though MathUtils.levelQuestion builds
     * dividends that divide evenly.
     */
    public Question(int bil1, int bil2, String operator) {
        this.operand1 = bil1;
        this.operand2 = bil2;
        if (operator.equals("+"))
            this.result = bil1 + bil2;
        else if (operator.equals("-"))
            this.result = bil1 - bil2;
        else if (operator.equals("x"))
            this.result = bil1 * bil2;
        if (operator.equals(":"))
            this.result = bil1 / bil2;
        // Joins the operands with the operator text as given and single spaces, for example "15 :
        // 5".
        this.expression = bil1 + " " + operator + " " + bil2;
        generateAnswers(this.result);
    }

    /**
     * Puts the correct result at the position chosen by randomInt(1, 4) and fills the other places
     * with result+1, result+2 and result+3 in that order, so all four choices differ. For result 8
     * and rand 3 the names are 9, 10, 8, 11 with ids 1 to 4. Every entry has image "add", so only
     * its name shows which choice is correct. The list is cleared first, so a later call replaces
     * the choices.
     */
    private void generateAnswers(int result){
        // id random 1-4 jadi false true nya
        answerList.clear();
        int rand =  MathUtils.randomInt(1,4) ;
        if (rand == 1) {
            answerList.add(new ItemMenu(1, ""+(result), "add"));
            answerList.add(new ItemMenu(2, ""+(result+1), "add"));
            answerList.add(new ItemMenu(3, ""+(result+2), "add"));
            answerList.add(new ItemMenu(4, ""+(result+3), "add"));
        }  else if (rand == 2) {
            answerList.add(new ItemMenu(1, ""+(result+1), "add"));
            answerList.add(new ItemMenu(2, ""+(result), "add"));
            answerList.add(new ItemMenu(3, ""+(result+2), "add"));
            answerList.add(new ItemMenu(4, ""+(result+3), "add"));
        }  else if (rand == 3) {
            answerList.add(new ItemMenu(1, ""+(result+1), "add"));
            answerList.add(new ItemMenu(2, ""+(result+2), "add"));
            answerList.add(new ItemMenu(3, ""+(result), "add"));
            answerList.add(new ItemMenu(4, ""+(result+3), "add"));
        }  else if (rand == 4) {
            answerList.add(new ItemMenu(1, ""+(result+1), "add"));
            answerList.add(new ItemMenu(2, ""+(result+2), "add"));
            answerList.add(new ItemMenu(3, ""+(result+3), "add"));
            answerList.add(new ItemMenu(4, ""+(result), "add"));
        }
    }



    /**
     * Returns the list the question holds, not a copy.
     */
    public ArrayList<ItemMenu> getAnswerList() {
        return answerList;
    }

    public int getResult() {
        return result;
    }

    public String getExpression() {
        return expression;
    }

    @Override
    public String toString() {
        return "Question{" +
                "bil1=" + operand1 +
                ", bil2=" + operand2 +
                ", hasil=" + result +
                ", answerlist=" + answerList.toString() +
                '}';
    }
}
