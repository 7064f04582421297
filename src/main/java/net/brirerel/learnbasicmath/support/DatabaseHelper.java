/*
 * Keeps exercise history in the SQLite database "dbmath", version 1, in one table, tbl_daily,
 * whose columns mirror Exercise. SQLiteOpenHelper calls onCreate to build the table the first time
 * the database is opened. The insert and query methods take an already opened SQLiteDatabase from
 * the caller, which also closes it. Rows are turned back into Exercise objects by
 * cursorToExercise, which reads each column by position.
 */
package net.brirerel.learnbasicmath.support;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import net.brirerel.learnbasicmath.model.Exercise;

public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        super(context, "dbmath", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL("create table tbl_daily ("
                + "_id integer primary key autoincrement, "
                + "sdate text not null, "
                + "edate text not null,"
                + "title text not null, "
                + "user text not null, "
                + "correct number, "
                + "wrong number, "
                + "status number);");

    }

    /**
     * Reads columns by index, so it only works on cursors whose projection lists _id, sdate,
     * edate, title, user, correct, wrong and status in that order, as getAllExercises does.
     */
    private Exercise cursorToExercise(Cursor cursor) {
        Exercise item = new Exercise();
        item.setId(cursor.getInt(0));
        item.setStartDate(cursor.getString(1));
        item.setEndDate(cursor.getString(2));
        item.setTitle(cursor.getString(3));
        item.setUser(cursor.getString(4));
        item.setCorrect(cursor.getInt(5));
        item.setWrong(cursor.getInt(6));
        item.setStatus(cursor.getInt(7));
        return item;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    //table tbl_daily, (_id, sdate, edate, title, user, correct, wrong, status)

    public long insertExercise(Exercise entity, SQLiteDatabase myDb) {
        // id is not written, so autoincrement gives the new row its _id, and insert returns that
        // row id or -1 on failure. The text columns are declared not null, so a null start date,
        // end date, title or user makes the insert fail.
        ContentValues values = new ContentValues();
        values.put("sdate", entity.getStartDate());
        values.put("edate", entity.getEndDate());
        values.put("title", entity.getTitle());
        values.put("user", entity.getUser());
        values.put("correct", entity.getCorrect());
        values.put("wrong", entity.getWrong());
        values.put("status", entity.getStatus());
        return myDb.insert("tbl_daily", null, values);
    }

    public ArrayList<Exercise> getAllExercises(SQLiteDatabase myDb) {
        ArrayList<Exercise> itemList = new ArrayList<Exercise>();
        // Sorts by _id descending, so the most recently inserted exercise comes first.
        Cursor c = myDb.query("tbl_daily", new String[]{"_id", "sdate", "edate", "title", "user", "correct", "wrong", "status"}, null, null, null, null, "_id desc");
        // On an empty table, moveToFirst finds no row and isAfterLast is already true, so the loop
        // is skipped and an empty list is returned.
        c.moveToFirst();
        while (!c.isAfterLast()) {
            Exercise item = cursorToExercise(c);
            itemList.add(item);
            c.moveToNext();
        }
        c.close();
        return itemList;
    }

}
