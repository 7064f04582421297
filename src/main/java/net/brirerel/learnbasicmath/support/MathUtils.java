package net.brirerel.learnbasicmath.support;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import net.brirerel.learnbasicmath.model.Question;

public class MathUtils {


    public static int defaultLevel = 1;
    /**
     * HistoryAdapter colors a session pink at this many wrong answers.
     */
    public static int wrongLimit = 3;
    public static int requiredPoint = 300;
    public static String prize = "Ice Cream";
    public static int questionCount = 10;
    public static String childName = "Ananda";
    public static String parentName = "Bunda";
    public static String rateState = "0";

    /**
     * SimpleDateFormat is not thread-safe. These shared instances must stay on one thread.
     */
    public static SimpleDateFormat dbDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");


    /**
     * Both ends are inclusive, so randomInt(1,4) returns 1, 2, 3 or 4.
     */
    public static int randomInt(int min, int max){
        return new Random().nextInt((max - min) + 1) + min;
    }

    /**
     * The operator of an operation's image name: "sub" "-", "multiply" "x", "divide" ":", and "+"
     * for "add" or any other name.
     */
    public static String toOperator(String image){
        if (image.equals("sub"))
            return "-";
        if (image.equals("multiply"))
            return "x";
        if (image.equals("divide"))
            return ":";
        return "+";
    }

    /**
     * The level rule, shared by the lesson and the exercise: question b (1 to 10) of a level. The
     * operands are chosen so that no result is negative or broken, e.g. level 5 with b 3 gives
     * 5 + 3, 8 - 5, 5 x 3 and 15 : 5.
     */
    public static Question levelQuestion(int level, String operator, int b){
        if (operator.equals("-"))
            return new Question(level + b, level, "-");
        if (operator.equals(":"))
            return new Question(level * b, level, ":");
        return new Question(level, b, operator);
    }

    /**
     * Returns the input unchanged when it fails to parse. For example, null in gives null out.
     */
    public static String toTimeOnly(String dbDate){
        String result = dbDate;
        try {
            Date date = dbDateFormat.parse(dbDate);
            result = timeFormat.format(date);
        } catch (Exception ex) {}
        return result;
    }

    /**
     * For example, "2020-01-05 08:30:00" becomes "05 Jan 2020 08:30:00". Unparseable input is
     * returned as is.
     */
    public static String toDisplayDate(String dbDate){
        String result = dbDate;
        try {
            Date date = dbDateFormat.parse(dbDate);
            result = displayDateFormat.format(date);
        } catch (Exception ex) {}
        return result;
    }

}
