/*
 * Shows the French word for each number from 61 to 80 and plays its raw audio clip, alongside a
 * banner and an interstitial ad. onCreate sets up the screen and the text field, initializes
 * Mobile Ads and starts loading both ads. Each click in Click60_80 stops the previous clip through
 * CheckMedia, reloads the interstitial once when the static MainActivity.Adwords flag is set, and
 * then shows that ad if it is loaded or else fills Word and plays the number. The mediaPlayer
 * field ties these together: Click60_80 assigns it, CheckMedia stops it, and
 * musicCompletionListener releases a finished player.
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

public class from60to80 extends AppCompatActivity {

    /**
     * Banner view, loaded once with a default request in onCreate and never reloaded here.
     */
    AdView mAdView;
    /**
     * Loaded first in onCreate and later only through requestNewInterstitial; when loaded it takes
     * the place of a number on the next click.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Holds the player of the last matched click; null before any number has been played.
     */
    MediaPlayer mediaPlayer;
    /**
     * Text field receiving the spelled number.
     */
    EditText Word;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_from60to80);
        getSupportActionBar().hide();
        Word = findViewById(R.id.editTextWords4);
        // Only the no-suggestions flag is set as the input type, so the keyboard is asked not to
        // suggest words here.
        Word.setInputType(android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        // AdObject supplies both identifiers. getAppId is passed as the application ID argument
        // of MobileAds.initialize.
        AdObject adid = new AdObject();

        // Initialization comes before the banner and interstitial loads that follow.
        MobileAds.initialize(this,
                adid.getAppId());


        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The ad unit ID has to be set on this interstitial before loadAd is called below, as the
        // Mobile Ads SDK requires.
        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId(
                adid.getInterstitialAdUnitId());

        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // No callback does any work, so after an interstitial closes nothing reloads it until
        // requestNewInterstitial runs.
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


        // Empty banner callbacks mean a failed banner request is left as is.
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
     * Sends a new default request for the interstitial; reached only from Click60_80 while
     * MainActivity.Adwords is true.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * A loaded interstitial takes priority over the number: that click shows the ad and leaves
     * Word and the sound untouched, so the number needs another tap.
     */
    public void Click60_80(View v) {

        // Stopping first means that a click on btn62 while the clip for 61 is still playing
        // silences it, whether or not an ad is then shown.
        CheckMedia();

        // The static flag is cleared right after the request, so a later click does not reload
        // again until something sets MainActivity.Adwords back to true.
        if (MainActivity.Adwords) {

            requestNewInterstitial();

            MainActivity.Adwords = false;

        }

        // The load started on this click runs asynchronously and may not have finished, so this
        // mostly reports an interstitial from an earlier request.
        if (mInterstitialAd.isLoaded()) {

            mInterstitialAd.show();

        } else {

        /* Si le bouton est cliqué on execute du code */
            switch (v.getId()) {

                // Each case sets the word and creates a player for the clip with the same number,
                // e.g. btn61 gives "soixante et un" and R.raw.r61.
                case R.id.btn61:

                    Word.setText("soixante et un");
                    // The field is overwritten with the new player, which CheckMedia stops if it
                    // is still playing on the next click.
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r61);
                    // The completion listener releases this player once its clip has played
                    // through.
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn62:

                    Word.setText("soixante-deux");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r62);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn63:

                    Word.setText("soixante-trois");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r63);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());

                    break;

                case R.id.btn64:

                    Word.setText("soixante-quatre");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r64);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn65:

                    Word.setText("soixante-cinq");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r65);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn66:

                    Word.setText("soixante-six");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r66);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn67:

                    Word.setText("soixante-sept");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r67);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn68:

                    Word.setText("soixante-huit");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r68);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn69:

                    Word.setText("soixante-neuf");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r69);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                // From 70 the words build on "soixante" plus ten to nineteen: btn74 shows
                // "soixante-quatorze", 60 + 14.
                case R.id.btn70:

                    Word.setText("soixante-dix");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r70);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn71:

                    // btn71 writes "et" with hyphens, unlike btn61 which uses spaces.
                    Word.setText("soixante-et-onze");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r71);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;


                case R.id.btn72:

                    Word.setText("soixante-douze");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r72);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;


                case R.id.btn73:

                    Word.setText("soixante-treize");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r73);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;


                case R.id.btn74:

                    Word.setText("soixante-quatorze");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r74);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn75:

                    Word.setText("soixante-quinze");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r75);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;


                case R.id.btn76:

                    Word.setText("soixante-seize");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r76);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;


                case R.id.btn77:

                    Word.setText("soixante-dix-sept");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r77);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn78:

                    Word.setText("soixante-dix-huit");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r78);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;


                case R.id.btn79:

                    Word.setText("soixante-dix-neuf");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r79);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;



                case R.id.btn80:

                    // btn80 switches to "quatre-vingts", written with a final s.
                    Word.setText("quatre-vingts");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r80);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;



                // A click from an id without a case leaves both Word and mediaPlayer as they were.
                default:
                    break;
            }

            // Plays the clip chosen by the matching case.
            mediaPlayer.start(); // no need to call prepare(); create() does that for you


        }

    }

    /**
     * Listener given to each player created in Click60_80.
     */
    private class musicCompletionListener implements MediaPlayer.OnCompletionListener {

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {

            // This releases the player handed to the callback, which shadows the field; the field
            // keeps pointing at the released player until a later click reassigns it.
            mediaPlayer.release();

        }
    }


    /**
     * Stops, resets and releases the current player only while it is playing.
     */
    public void CheckMedia(){

        // Before the first number click mediaPlayer is null, so isPlaying raises
        // NullPointerException; the empty catch swallows that and any other exception so
        // Click60_80 goes on.
        try {
            if (mediaPlayer.isPlaying()) {

                // stop must precede reset. release then frees it; the next click creates a new one.
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();

            }
        } catch (Exception e) {


        }

    }


}
