package net.brirerel.learnbasicmath.support;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class MathUtils {


    public static int defaultLevel = 1;
    /**
     * HistoryAdapter colors a session pink at this many wrong answers.
     */
    public static int wrongLimit = 3;
    public static int delayMillis = 300;
    public static String defaultTitle = "Ice Cream";
    public static int questionCount = 10;
    public static String childName = "Ananda";
    public static String motherName = "Bunda";
    public static String zeroScore = "0";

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
