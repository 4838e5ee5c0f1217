/*
 * Builds the app's main screen: a tab host with four tabs, each showing its own activity (Hindi,
 * Marathi, Punjabi, Gujarati), plus a banner ad, an interstitial ad and a button that opens
 * GiftActivity. onCreate does all the setup in one pass, in this order: ads, then the button, then
 * the tab specs. The specs are added to the host only after all four are built. The ad unit ids
 * come from the static fields in Global, and the interstitial shows itself as soon as its load
 * completes.
 */
package com.rallalor.bestwhatsppsstatus;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TabHost;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

@SuppressWarnings("deprecation")
public class AndroidTabAndListView extends TabActivity implements View.OnClickListener{

	private static final String HINDI_SPEC = "Status";
	private static final String MARATHI_SPEC = "Shayari";
	private static final String PUNJABI_SPEC = "SMS";
	private static final String GUJARATI_SPEC = "Jokes";
	Button giftButton;
	 private boolean saveboolean;

    InterstitialAd interstitial;

   /**
    * Creates a fresh interstitial in the shared field and requests an ad. The listener shows the
    * ad as soon as it loads, so calling this puts one on screen whenever it arrives. A failed load
    * is ignored.
    */
   public void loadAds(){
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(Global.INTRESTITIAL_AD_PUB_ID);
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new AdListener() {

			public void onAdLoaded() {
				if(interstitial.isLoaded())
					interstitial.show();
				}

			public void onAdFailedToLoad(int errorCode)
 	       {
 	    	   
 	       }
			
			});
		}

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
		
		if(Global.isAdVisible){
		}
			
		
	    	//ads hittting here..
		try{
			// The catch below swallows any exception from the ad setup, so a failure here leaves
			// the screen without ads but still goes on to build the button and the tabs.
			AdView adview=new AdView(this);
		    adview.setAdSize(AdSize.SMART_BANNER);
		    adview.setAdUnitId(Global.BANNER_AD_PUB_ID);
			// The banner is appended to the mainLayout container and sits wherever that
			// RelativeLayout places a child that has no layout rules.
			final RelativeLayout relativeLayout = findViewById(R.id.mainLayout);
		    relativeLayout.addView(adview);
		    
		    AdRequest request = new AdRequest.Builder().build();
			adview.loadAd(request);
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(Global.INTRESTITIAL_AD_PUB_ID);
			interstitial.loadAd(request);
			interstitial.setAdListener(new AdListener() {

				public void onAdLoaded() {
					if(interstitial.isLoaded())
						interstitial.show();
					}

				public void onAdFailedToLoad(int errorCode)
     	       {
     	    	   
     	       }
				
				});
			}
			catch(Exception be)
		    {
		    }
	    
		
		giftButton = findViewById(R.id.gift3);
	    giftButton.setOnClickListener(this);
		// This second registration replaces the listener set just above. Taps therefore open
		// GiftActivity, and they never reach the empty onClick below.
		giftButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(AndroidTabAndListView.this,GiftActivity.class);
				startActivity(intent);
			}
		});
		
		
		// Each tab uses its constant as both its tag and its visible label, with an intent naming
		// the activity shown inside it. Tabs appear in the order of the addTab calls, with Status
		// first.
		TabHost tabHost = getTabHost();
		TabHost.TabSpec TabSpecHindi = tabHost.newTabSpec(HINDI_SPEC);
		TabSpecHindi.setIndicator(HINDI_SPEC,
				getResources().getDrawable(R.drawable.icon_inbox));
	
		Intent HindiIntent = new Intent(this, Hindi.class);
		TabSpecHindi.setContent(HindiIntent);

		
		TabHost.TabSpec TabSpecMarathi = tabHost.newTabSpec(MARATHI_SPEC);
		TabSpecMarathi.setIndicator(MARATHI_SPEC,
				getResources().getDrawable(R.drawable.icon_outbox));
		
		Intent MarathiIntent = new Intent(this, Marathi.class);
		TabSpecMarathi.setContent(MarathiIntent);

		
		TabHost.TabSpec TabSpecPunjabi = tabHost.newTabSpec(PUNJABI_SPEC);
		TabSpecPunjabi.setIndicator(PUNJABI_SPEC,
				getResources().getDrawable(R.drawable.icon_outbox));
	
		Intent PunjabiIntent = new Intent(this, Punjabi.class);
		TabSpecPunjabi.setContent(PunjabiIntent);

	
		TabHost.TabSpec TabSpecGujarati = tabHost.newTabSpec(GUJARATI_SPEC);
		TabSpecGujarati.setIndicator(GUJARATI_SPEC,
				getResources().getDrawable(R.drawable.icon_outbox));

		Intent GujaratiIntent = new Intent(this, Gujarati.class);
		TabSpecGujarati.setContent(GujaratiIntent);

		
		tabHost.addTab(TabSpecHindi);
		tabHost.addTab(TabSpecMarathi);
		tabHost.addTab(TabSpecPunjabi);
		tabHost.addTab(TabSpecGujarati);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	@Override
	public void onClick ( View v )
	{
	}	

	/**
	 * With no call to super, pressing back here does not finish this activity.
	 */
	@Override
	public void onBackPressed() {
	}

}
