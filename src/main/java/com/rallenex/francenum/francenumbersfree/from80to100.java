/*
 * Shows the French word for each number from 81 to 100 and plays its raw audio clip, with a banner
 * and an interstitial ad on the screen. onCreate lays out the screen, initializes Mobile Ads and
 * loads both ads. Click80_100 stops a clip still playing through CheckMedia, requests a new
 * interstitial when the static MainActivity.Adwords flag is set, then either shows a loaded
 * interstitial or writes the word into Word and plays a fresh clip. The shared mediaPlayer field
 * is set by Click80_100, stopped by CheckMedia and released by musicCompletionListener when a clip
 * ends.
 */
package com.rallenex.francenum.francenumbersfree;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class from80to100 extends AppCompatActivity {

    /**
     * Banner from the layout; its only load is the default request in onCreate.
     */
    AdView mAdView;
    /**
     * Interstitial that onCreate and requestNewInterstitial load; while it is loaded, Click80_100
     * shows it rather than a number.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Player of the latest matched click; stays null until the first number is played.
     */
    MediaPlayer mediaPlayer;
    /**
     * Field where the written number appears.
     */
    EditText Word;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_from80to100);
        getSupportActionBar().hide();
        Word = findViewById(R.id.editTextWords5);
        // The input type becomes the no-suggestions flag alone, so the keyboard is asked to offer
        // no word suggestions in this field.
        Word.setInputType(android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);



        // Both identifiers come from AdObject. getAppId is handed to MobileAds.initialize as
        // its application ID.
        AdObject adid = new AdObject();

        // MobileAds is set up first, ahead of the two ad loads below.
        MobileAds.initialize(this,
                adid.getAppId());


        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Bound to this activity; the ad unit ID is set before the loadAd call below, as the
        // Mobile Ads SDK requires.
        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId(
                adid.getInterstitialAdUnitId());

        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // All callbacks are empty, so a closed or failed interstitial triggers no new load; only
        // requestNewInterstitial reloads it afterwards.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
            }
        });


        // The banner callbacks do nothing either, so a failed banner request is not repeated.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }
        });


    }
    /**
     * Issues a fresh default request for the interstitial; Click80_100 calls it only when
     * MainActivity.Adwords is set.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * A click gives either the ad or the number: when an interstitial is loaded, it is shown and
     * Word and the sound are left alone until the next tap.
     */
    public void Click80_100(View v) {

        // Runs before the ad check, so clicking btn82 while the clip for 81 is still playing stops
        // that clip even if an ad follows.
        CheckMedia();


        // Clearing the static flag right after requesting keeps later clicks from reloading until
        // MainActivity.Adwords is set to true again.
        if (MainActivity.Adwords) {

            requestNewInterstitial();

            MainActivity.Adwords = false;

        }

        // The request just made runs asynchronously and may not be finished yet; this check mostly
        // sees an interstitial from an earlier load.
        if (mInterstitialAd.isLoaded()) {

            mInterstitialAd.show();

        } else {

            /* Si le bouton est cliqué on execute du code */
            switch (v.getId()) {

                // Each case sets the spelled word and creates a player for the same number's clip,
                // e.g. btn81 gives "quatre-vingt-un" and R.raw.r81; unlike 21 to 71, 81 has no
                // "et".
                case R.id.btn81:

                    Word.setText("quatre-vingt-un");
                    // The new player replaces the old reference in the shared field so CheckMedia
                    // can stop it on the next click.
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r81);
                    // Once the clip has played through, the listener releases this player.
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn82:

                    Word.setText("quatre-vingt-deux");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r82);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn83:

                    Word.setText("quatre-vingt-trois");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r83);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());

                    break;

                case R.id.btn84:

                    Word.setText("quatre-vingt-quatre");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r84);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn85:

                    Word.setText("quatre-vingt-cinq");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r85);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn86:

                    Word.setText("quatre-vingt-six");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r86);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn87:

                    Word.setText("quatre-vingt-sept");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r87);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn88:

                    Word.setText("quatre-vingt-huit");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r88);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn89:

                    Word.setText("quatre-vingt-neuf");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r89);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn90:

                    // From 90 the words add ten to nineteen to "quatre-vingt": btn93 shows
                    // "quatre-vingt-treize", 80 + 13.
                    Word.setText("quatre-vingt-dix");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r90);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn91:

                    Word.setText("quatre-vingt-onze");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r91);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;


                case R.id.btn92:

                    Word.setText("quatre-vingt-douze");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r92);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;


                case R.id.btn93:

                    Word.setText("quatre-vingt-treize");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r93);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;


                case R.id.btn94:

                    Word.setText("quatre-vingt-quatorze");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r94);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn95:

                    Word.setText("quatre-vingt-quinze");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r95);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;


                case R.id.btn96:

                    Word.setText("quatre-vingt-seize");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r96);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;


                case R.id.btn97:

                    Word.setText("quatre-vingt-dix-sept");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r97);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn98:

                    Word.setText("quatre-vingt-dix-huit");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r98);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;


                case R.id.btn99:

                    Word.setText("quatre-vingt-dix-neuf");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r99);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;



                case R.id.btn100:

                    // btn100 ends the range with the single word "cent" and R.raw.r100.
                    Word.setText("cent");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r100);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;



                // An id with no case leaves Word and mediaPlayer unchanged.
                default:
                    break;
            }

            // Plays the clip created by the matching case.
            mediaPlayer.start(); // no need to call prepare(); create() does that for you


        }

    }

    /**
     * Listener attached to each player that Click80_100 creates.
     */
    private class musicCompletionListener implements MediaPlayer.OnCompletionListener {

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {

            // The callback's parameter shadows the field, so the finished player is released while
            // the field still references it until another click replaces it.
            mediaPlayer.release();

        }
    }


    /**
     * Stops, resets and releases the current player when it is playing.
     */
    public void CheckMedia(){

        // On the very first click mediaPlayer is null and isPlaying throws NullPointerException;
        // the empty catch absorbs that and any other exception, letting Click80_100 continue.
        try {
            if (mediaPlayer.isPlaying()) {

                // stop runs before reset so the sound ends immediately. release then frees the
                // player, as the next click creates a new one.
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();

            }
        } catch (Exception e) {


        }

    }


}
