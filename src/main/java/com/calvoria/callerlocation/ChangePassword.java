/*
 * Lets the user set the code that AppMain shows when hiding the app. The typed text, or "789" if
 * the entry is empty, is stored in the "setting" preferences and also kept in the static password
 * field. Each creation initialises MobileCore and requests Google banner and interstitial ads.
 * getPassword is the read side used by AppMain and savePassword the write side, so both must use
 * the same file and key. Cancel and back return to AppMain, while saving reopens this screen.
 */
package com.calvoria.callerlocation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mobilcore.MobileCore;
import com.ironsource.mobilcore.MobileCore.AD_UNITS;
import com.ironsource.mobilcore.MobileCore.AD_UNIT_TRIGGER;
import com.ironsource.mobilcore.MobileCore.LOG_TYPE;
import com.startapp.android.publish.StartAppAd;

public class ChangePassword extends Activity {
	EditText enterYourPassword;
	Button savesetting;
	Button cancelSetting;
	Context context;
	SharedPreferences save;
	/**
	 * The value last set here in this process. The saved one is read with getPassword.
	 */
	static String password = "789";
	TextView defaultpassword;
	private InterstitialAd interstitial;
	/**
	 * Shows ads after cancel and receives the forwarded back presses.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Utils.setThemeToActivity(this);
		// As in AppMain, the window features are requested before content is set, because
		// requestWindowFeature throws otherwise.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		// MobileCore is initialised before its units are loaded and shown just below.
		MobileCore.init(this, "YOUR_MOBILECORE_DEV_HASH", LOG_TYPE.DEBUG,
				AD_UNITS.INTERSTITIAL, AD_UNITS.STICKEEZ);
		setContentView(R.layout.changepassword);
		MobileCore.loadAdUnit(AD_UNITS.INTERSTITIAL, AD_UNIT_TRIGGER.DEFAULT);
		
		MobileCore.loadAdUnit(AD_UNITS.STICKEEZ, AD_UNIT_TRIGGER.DEFAULT);
		
		MobileCore.showInterstitial(ChangePassword.this, AD_UNIT_TRIGGER.DEFAULT, null);
		
		MobileCore.showStickee(ChangePassword.this, AD_UNIT_TRIGGER.DEFAULT);
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(
				R.string.banner_ad_unit_id1));
		AdRequest adRequest1 = new AdRequest.Builder().build();
		// The interstitial is requested and display runs at once, so it is shown only if isLoaded
		// is already true. Otherwise nothing is shown.
		interstitial.loadAd(adRequest1);

		display();

		// After each close, display is called again; this listener sends no new request.
		interstitial.setAdListener(new AdListener() {

			@Override
			public void onAdClosed() {
				display();

			}
		});
		enterYourPassword = (EditText) findViewById(R.id.editText1);

		savesetting = (Button) findViewById(R.id.savePassword);
		cancelSetting = (Button) findViewById(R.id.cancelSetting);
		defaultpassword = (TextView) findViewById(R.id.defaultpassword);
		// The text comes from the layout; only its colour is set here.
		defaultpassword.setTextColor(Color.BLUE);

		cancelSetting.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(), AppMain.class);
				// startActivity still works after finish, because the activity object stays valid
				// until it is destroyed, and the user lands on AppMain.
				ChangePassword.this.finish();
				startActivity(i);
				startAppAd.showAd();
				startAppAd.loadAd();
			}
		});
		savesetting.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// This listener is only attached to savesetting, so the check always passes.
				if (v == savesetting) {
					// The static field is updated along with the preferences, so code in this
					// process that reads ChangePassword.password sees the new value at once.
					password=enterYourPassword.getText().toString();
					// An empty entry keeps "789" instead of the empty text.
					if(password.length()==0)
						password="789";//default password
					savePassword(password);
					
					Toast.makeText(
							getApplicationContext(),
							"You Have Change your Password " +
							" Open this App "+password, 500)
							.show();
					
					// Saving opens a new instance of this screen and finishes the current one, so
					// its views start again from the layout.
					Intent i=new Intent(getApplicationContext(),ChangePassword.class);
					
					startActivity(i);
					ChangePassword.this.finish();

				}
			}
		});

	}
	
	/**
	 * Shows the interstitial only when one is ready; otherwise it returns without doing anything.
	 */
	private void display() {
		if (interstitial.isLoaded()) {
			interstitial.show();

		}
		

	}

	@Override
	public void onBackPressed() {
		// StartApp handles the back press first, then super finishes this activity, and AppMain is
		// started after that.
		startAppAd.onBackPressed();
		super.onBackPressed();
		Intent i=new Intent(getApplicationContext(),AppMain.class);
		startActivity(i);
	}

	/**
	 * The code saved under "Password" in the "setting" preferences, "789" until one is saved.
	 */
	static String getPassword(Context context) {
		// Uses the same "setting" file and "Password" key that savePassword writes. Renaming
		// either one in only one place breaks the link between them.
		return context.getSharedPreferences("setting", Context.MODE_PRIVATE).getString("Password",
				"789");
	}

	/**
	 * Stores newPassword exactly as given. Its only caller passes "789" instead of empty text.
	 */
	private void savePassword(String newPassword) {
		// commit writes synchronously before the toast is shown.
		save = getSharedPreferences("setting", MODE_PRIVATE);
		SharedPreferences.Editor editor = save.edit();
		editor.putString("Password", newPassword);
		editor.commit();
	}

}
