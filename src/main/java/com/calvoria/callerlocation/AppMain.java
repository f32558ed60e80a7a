/*
 * Runs the home screen. On each creation it sets up three ad libraries and shows or requests their
 * ads, wires four buttons, and prints the saved operator descriptions read through DBA. The static
 * splashShown flag lets the StartApp splash show once until back is pressed. Three buttons open
 * First4Digit, FindCode and Circle, each followed by a StartApp ad. The hide button leads to
 * dialog 0, whose confirm button disables this activity's component and tells the user to dial the
 * code from ChangePassword.getPassword.
 */
package com.calvoria.callerlocation;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mobilcore.AdUnitEventListener;
import com.ironsource.mobilcore.MobileCore;
import com.ironsource.mobilcore.MobileCore.AD_UNITS;
import com.ironsource.mobilcore.MobileCore.AD_UNIT_TRIGGER;
import com.ironsource.mobilcore.MobileCore.LOG_TYPE;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.List;

public class AppMain extends Activity implements OnClickListener {
	/**
	 * Static, so the value outlives each instance of this activity within the process. onCreate
	 * sets it to true after the splash, and onBackPressed sets it back to false, so the splash
	 * shows again on the next creation after a back press.
	 */
	public static Boolean splashShown=false;
	Button find, hide, info, i1, i2, i3, i4,phone;
	Button pincode, contacts, setting, tracker;
	ImageView appTheme;
	Intent intent;
	Dialog dlg;
	int count = 0;
	Animation animation1;
	Animation animation2;

	Context context;
	/**
	 * Created with this activity as its context. onPause and onResume forward to it, and each
	 * showAd below is followed by loadAd so the next ad is requested.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	
	
	@Override
	public void onBackPressed() {
		// Reset before the dialog opens, so whichever answer is given, the next onCreate shows the
		// splash again.
		splashShown=false;
		extdialog();
		
	}
		
	/**
	 * setCancelable(false) stops back or an outside touch from dismissing the dialog, so one of
	 * the two buttons must be chosen. Yes finishes this activity. No shows a StartApp ad, requests
	 * the next one and closes the dialog, leaving the user on this screen.
	 */
	private void extdialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(AppMain.this);
		String app = getResources().getString(R.string.app_name);
		builder.setMessage("Do you want to exit " + app + "?");
		builder.setCancelable(false);
		builder.setPositiveButton("yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						finish();
					}
				});

		builder.setNegativeButton("No",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						startAppAd.showAd();
						startAppAd.loadAd();
						dialog.cancel();
					}
				});

		builder.show();
		
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Utils.setThemeToActivity(this);
		// The title and fullscreen requests come before super.onCreate and setContentView, because
		// requestWindowFeature throws if it is called after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		// StartApp is initialised here, before its splash and ads are used below.
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
		// Show the splash ad only once per session
		if (splashShown==false) {
			StartAppAd.showSplash(this, savedInstanceState);
			splashShown = true;
		}
		// The listener's body is empty, so MobileCore ad events are received and dropped.
		MobileCore.setAdUnitEventListener(new AdUnitEventListener() {

            @Override
            public void onAdUnitEvent(AD_UNITS adUnit,
                    EVENT_TYPE eventType,
                    AD_UNIT_TRIGGER... adTriggers) {
            }});
		// MobileCore is initialised with both ad units before they are loaded. The show calls that
		// follow run on every creation of this activity, right after the load requests.
		MobileCore.init(this, "YOUR_MOBILECORE_DEV_HASH", LOG_TYPE.DEBUG,
				AD_UNITS.INTERSTITIAL, AD_UNITS.STICKEEZ);
		setContentView(R.layout.appmain);
		MobileCore.loadAdUnit(AD_UNITS.INTERSTITIAL, AD_UNIT_TRIGGER.DEFAULT);
		
		MobileCore.loadAdUnit(AD_UNITS.STICKEEZ, AD_UNIT_TRIGGER.DEFAULT);
		
		MobileCore.showInterstitial(AppMain.this, AD_UNIT_TRIGGER.DEFAULT, null);
		
		MobileCore.showStickee(AppMain.this, AD_UNIT_TRIGGER.DEFAULT);

		// Ads
		
		// InterstitialAd
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// displayInterstitial only sends a load request. The isLoaded check just after it is
		// therefore true only if an ad has already finished loading. The listener set next sends a
		// new request after each close but does not show the ad.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		displayInterstitial();
		if (interstitial.isLoaded()) {
			interstitial.show();
		}

		interstitial.setAdListener(new AdListener() {

			@Override
			public void onAdClosed() {
				 displayInterstitial();

			}
		});

		// Defining elements
		hide = (Button) findViewById(R.id.hide);
		pincode = (Button) findViewById(R.id.pincode);
		tracker = (Button) findViewById(R.id.tracker);
		setting = (Button) findViewById(R.id.setting);

		// DBA keeps this context to build its SQLiteOpenHelper.
		context = this;

		db = new DBA(context);
		hide.setOnClickListener(this);
		tracker.setOnClickListener(this);
		pincode.setOnClickListener(this);
		setting.setOnClickListener(this);
		db = new DBA(context);
		// open must come first, because every DBA query runs on the static connection that open
		// sets. close afterwards releases it.
		db.open();
		// This list holds the OP_DESC column of every TABLE_OLIST row. Here it is only printed to
		// standard output, one "arr[i] = value" line per row.
		List<String> savedOperatorDescs = db.getSavedOperatorsName();

		for (int i = 0; i < savedOperatorDescs.size(); i++) {
			System.out.println("arr[" + i + "] = "
					+ savedOperatorDescs.get(i));
		}
		db.close();
    
	}

	
	@Override
	public void onClick(View view) {
		// Each navigation case starts the target activity first, then shows a StartApp ad and
		// requests the next one. The intent field is overwritten each time.
		switch (view.getId()) {
		case R.id.tracker:
			 intent = new Intent(getApplicationContext(),
					First4Digit.class);
			startActivity(intent);
			startAppAd.showAd();
			startAppAd.loadAd();
			break;
		case R.id.pincode:
			  intent = new Intent(getApplicationContext(),
					FindCode.class);
			startActivity(intent);	
			startAppAd.showAd();
			startAppAd.loadAd();
			break;
		case R.id.setting:
			 intent = new Intent(getApplicationContext(),
					Circle.class);
			startActivity(intent);
			startAppAd.showAd();
			startAppAd.loadAd();
			break;
		
		case R.id.hide:
			// The hide button asks for confirmation through dialog 0, which onCreateDialog builds.
			showDialog(0);
			onCreateDialog(0);
			
			
		default:
			break;
		}

	}

	@Override
	protected Dialog onCreateDialog(int id) {

		Dialog nDialog;
		// Only id 0 builds a dialog; any other id returns null.
		switch (id) {
		case 0:
			nDialog = new Dialog(this);
			nDialog.setContentView(R.layout.name_dialog_2);
			nDialog.setTitle("Confirmation!!!");

			// The three buttons live in the dialog's own layout, so they are looked up through
			// nDialog.findViewById rather than the activity's.
			Button ok = (Button) nDialog.findViewById(R.id.ok);
			Button cancel = (Button) nDialog.findViewById(R.id.cancel);
			Button changepass = (Button) nDialog
					.findViewById(R.id.changePasswordd);

			ok.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// The code saved by ChangePassword, "789" until one is saved.
					String pass = ChangePassword.getPassword(AppMain.this);
					// Names this very activity. Disabling it with DONT_KILL_APP leaves the running
					// process alive, and while it stays disabled AppMain cannot be started through
					// this component.
					ComponentName componentToDisable = new ComponentName(
							"com.calvoria.callerlocation",
							"com.calvoria.callerlocation.AppMain");

					// Disable the launcher activity so the app icon is hidden
					getPackageManager().setComponentEnabledSetting(
							componentToDisable,
							PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
							PackageManager.DONT_KILL_APP);

					Intent intent = new Intent(Intent.ACTION_MAIN);
					intent.addCategory(Intent.CATEGORY_HOME);

					intent.addCategory(Intent.CATEGORY_DEFAULT);
					intent.removeCategory(Intent.CATEGORY_LAUNCHER);

					// The code shown is read at click time, so a change saved in ChangePassword
					// appears on the next confirm.
					Toast.makeText(
							getApplicationContext(),
							"Apllication will be hide to open again Dial "
									+ pass, 500).show();
					finish();

				}
			});

			cancel.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					// Cancel replaces this activity with a fresh AppMain rather than just closing
					// the dialog, so onCreate and its ads run again.
					Intent i = new Intent(getApplicationContext(),
							AppMain.class);
					startActivity(i);
					startAppAd.showAd();
					startAppAd.loadAd();
					AppMain.this.finish();
				}
			});
			changepass.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					// Opens ChangePassword and finishes this activity. ChangePassword's cancel
					// button and back press both start AppMain again.
					Intent i = new Intent(AppMain.this, ChangePassword.class);

					startActivity(i);
					finish();
				}
			});
			break;

		default:
			nDialog = null;
		}
		return nDialog;

	}


	@Override
	public void onPause() {
		super.onPause();
		// Forwarded to the StartApp ad object after the superclass call; onResume does the same.
		startAppAd.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		startAppAd.onResume();
	}

	DBA db;
	/**
	 * Created in onCreate. displayInterstitial and the ad listener both use it, so neither may run
	 * before then.
	 */
	private InterstitialAd interstitial;
	MobileCircleDatabase dbm;
	SharedPreferences sharedPreferences;

	/**
	 * Sends a fresh request for the interstitial and returns. It never shows the ad itself; the
	 * show happens in onCreate, guarded by isLoaded.
	 */
	public void displayInterstitial() {
		final AdRequest adRequest1 = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest1);

	}

}
