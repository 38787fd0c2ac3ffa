/*
 * Keeps the sort and refresh settings in SharedPreferences and the cross-promotion ads in an
 * SQLite table. SaveAdsDb writes an ad and gives a new one its row id, and PickOneAds reads back
 * the least-shown ad. A caller that raises an ad's show count and saves it again therefore moves
 * the next pick on to another ad.
 */
package com.galnoza.db;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.galnoza.ImagineConst;
import com.galnoza.db.bean.AdsDb;
import com.mivavel.emulator.pro.BuildConfig;

/**
 * The settings, in SharedPreferences, and the cross-promotion ads, in the SQLite database
 * BuildConfig.DB_NAME.
 */
public class Dbutils {
    private static final String SORT_ORDER = "sort_order";
    private static final String REFRESH = "refresh";

    /**
     * The preferences file and the database share the name BuildConfig.DB_NAME, but Android keeps
     * them in separate files.
     */
    private static SharedPreferences GetPrefs(Context context) {
        return context.getSharedPreferences(BuildConfig.DB_NAME, Context.MODE_PRIVATE);
    }

    public static int GetSortOrder(Context context) {
        return GetPrefs(context).getInt(SORT_ORDER, 0);
    }

    public static void SetSortOrder(Context context, int sort) {
        GetPrefs(context).edit().putInt(SORT_ORDER, sort).apply();
    }

    public static int GetRefresh(Context context) {
        return GetPrefs(context).getInt(REFRESH, ImagineConst.RefreshType.MANUAL);
    }

    public static void SetRefresh(Context context, int refresh) {
        GetPrefs(context).edit().putInt(REFRESH, refresh).apply();
    }

    private static class AdsHelper extends SQLiteOpenHelper {
        AdsHelper(Context context) {
            super(context, BuildConfig.DB_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // AUTOINCREMENT ids start at 1, so a stored ad never has id 0, the value SaveAdsDb
            // reads as not yet stored.
            db.execSQL("CREATE TABLE ads (_id INTEGER PRIMARY KEY AUTOINCREMENT, big_url TEXT,"
                    + " ad_url TEXT, show_times INTEGER NOT NULL DEFAULT 0)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    /**
     * Inserts an ad that has no id yet, and gives it the new id; else updates the stored one.
     */
    public static void SaveAdsDb(Context context, AdsDb ad) {
        SQLiteDatabase db = new AdsHelper(context).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("big_url", ad.getBigUrl());
        values.put("ad_url", ad.getAdurl());
        values.put("show_times", ad.getShowTimes());
        // An id of 0 means the ad was never saved; insert returns the new row id, or -1 when the
        // row can't be written.
        if (ad.getId() == 0) {
            ad.setId(db.insert("ads", null, values));
        } else {
            db.update("ads", values, "_id = ?", new String[]{String.valueOf(ad.getId())});
        }
        db.close();
    }

    /**
     * The ad shown least often, the oldest among equals; with bBig only ads with a big image.
     * Null when there is none.
     */
    public static AdsDb PickOneAds(Context context, boolean bBig) {
        SQLiteDatabase db = new AdsHelper(context).getReadableDatabase();
        // With bBig, an empty big_url is skipped. Rows sort by show count, then by id, and only
        // the first is read. Example: ad 1 shown once and ad 2 never shown give ad 2; if both were
        // shown once, ad 1.
        Cursor cursor = db.query("ads", new String[]{"_id", "big_url", "ad_url", "show_times"},
                bBig ? "big_url <> ''" : null, null, null, null, "show_times, _id", "1");
        AdsDb ad = null;
        if (cursor.moveToFirst()) {
            ad = new AdsDb(cursor.getString(1), cursor.getString(2));
            ad.setId(cursor.getLong(0));
            ad.setShowTimes(cursor.getInt(3));
        }
        cursor.close();
        db.close();
        return ad;
    }
}
