/*
 * Shows the SMS tab. onCreate reads each CategoryName from tblCategory, ordered by CategoryID,
 * into the list. Tapping a category gathers every sms text for it from tblMassage and starts
 * statueslist with that string array. Each read builds a new DataBaseHelper, calls createDataBase
 * before openDataBase, queries the readable database, and closes the helper at the end.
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

public class Punjabi extends Activity implements AdapterView.OnItemClickListener {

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

	        // A create failure is rethrown as an Error that terminates the app; an open failure is
	        // printed, and the read continues.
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
		
        String query = "SELECT CategoryName FROM tblCategory ORDER BY CategoryID ASC;";
        Cursor exampleCursor = exampleDB.rawQuery(query, null);
        // The array length equals the row count and the loop copies one row per pass. With zero
        // rows it allocates an empty array and skips the loop.
        String[] items = new String[ exampleCursor.getCount()];
        exampleCursor.moveToFirst();
        for ( int i = 0; i < items.length; i++ ) {
            items[i] =  exampleCursor.getString( 0 );
            exampleCursor.moveToNext();
        }
        categories = items;
        adapter = new LazyAdapter(Punjabi.this, categories);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        exampleCursor.moveToPosition(0);
        exampleCursor.close();
        myDbHelper.close();
	}
	
	
	
	
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		// Adds one to the tapped position to form the CategoryID, so pos 0 becomes "1" and pos 5
		// becomes "6". Ids must start at 1 and follow the list order for the right messages to
		// load.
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
        
        // The id goes in as a bound selection argument.
        String task = "SELECT sms FROM tblMassage WHERE CategoryID =?";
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
        Intent intent = new Intent(Punjabi.this, statueslist.class);
        // The messages are stored under "Statues", so the receiving activity must read that same
        // key.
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
		// Pressing back opens ExitActivity instead of finishing this tab.
		Intent exitDialog = new Intent(Punjabi.this,ExitActivity.class);
		startActivity(exitDialog);
	}
	

}
