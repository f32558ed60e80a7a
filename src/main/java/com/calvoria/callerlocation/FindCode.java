/*
 * Offers three buttons that open the STD, ISD and PIN screens, with ads around them. Each creation
 * initialises MobileCore and shows its ad units, loads a Google banner and requests a Google
 * interstitial. The interstitial is shown only when already loaded: at start, after each close,
 * and when PIN is opened. Opening STD or ISD is followed by a StartApp ad and a request for the
 * next one.
 */
package com.calvoria.callerlocation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mobilcore.MobileCore;
import com.ironsource.mobilcore.MobileCore.AD_UNITS;
import com.ironsource.mobilcore.MobileCore.AD_UNIT_TRIGGER;
import com.ironsource.mobilcore.MobileCore.LOG_TYPE;
import com.startapp.android.publish.StartAppAd;

public class FindCode extends Activity implements OnClickListener {
	Button bstd, bisd, bpinn;
	private InterstitialAd interstitial;
	/**
	 * Shows ads after STD and ISD are opened and receives the forwarded back press.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// MobileCore is initialised before its units are loaded and shown below.
		MobileCore.init(this, "YOUR_MOBILECORE_DEV_HASH", LOG_TYPE.DEBUG,
				AD_UNITS.INTERSTITIAL, AD_UNITS.STICKEEZ);
		setContentView(R.layout.findcode);
		MobileCore.loadAdUnit(AD_UNITS.INTERSTITIAL, AD_UNIT_TRIGGER.DEFAULT);
		
		MobileCore.loadAdUnit(AD_UNITS.STICKEEZ, AD_UNIT_TRIGGER.DEFAULT);
		
		MobileCore.showInterstitial(FindCode.this, AD_UNIT_TRIGGER.DEFAULT, null);
		
		MobileCore.showStickee(FindCode.this, AD_UNIT_TRIGGER.DEFAULT);
		

		bstd = (Button) findViewById(R.id.std);

		bisd = (Button) findViewById(R.id.isd);

		bpinn = (Button) findViewById(R.id.pinn);

		bstd.setOnClickListener(this);

		bisd.setOnClickListener(this);

		bpinn.setOnClickListener(this);

		AdView mAdView = (AdView) findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();

		mAdView.loadAd(adRequest);

		interstitial = new InterstitialAd(this);

		// Uses the id from the banner_ad_unit_id1 string resource, the same one ChangePassword
		// uses.
		interstitial.setAdUnitId(getResources().getString(
				R.string.banner_ad_unit_id1));

		AdRequest adRequest1 = new AdRequest.Builder().build();

		interstitial.loadAd(adRequest1);
		// The ad was only just requested, so it is shown only if one is already loaded. onAdClosed
		// requests the next one after each close.
		displayInterstitial();

		interstitial.setAdListener(new AdListener() {

			@Override
			public void onAdClosed() {
				interstitial.loadAd(new AdRequest.Builder().build());
				displayInterstitial();

			}
		});

	}

	/**
	 * Does nothing when no ad is ready yet.
	 */
	private void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();

		}
		

	}

	@Override
	public void onClick(View view) {
		// Each case starts its screen first, then shows an ad over it.
		switch (view.getId()) {
		case R.id.std:
			intent = new Intent(getApplicationContext(), STD.class);
			startActivity(intent);
			startAppAd.showAd();
			startAppAd.loadAd();
			break;
		case R.id.isd:
			intent = new Intent(getApplicationContext(), ISD.class);
			startActivity(intent);
			startAppAd.showAd();
			startAppAd.loadAd();
			break;
		case R.id.pinn:
			intent = new Intent(getApplicationContext(), PIN.class);
			startActivity(intent);
			// The PIN case uses the Google interstitial instead of StartApp, shown only if already
			// loaded. Closing it triggers onAdClosed, which requests the next one.
			if (interstitial.isLoaded())
			{
				interstitial.show();
			}
			break;
		default:
			break;
		}

	}
	
	@Override
	public void onBackPressed() {
		// StartApp gets the back press first, then super finishes this activity and returns to
		// whatever started it.
		startAppAd.onBackPressed();
		super.onBackPressed();
	}

}
