/*
 * Shows three full-screen images in a swipeable pager with next and previous buttons, plays a
 * looping audio recitation, and sets the current image as wallpaper from the menu. The res array,
 * indexed by pager position, supplies images for both the pages and the wallpaper. The MediaPlayer
 * mp is created in onCreate and toggled by the sound button. onPause saves its position in length,
 * and onDestroy releases it. An interstitial loaded in onCreate is shown when page index 2 is
 * built or when next targets index 2.
 */
package rqa.ayatulkursi;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.WallpaperManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.io.IOException;

public class MainActivity extends Activity implements View.OnClickListener, MediaPlayer.OnCompletionListener {
MyPagerAdapter myPagerAdapter;
ViewPager viewPager;
private PublisherInterstitialAd interstitialAd;
/**
 * Target page for next and previous; walpaper declares its own local of the same name.
 */
int indexx=0;
Button btn_next,btn_previous;
Button btn_sound;
private MediaPlayer mp;
/**
 * Playback position in milliseconds, saved in onPause and sought to in onResume.
 */
int length;

  /**
   * Position 0, 1 and 2 map to these entries in order, so the pager's page count must match this
   * length.
   */
  int res[]={R.drawable.arabic,R.drawable.english,R.drawable.usrdo};

    @Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.activity_main);
    BannerAdmob();
    InterstitialAdmob();

    viewPager=findViewById(R.id.myviewpager);
myPagerAdapter=new MyPagerAdapter();
    viewPager.setAdapter(myPagerAdapter);
    btn_next=findViewById(R.id.button_next);
    btn_previous=findViewById(R.id.button_preveious);
    btn_sound=findViewById(R.id.btn_sound);
    btn_next.setOnClickListener(this);
    btn_previous.setOnClickListener(this);
    btn_sound.setOnClickListener(this);
    //load bg mp3
    mp = new MediaPlayer();
    mp.release();
    // create returns a player already prepared for the raw resource; the completion listener makes
    // it loop.
    mp=MediaPlayer.create(this,R.raw.ayattulkursitranslation);
    mp.setOnCompletionListener(this);

}



@Override
public boolean onCreateOptionsMenu(Menu menu) {
// Inflate the menu; this adds items to the action bar if it is present.
getMenuInflater().inflate(R.menu.main, menu);    
// Returning true makes the inflated menu visible.
return true;
}
    
@Override
public boolean onOptionsItemSelected(MenuItem item) {
// Handle action bar item clicks here.
int id = item.getItemId();

//noinspection SimplifiableIfStatement
if (id == R.id.action_wallpaper) {
// Returns true to mark the wallpaper item handled; other items go to the superclass.
walpaper();
return true;
}

return super.onOptionsItemSelected(item);
}



    private class MyPagerAdapter extends PagerAdapter{
        private int page;
        /**
         * Must equal res.length, or instantiateItem would index past the array.
         */
        int NumberOfPages=3;

        @Override
        public int getCount() {
            return NumberOfPages;
        }

        @Override
        @SuppressLint("NewApi")
        public Object instantiateItem(ViewGroup view, int position) {
        ImageView imageView = new ImageView(MainActivity.this);
        // Setting the image as a background stretches it to the view's bounds.
        imageView.setBackgroundResource(res[position]);
            imageView.setLayoutParams(new ActionBar.LayoutParams(ActionBar.LayoutParams.FILL_PARENT, ActionBar.LayoutParams.FILL_PARENT));

            // add the views to a layout
            LinearLayout LinearLayoutimage = new LinearLayout(MainActivity.this);
            LinearLayoutimage.setOrientation(LinearLayout.VERTICAL);
            LinearLayoutimage.setLayoutParams(new ActionBar.LayoutParams(ActionBar.LayoutParams.FILL_PARENT, ActionBar.LayoutParams.FILL_PARENT));
            LinearLayoutimage.addView(imageView);

            // ViewPager also builds neighbouring pages ahead of display, so with its default
            // offscreen limit of one, page 2 is built when page 1 becomes current and the ad can
            // appear then.
            page=position;
            if (page == 2) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
            LinearLayoutimage.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                }
            });

            view.addView(LinearLayoutimage);
            // The returned layout is the page key, which isViewFromObject compares by identity.
            return LinearLayoutimage;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
           // The object is the LinearLayout returned by instantiateItem.
           container.removeView((LinearLayout) object);
        }



        @Override
        public boolean isViewFromObject(View view, Object object) {

            return view == object;
        }

    }

    private void walpaper() {
        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        try {
            // Uses the current pager item, so on page 1 the wallpaper is set from
            // R.drawable.english, the same image shown.
            int indexx=viewPager.getCurrentItem();
            myWallpaperManager.setResource(res[indexx]);
            Toast.makeText(MainActivity.this, "Wallpaper has been changed!",
                    Toast.LENGTH_SHORT).show();
        } catch (IOException ioe) {
            // On failure no toast appears; only the stack trace is printed.
            ioe.printStackTrace();
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sound:
                // Playing pauses and shows the play icon; otherwise playback starts and the pause
                // icon is shown.
                if (mp.isPlaying()) {
                    if (mp != null) {
                        mp.pause();
                        btn_sound.setBackgroundResource(R.drawable.img_btn_play);
                    }
                } else {
                    if (mp != null)

                    {
                        mp.start();
                        btn_sound.setBackgroundResource(R.drawable.img_btn_pause);
                    }
                }
                break;
            case R.id.button_next:
                indexx=viewPager.getCurrentItem();
                // From page 1 this gives 2, which triggers the ad check before moving. From page 2
                // it gives 3, which ViewPager clamps to the last page.
                indexx=indexx+1;
                if (indexx == 2) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        }
                        }
                try{
                    viewPager.setCurrentItem(indexx);
                }
                catch(Exception e)
                {

                }
                break;


            case R.id.button_preveious:
                indexx=viewPager.getCurrentItem();
                // From page 0 this gives -1, which ViewPager clamps to page 0.
                indexx=indexx-1;
                try{
                    viewPager.setCurrentItem(indexx);
                }
                catch(Exception e)
                {

                };
                break;


        }
    }
    /** This method is for responce after completing music. it will make loop. */
    public void onCompletion(MediaPlayer player) {
        // Restarting on completion loops the recitation without end.
        player.start();
    }
    // it will operate when activity will pause
    @Override
    protected void onPause() {


        // Saves the position so onResume can seek back to it.
        if (mp != null && mp.isPlaying()) {
            mp.pause();
            length = mp.getCurrentPosition();
        }
        // Sets the sound icon from the player's state after the pause above.
        if (mp.isPlaying()) {
            if (mp != null) {
                btn_sound.setBackgroundResource(R.drawable.img_btn_play);
            }
        } else {
            if (mp != null) {
                btn_sound.setBackgroundResource(R.drawable.img_btn_pause);
            }
        }

        super.onPause();
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Seeks to the saved position only when the player is already playing.
        if (mp != null && mp.isPlaying()) {
            mp.seekTo(length);
            mp.start();
        }

        // When playing, pauses and shows the play icon; otherwise starts playback and shows the
        // pause icon.
        if (mp.isPlaying()) {
            if (mp != null) {
                mp.pause();
                btn_sound.setBackgroundResource(R.drawable.img_btn_play);
            }
        } else {

            if (mp != null) {
                mp.start();
                btn_sound.setBackgroundResource(R.drawable.img_btn_pause);
            }
        }
    }

    protected void onDestroy() {
        if (mp != null) {
            if (mp.isPlaying()) {
                mp.stop();
            }
            // Releasing frees the player's resources; nulling it lets the null checks skip it
            // afterwards.
            mp.release();
            mp = null;
        }

        super.onDestroy();
    }

    public void BannerAdmob() {
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    public void InterstitialAdmob() {
        interstitialAd = new PublisherInterstitialAd(this);
        // Reuses Main's ad unit id.
        interstitialAd.setAdUnitId(Main.INTERSTATIALID);
        PublisherAdRequest publisherAdRequest = new PublisherAdRequest.Builder().build();
        interstitialAd.loadAd(publisherAdRequest);


    }

}
