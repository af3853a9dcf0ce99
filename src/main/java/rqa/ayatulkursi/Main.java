/*
 * Home screen that loads a banner ad, preloads one interstitial ad and wires three buttons. The
 * home button opens MainActivity and shows the interstitial if it has finished loading. The info
 * button opens a dialog: OK opens the app's Play Store page, and NO closes it and may show the
 * same interstitial. The share button sends a plain-text store link through an app chooser. The
 * interstitial is created in onCreate before any listener can fire, and both click paths share it.
 */
package rqa.ayatulkursi;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class Main extends AppCompatActivity {
/**
 * Set by InterstitialAdmob during onCreate and read by the home and dialog NO handlers.
 */
private PublisherInterstitialAd interstitialAd;
/**
 * Ad unit id that MainActivity also reads for its own interstitial.
 */
public static String INTERSTATIALID="ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";


@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState); 

setContentView(R.layout.main);
    // Both helpers run after setContentView because the banner lookup needs the inflated layout.
    BannerAdmob();
    InterstitialAdmob();

final Button button_home = findViewById(R.id.button_home);
final Button button_info = findViewById(R.id.button_info);
final Button button_share = findViewById(R.id.button_share);

button_home.setOnClickListener(new View.OnClickListener() {

public void onClick(View v) {
startActivity(new Intent(Main.this, MainActivity.class));
    // isLoaded keeps the ad from showing before its load finishes; when it is not ready,
    // navigation still happens with no ad.
    if (interstitialAd.isLoaded()) {
        interstitialAd.show();
    }
                // changing activity to all images screen
            }
});

button_info.setOnClickListener(new View.OnClickListener() {

public void onClick(View v) {

dilog();


}
});
        // Showing promotional dialog.

button_share.setOnClickListener(new View.OnClickListener() {

public void onClick(View v) {


     shareTextUrl();


}
});




}
private void dilog() {




// A new dialog is built on each info click, so the listeners below act on this instance only.
final Dialog dialog = new Dialog(this);
dialog.setContentView(R.layout.dilog);
dialog.setTitle("Ayyat Ullkursi");


TextView text = dialog.findViewById(R.id.text);
text.setText("Ayatul kusrsi is App has audio recitation of Ayatul kursi, in Arabic, with text in Arabic and The Benifets of Ayatul Kursi, in English and Urdo. Do you want to Rate this app?");


Button dialogButtonNO = dialog.findViewById(R.id.dialogButtonNO);
dialogButtonNO.setOnClickListener(new View.OnClickListener() {

@Override
public void onClick(View v) {

    // close Dialog Box
    dialog.dismiss();
    if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
}
});

Button dialogButtonOK = dialog.findViewById(R.id.dialogButtonOK);
dialogButtonOK.setOnClickListener(new View.OnClickListener() {

@Override
public void onClick(View v) {
// Closed before the store link opens, so the dialog is gone when the user returns.
dialog.dismiss();


   // The package name is read at run time, so the store link follows the installed app's id.
   final String appPackageName = getApplicationContext().getPackageName();
       startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
}
});



dialog.show();

}

private void shareTextUrl() {
Intent share = new Intent(android.content.Intent.ACTION_SEND);
share.setType("text/plain");
// Clears the launched activity from the task when the task is reset.
share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

// Add data to the intent, the receiving app will decide
// what to do with it.
share.putExtra(Intent.EXTRA_SUBJECT, "sampleapps");
share.putExtra(Intent.EXTRA_TEXT, "I found this app very nice, you can download it from URL= https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());


// The chooser asks the user to pick a target app each time.
startActivity(Intent.createChooser(share, "Share link!"));
}

// It is for banner add
public void BannerAdmob()
{
    AdView mAdView=findViewById(R.id.adView);
    AdRequest adRequest = new AdRequest.Builder().build();
    mAdView.loadAd(adRequest);

}

public void InterstitialAdmob()
{
    // Loaded once per onCreate, with one request.
    interstitialAd = new PublisherInterstitialAd(this);
    interstitialAd.setAdUnitId(INTERSTATIALID);

    PublisherAdRequest publisherAdRequest = new PublisherAdRequest.Builder().build();
    interstitialAd.loadAd(publisherAdRequest);


}
}
