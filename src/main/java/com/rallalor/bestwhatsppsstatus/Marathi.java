/*
 * Shows the Shayari tab. onCreate lists every ShayarName from tblShayarCategory, ordered by
 * ShayarId. A tap collects each Shayari row with the matching ShayarId from tblShayari and opens
 * statueslist with them. Every database use creates its own DataBaseHelper, runs createDataBase,
 * then openDataBase, reads through getReadableDatabase, and closes the helper.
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

public class Marathi extends Activity implements AdapterView.OnItemClickListener {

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

        // An IOException from creating is rethrown as an Error that ends the app; an SQLException
        // from opening is printed, and execution continues to the read.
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
        String query = "SELECT ShayarName FROM tblShayarCategory ORDER BY ShayarId ASC;";
        Cursor exampleCursor = exampleDB.rawQuery(query, null);
        // Sized by getCount and filled by moving the cursor once per slot. An empty category table
        // leaves zero slots, so the list shows nothing.
        String[] items = new String[ exampleCursor.getCount()];
        exampleCursor.moveToFirst();
        for ( int i = 0; i < items.length; i++ ) {
            items[i] =  exampleCursor.getString( 0 );
            exampleCursor.moveToNext();
        }
        categories = items;
        adapter = new LazyAdapter(Marathi.this, categories);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        exampleCursor.moveToPosition(0);
        exampleCursor.close();
        myDbHelper.close();

		
		
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		// The list position plus one becomes the ShayarId: a tap on row 4 (pos 3) asks for "4".
		// This only matches when the ids begin at 1 and follow the displayed order.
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
			
	        String task = "SELECT Shayari FROM tblShayari WHERE ShayarId=?";
	        Cursor itemCursor = exampleDB.rawQuery(task, posi);
	        // A category with no rows gives an empty array, and statueslist is still started with
	        // it.
	        String[] items = new String[itemCursor.getCount()];
	        itemCursor.moveToFirst();
	        for ( int i = 0; i < items.length; i++ ) {
	            items[i] =  itemCursor.getString( 0 );
	            itemCursor.moveToNext();
	        }
	        itemCursor.close();
	        statuses = items;
	        myDbHelper.close();
	        Intent intent = new Intent(Marathi.this, statueslist.class);
	        // The key "Statues" must match the one the receiving activity reads.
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
		// Back shows ExitActivity rather than finishing the activity.
		Intent exitDialog = new Intent(Marathi.this,ExitActivity.class);
		startActivity(exitDialog);
	}
	
	
}
