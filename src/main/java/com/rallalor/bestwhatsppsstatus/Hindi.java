/*
 * Shows the Status tab. onCreate fills a list with the cat_name of every row in hindi_cat, ordered
 * by cat_id. A tap fetches all status texts with that category from hindi_status and starts
 * statueslist with them as a string array. Both methods build a new DataBaseHelper, call
 * createDataBase and then openDataBase, query, and close it before returning.
 */
package com.rallalor.bestwhatsppsstatus;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import java.io.IOException;

public class Hindi extends Activity implements AdapterView.OnItemClickListener {

	LazyAdapter adapter;
	String[] categories = {};
	String[] statuses;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		
		ListView lv = findViewById(R.id.lv);
		
		DataBaseHelper myDbHelper = new DataBaseHelper(this);

        // A failed create is rethrown as an Error and stops the app, while a failed open is only
        // printed, so the query below still runs.
        try {
			myDbHelper.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}

		/*
		 * open database
		 */
		try {

			myDbHelper.openDataBase();

		}catch(SQLException sqle){
		
			sqle.printStackTrace();
			
		}
		
		
		
		SQLiteDatabase exampleDB = myDbHelper.getReadableDatabase();
        String query = "SELECT cat_name FROM hindi_cat ORDER BY cat_id ASC;";
        Cursor exampleCursor = exampleDB.rawQuery(query, null);
        // One array slot per cursor row, filled in cursor order; an empty table yields an empty
        // list and the loop body never runs.
        String[] items = new String[ exampleCursor.getCount()];
        exampleCursor.moveToFirst();
        for ( int i = 0; i < items.length; i++ ) {
            items[i] =  exampleCursor.getString( 0 );
            exampleCursor.moveToNext();
        }
        categories = items;
        adapter = new LazyAdapter(Hindi.this, categories);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        exampleCursor.moveToPosition(0);
        exampleCursor.close();
        myDbHelper.close();
     
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		// The clicked position is turned into a cat_id by adding one, so the first row (pos 0)
		// queries cat_id "1". This holds only while the ids run 1, 2, 3 in list order.
		final String[] posi = {String.valueOf(pos+1)};
		
		DataBaseHelper myDbHelper = new DataBaseHelper(this);

        try {
			myDbHelper.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}

		/*
		 * open database
		 */
		try {

			myDbHelper.openDataBase();

		}catch(SQLException sqle){
		
			sqle.printStackTrace();
			
		}
		
		
		
        SQLiteDatabase exampleDB = myDbHelper.getReadableDatabase();
        // The id is passed as a bound argument instead of being joined into the SQL text.
        String task = "SELECT status FROM hindi_status WHERE cat_id =?";
        Cursor itemCursor = exampleDB.rawQuery(task, posi);
        String[] items = new String[itemCursor.getCount()];
        itemCursor.moveToFirst();
        for ( int i = 0; i < items.length; i++ ) {
            items[i] =  itemCursor.getString( 0 );
            itemCursor.moveToNext();
        }
        itemCursor.close();
        statuses = items;
        myDbHelper.close();
        Intent intent = new Intent(Hindi.this, statueslist.class);
        // The texts are passed under the key "Statues", so the receiving activity must use that
        // same key.
        intent.putExtra("Statues", statuses);
        startActivity(intent);
    } 
	
	
	@Override
	protected void onRestart() 
	{
		super.onRestart();
	}
	@Override
	public void onBackPressed() {
		// Back starts ExitActivity instead of closing this tab's activity.
		Intent exitDialog = new Intent(Hindi.this,ExitActivity.class);
		startActivity(exitDialog);
	}

}
