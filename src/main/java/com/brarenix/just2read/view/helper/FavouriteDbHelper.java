/*
 * Keeps saved favourite articles in a SQLite table named favourite, with one row per saved post,
 * managed through SQLiteOpenHelper. Callers check a post id with isNotFavourite, store a post with
 * insertFavourite, and read all saved posts back as ArticleItem objects with getFavourites. Schema
 * version 2 is passed to the superclass, so a database created with a lower version is rebuilt
 * through onUpgrade.
 */
package com.brarenix.just2read.view.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brarenix.just2read.model.ArticleItem;

import java.util.ArrayList;

public class FavouriteDbHelper extends SQLiteOpenHelper {

    public static String dbName = "justToRead_database";

    public FavouriteDbHelper(Context context) {
        // The version given here is compared with the stored database version, and a higher number
        // here triggers onUpgrade.
        super(context, dbName, null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // blog_id holds the post id as text. The id column is an internal row key unrelated to the
        // post id.
        String sqlCommand = "CREATE TABLE favourite(" + "id INTEGER PRIMARY KEY AUTOINCREMENT," + "blog_id TEXT," + "blog_title TEXT," + "blog_image_url TEXT," + "author_name TEXT," + "author_id TEXT," + "author_image_url TEXT" + ");";
        db.execSQL(sqlCommand);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Dropping the table discards every saved favourite before the schema is recreated.
        String sqlCommand = "DROP TABLE IF EXISTS favourite";
        sqLiteDatabase.execSQL(sqlCommand);
        onCreate(sqLiteDatabase);
    }

    public long insertFavourite(ArticleItem post) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("blog_id", post.getPostId());
        values.put("blog_image_url", post.getImageUrl());
        values.put("blog_title", post.getTitle());
        values.put("author_name", post.getAuthorName());
        values.put("author_image_url", post.getAuthorImageUrl());
        values.put("author_id", post.getAuthorId());
        // insert returns the new row id, or -1 if the insert fails. blog_id has no unique
        // constraint, so duplicates are kept out only when callers check isNotFavourite first.
        long rowId = db.insert("favourite", null, values);
        db.close();
        return rowId;
    }

    public Boolean isNotFavourite(String postId) {
        boolean isNot = true;
        String query = "SELECT * FROM favourite WHERE blog_id=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(postId)});
        // Any matching row, even more than one, counts as already saved.
        if (cursor.getCount() > 0) {
            isNot = false;
            cursor.close();
        } else {
            isNot = true;
            cursor.close();
        }
        return isNot;
    }

    public ArrayList getFavourites() {
        ArrayList<ArticleItem> favourites = new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + "favourite";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // moveToFirst returns false on an empty table, so the loop is skipped and an empty list is
        // returned.
        if (cursor.moveToFirst()) {
            do {
                // Index 0 is the autoincrement id and is skipped. Indexes 1 to 6 follow the CREATE
                // TABLE order, so blog_id becomes the article id and author_image_url is read
                // last.
                String id = cursor.getString(1);
                String title = cursor.getString(2);
                String image_url = cursor.getString(3);
                String author_name = cursor.getString(4);
                String author_id = cursor.getString(5);
                String author_image_url = cursor.getString(6);
                ArticleItem newsItem = new ArticleItem();
                newsItem.setId(id);
                newsItem.setTitle(title);
                newsItem.setImageUrl(image_url);
                newsItem.setAuthorName(author_name);
                newsItem.setAuthorId(author_id);
                newsItem.setAuthorImageUrl(author_image_url);
                favourites.add(newsItem);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return favourites;
    }
}
