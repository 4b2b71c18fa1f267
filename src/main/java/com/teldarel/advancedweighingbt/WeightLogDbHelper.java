package com.teldarel.advancedweighingbt;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

import app.connection.listeners.WeightRecord;

/**
 * The weight log: one row per weight in weightLogTable, and its location and capture method in
 * idLocLogTable under log_id = the weight row's _id.
 */
public class WeightLogDbHelper extends SQLiteOpenHelper {

    public WeightLogDbHelper(Context context) {
        super(context, "weightLog.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE weightLogTable (_id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT, time TEXT, weight TEXT)");
        db.execSQL("CREATE TABLE idLocLogTable (log_id INTEGER, lat TEXT, long TEXT, method TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Adds the saved rows to the list, oldest first.
     */
    public final void loadEntries(List<WeightRecord> entries) {
        // The inner join skips weight rows with no idLocLogTable row. Several rows with one log_id
        // list that weight once per row.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT w.date, w.time, w.weight, l.lat, l.long, l.method"
                + " FROM weightLogTable AS w JOIN idLocLogTable AS l ON l.log_id = w._id ORDER BY w._id", null)) {
            while (c.moveToNext()) {
                entries.add(new WeightRecord(c.getString(0), c.getString(1), c.getString(2), c.getString(3),
                        c.getString(4), c.getString(5)));
            }
        }
    }
}
