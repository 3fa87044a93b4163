/*
 * Displays the French word for each number from 41 to 60 and plays the matching raw audio clip,
 * with a banner ad and an interstitial ad. onCreate builds the screen, initializes Mobile Ads and
 * loads both ads. Click60_80 first stops any playing clip through CheckMedia, requests a fresh
 * interstitial when the static MainActivity.Adwords flag is set, then either shows a loaded
 * interstitial or writes the word into Word and plays a new clip. The mediaPlayer field is shared:
 * Click60_80 replaces it, CheckMedia stops it, and musicCompletionListener releases a player once
 * its clip ends.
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

public class from40to60 extends AppCompatActivity {

    /**
     * Banner from the layout; it gets one default request in onCreate and no further loads in this
     * class.
     */
    AdView mAdView;
    /**
     * Interstitial loaded in onCreate and again by requestNewInterstitial; while it reports
     * loaded, Click60_80 shows it instead of playing a number.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Player for the most recent clip; null until the first number click and reassigned on each
     * matched click, so only the latest player stays reachable from here.
     */
    MediaPlayer mediaPlayer;
    /**
     * Shows the written-out number chosen by the last click.
     */
    EditText Word;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_from40to60);
        getSupportActionBar().hide();
        Word = findViewById(R.id.editTextWords3);
        // The input type is replaced with only the no-suggestions flag, so the keyboard is asked
        // not to offer word suggestions in this field.
        Word.setInputType(android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);


        // Both ad identifiers come from AdObject. The value from getAppId is passed where
        // MobileAds expects the application ID.
        AdObject adid = new AdObject();

        // MobileAds is initialized before either ad below is loaded.
        MobileAds.initialize(this,
                adid.getAppId());


        mAdView = findViewById(R.id.adView);
        // A default request with no extra options, used once for the banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial is bound to this activity; its ad unit ID is set before the first
        // loadAd, as the Mobile Ads SDK requires.
        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId(
               adid.getInterstitialAdUnitId());

        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Every callback is empty, so closing or failing an interstitial starts no reload; in this
        // class a new load only comes from requestNewInterstitial.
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


        // The banner callbacks are empty as well, so a failed banner load is not retried.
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
     * Builds a fresh default request and reloads the interstitial; Click60_80 calls it only while
     * MainActivity.Adwords is set.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * One click yields either an ad or a number, never both: while an interstitial is loaded, Word
     * and the sound stay unchanged and the user taps again after closing the ad.
     */
    public void Click60_80(View v) {

        // Runs before the ad check, so tapping btn42 while the clip for 41 still plays halts that
        // clip even when this click ends up showing an ad.
        CheckMedia();


        // Adwords is a static field read and cleared through MainActivity, so the first of these
        // screens to see it set reloads the interstitial and the rest skip that step until it is
        // set again.
        if (MainActivity.Adwords) {

            requestNewInterstitial();

            MainActivity.Adwords = false;

        }

        // loadAd is asynchronous, so an interstitial requested on this same click is not
        // guaranteed to be loaded yet; isLoaded mostly reflects an earlier request.
        if (mInterstitialAd.isLoaded()) {

            mInterstitialAd.show();

        } else {

        /* Si le bouton est cliqué on execute du code */
            switch (v.getId()) {

                // Each case pairs a button id with the spelled word and the raw clip of the same
                // number, e.g. btn41 sets "quarante et un" and creates a player for R.raw.r41.
                case R.id.btn41:

                    Word.setText("quarante et un");

                    // The new player replaces the previous reference in the shared field, so
                    // CheckMedia can stop it on the next click.
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r41);

                    // Releasing on completion frees a clip played to its end without waiting for
                    // another click.
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn42:

                    Word.setText("quarante-deux");

                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r42);

                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn43:

                    Word.setText("quarante-trois");

                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r43);

                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn44:

                    Word.setText("quarante-quatre");

                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r44);

                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn45:

                    Word.setText("quarante-cinq");

                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r45);

                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn46:

                    Word.setText("quarante-six");

                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r46);

                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn47:

                    Word.setText("quarante-sept");

                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r47);

                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn48:

                    Word.setText("quarante-huit");

                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r48);

                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn49:

                    Word.setText("quarante-neuf");

                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r49);

                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn50:

                    Word.setText("cinquante");

                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r50);

                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn51:

                    // Like 41, 51 joins its parts with "et" and spaces; the other numbers here use
                    // hyphens, as in "cinquante-deux".
                    Word.setText("cinquante et un");

                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r51);

                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn52:

                    Word.setText("cinquante-deux");

                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r52);

                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn53:

                    Word.setText("cinquante-trois");

                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r53);

                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn54:

                    Word.setText("cinquante-quatre");

                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r54);

                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn55:

                    Word.setText("cinquante-cinq");

                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r55);

                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn56:

                    Word.setText("cinquante-six");

                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r56);

                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn57:

                    Word.setText("cinquante-sept");

                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r57);

                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn58:

                    Word.setText("cinquante-huit");

                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r58);

                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn59:

                    Word.setText("cinquante-neuf");

                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r59);

                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn60:

                    Word.setText("soixante");

                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r60);

                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;






                // An id with no case changes neither Word nor mediaPlayer.
                default:
                    break;
            }

            // Starts the player just created by the matched case.
            mediaPlayer.start(); // no need to call prepare(); create() does that for you


        }

    }

    /**
     * Attached to every player created in Click60_80.
     */
    private class musicCompletionListener implements MediaPlayer.OnCompletionListener {

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {

            // The parameter shadows the field, so this releases the player whose clip finished;
            // the field still refers to that released object until the next click replaces it.
            mediaPlayer.release();

        }
    }


    /**
     * Stops, resets and releases the current player, but only if it is playing.
     */
    public void CheckMedia(){

        // On the first click mediaPlayer is still null, so isPlaying throws NullPointerException;
        // the empty catch absorbs it, like any other exception here, and Click60_80 carries on.
        try {
            if (mediaPlayer.isPlaying()) {

                // stop comes first so the clip halts at once. The player is then released, as the
                // next click creates a new one.
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();

            }
        } catch (Exception e) {


        }

    }


}
