/*
 * Shows the Jokes tab. onCreate reads every category name from the cates table, ordered by catid,
 * into a list. A tap loads all jokes for that category from alljokes and hands them to statueslist
 * as a string array. Each step opens its own DataBaseHelper, calls createDataBase before
 * openDataBase, reads, and then closes it.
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

import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

public class Gujarati extends Activity implements AdapterView.OnItemClickListener {

	LazyAdapter adapter;
	String[] categories = {};
	String[] statuses;
    InterstitialAd interstitialAds;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		
		ListView lv = findViewById(R.id.lv);
		
		DataBaseHelper myDbHelper = new DataBaseHelper(this);

        // An IOException here becomes an Error, which ends the app; an SQLException from opening
        // is only printed, and reading goes on.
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
        String query = "SELECT detail FROM cates ORDER BY catid ASC;";
        Cursor exampleCursor = exampleDB.rawQuery(query, null);
        // The array is sized from the row count and filled by stepping the cursor once per row.
        // With no rows the loop never runs and the list stays empty.
        String[] items = new String[ exampleCursor.getCount()];
        exampleCursor.moveToFirst();
        for ( int i = 0; i < items.length; i++ ) {
            items[i] =  exampleCursor.getString( 0 );
            exampleCursor.moveToNext();
        }
        categories = items;
        adapter = new LazyAdapter(Gujarati.this, categories);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        exampleCursor.moveToPosition(0);
        exampleCursor.close();
        myDbHelper.close();
	}
	
	
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		// A row position maps to a category id by adding one: tapping the third row (pos 2) asks
		// for catid "3". This relies on the ids starting at 1 and following the same order as the
		// list.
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
        String task = "SELECT detail FROM alljokes WHERE catid =?";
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
        Intent intent = new Intent(Gujarati.this, statueslist.class);
        // The array travels under the key "Statues", so the receiving activity must read it with
        // that same key.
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
		// Back opens ExitActivity instead of finishing this tab.
		Intent exitDialog = new Intent(Gujarati.this,ExitActivity.class);
		startActivity(exitDialog);
	}
	
	

}
