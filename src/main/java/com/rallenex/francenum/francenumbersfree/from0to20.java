/*
 * Shows the French number words for 1 to 20: a button tap writes the word into the text field and
 * plays its recorded clip. onCreate sets up the banner and preloads an interstitial. Click0_20
 * first stops any clip still playing, and if an interstitial is loaded it shows the ad instead of
 * handling the tap. One mediaPlayer field carries the current clip from tap to tap: CheckMedia
 * stops a clip that is still playing, and musicCompletionListener releases each player when its
 * clip ends. The static MainActivity.Adwords flag lets a single tap request a fresh interstitial.
 */
package com.rallenex.francenum.francenumbersfree;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class from0to20 extends AppCompatActivity {
    /**
     * Text field that shows the word for the number last tapped.
     */
    EditText Word;

    /**
     * Full-screen ad, first loaded in onCreate and afterwards reloaded only through
     * requestNewInterstitial.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Player for the current clip. It is null until the first sound, and it can point at a player
     * already released after its clip finished.
     */
    MediaPlayer mediaPlayer;

    /**
     * Banner ad view taken from the layout and loaded once in onCreate.
     */
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_from0to20);
        getSupportActionBar().hide();
        final AdObject Ads = new AdObject();//определение индификатора для рекламы

        Word = findViewById(R.id.editTextWords);
        Word.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);//не использовать автодополнение

        // Initialises the ads library with the app id before the banner and interstitial requests
        // below are made.
        MobileAds.initialize(this,Ads.getAppId());
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //инициализация объекта истинсиалед полученным идентификатором
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Ads.getInterstitialAdUnitId());
        //грузим рекламу, чтобы не тормозила при вызове
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // The interstitial listener only logs: failures with the numeric error code under one tag,
        // and successful loads with "ok". Nothing here retries a failed load.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int errorCode){
                Log.d("IMG ADW: ",String.valueOf(errorCode));
            }
            @Override
            public void onAdLoaded(){Log.d("IMG DONE: ","ok");}

            @Override
            public void onAdClosed(){
                //не загружать рекламу при закрытии
            }
        });

        // The banner listener is also log-only, and its own tags keep banner results apart from
        // interstitial results in the log.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d("BANER ADW: ",String.valueOf(errorCode));
            }
            @Override
            public void onAdLoaded() {
                Log.d("BANER DONE: ","ok");
            }
        });
    }

    /**
     * Starts a new asynchronous load into the same InterstitialAd object; the result arrives
     * through the listener attached in onCreate.
     */
    private void requestNewInterstitial() {
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shared handler for all twenty number buttons. The previous clip is stopped before the ad
     * check, so a tap that the ad takes still silences the last number.
     */
    public void Click0_20(View v){
        CheckMedia();
        //показ рекламы
        if (MainActivity.Adwords){
            // When MainActivity.Adwords is true, this tap starts a new interstitial load and
            // clears the flag, so later taps skip the reload until the flag is set true again.
            requestNewInterstitial();
            MainActivity.Adwords=false;
        }
        // A loaded interstitial takes the whole tap: the ad is shown, and no word or sound is set.
        // Nothing here loads another ad after that one, so later taps reach the switch.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }else {
            // Each case writes its button's word and builds a player from the raw clip with the
            // same number. For example, btn17 sets "dix-sept" and plays r17.
            switch (v.getId()) {
                case R.id.btn1:
                    Word.setText("un");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r1);
                    // Releases the player as soon as its clip ends, so a finished clip does not
                    // hold player resources until the next tap.
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn2:
                    Word.setText("deux");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r2);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn3:
                    Word.setText("trois");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r3);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn4:
                    Word.setText("quatre");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r4);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn5:
                    Word.setText("cinq");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r5);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn6:
                    Word.setText("six");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r6);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn7:
                    Word.setText("sept");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r7);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn8:
                    Word.setText("huit");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r8);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn9:
                    Word.setText("neuf");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r9);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn10:
                    Word.setText("dix");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r10);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn11:
                    Word.setText("onze");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r11);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn12:
                    Word.setText("douze");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r12);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn13:
                    Word.setText("treize");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r13);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn14:
                    Word.setText("quatorze");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r14);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn15:
                    Word.setText("quinze");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r15);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn16:
                    Word.setText("seize");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r16);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn17:
                    Word.setText("dix-sept");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r17);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn18:
                    Word.setText("dix-huit");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r18);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn19:
                    Word.setText("dix-neuf");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r19);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;

                case R.id.btn20:
                    Word.setText("vingt");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r20);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;
            }
            // A single start call serves whichever case ran, because MediaPlayer.create returns a
            // player that is already prepared.
            mediaPlayer.start();
        }

    }
    /**
     * Stops a player that is still playing and releases it. The empty catch covers two cases: the
     * first tap, when mediaPlayer is null, and a player already released on completion, where
     * isPlaying() throws IllegalStateException.
     */
    public void CheckMedia() {
        try {
            // Only a player that is still playing gets stopped, reset and released here, which
            // keeps two numbers from sounding at once. A finished player was already released by
            // musicCompletionListener.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
            }
        } catch (Exception e) {

        }
    }
    /**
     * Completion callback attached to every player this screen creates. It releases the player it
     * is given, but the mediaPlayer field keeps pointing at it, so CheckMedia has to absorb the
     * IllegalStateException this causes.
     */
    private class musicCompletionListener implements MediaPlayer.OnCompletionListener{
        @Override
        public void onCompletion(MediaPlayer mp) {
            mp.release();
        }
    }

}
