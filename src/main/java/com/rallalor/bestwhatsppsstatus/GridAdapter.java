/*
 * Binds a list of app entries to grid cells. Each entry is a map with "appname", "packagename" and
 * "url" keys. A cell shows the name, fetches the icon from the url on a background thread, and
 * opens the app's store listing when tapped. The adapter holds the caller's list by reference, so
 * getCount follows any changes the caller makes to it.
 */
package com.rallalor.bestwhatsppsstatus;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public class GridAdapter extends BaseAdapter {
	ArrayList<HashMap<String, Object>> data;
	HashMap<String, Object> resultp = new HashMap<String, Object>();
	ConnectionDetector connectionDetector;
    LayoutInflater inflater;
	Boolean isInternetPresent = false;
	
	Context context;
	public GridAdapter(Context ctx, ArrayList<HashMap<String, Object>> allList) {
		context = ctx;
		data=allList;
	}
	@Override
	public int getCount() {
		// One cell per map in the list; an empty list gives an empty grid.
		return data.size();
	}
	@Override
	public Object getItem(int arg0) {
		return null;
	}
	@Override
	public long getItemId(int arg0) {
		return 0;
	}
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		
		// Pulses between half and full opacity: after a 150 ms offset, each 300 ms pass fades in,
		// and REVERSE fades it back, repeating forever.
		AlphaAnimation blinkanimation= new AlphaAnimation(0.5f, 1); // Change alpha from half visible to fully visible
		blinkanimation.setInterpolator(new AccelerateInterpolator());
		blinkanimation.setStartOffset(150);
		blinkanimation.setDuration(300);
		blinkanimation.setRepeatCount(Animation.INFINITE); // Repeat animation infinitely
		blinkanimation.setRepeatMode(Animation.REVERSE);
		
		
		// The connection is checked again on every bind, so a cell bound while offline keeps the
		// image from the row layout.
		connectionDetector = new ConnectionDetector(context);
		isInternetPresent = connectionDetector.isInternetActive();
		inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new cell is inflated on every call, so the icon download below runs once per bind,
		// including each time a cell scrolls back into view.
		view = inflater.inflate(R.layout.row_grid, parent, false);
		resultp = data.get(position);
		ImageView imageView = view.findViewById(R.id.item_image);
		TextView appName = view.findViewById(R.id.cat);
		
		final String pkgname=(String) resultp.get("packagename");
		
		
		appName.setText((CharSequence)resultp.get("appname"));
		
		if(isInternetPresent)
		{
		
			URL newurl = null;
			try {
				newurl = new URL((String)resultp.get("url"));
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
            
            final URL iconurl = newurl;
            new Thread(new Runnable() {
				@Override
				public void run() {
					try (InputStream in = iconurl.openStream()) {
						// The icon is fetched and decoded off the UI thread each time the cell is
						// bound, and only when a connection is reported; the cell shows it after.
						final Bitmap mIcon_val = BitmapFactory.decodeStream(in);
						// Views may only be touched on the UI thread, so the decoded bitmap is
						// handed back through post. A failed read is printed and the cell keeps
						// its old image.
						imageView.post(new Runnable() {
							@Override
							public void run() {
								imageView.setImageBitmap(mIcon_val);
							}
						});
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}).start();
            
           
		}
		BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
		Bitmap bitmap = drawable.getBitmap();
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				 // The market scheme asks the device's store app to open the listing for this
				 // package name.
				 context.startActivity(new  Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" +pkgname)));
			}
		});
		return view;
	}
}
