/*
 * Shows the French words for 21 to 40 in the same way as the 1-to-20 screen. A tap stops the
 * previous clip and hands itself to a loaded interstitial if one is ready; otherwise it writes the
 * word and plays the clip. Ads are set up in onCreate with the ids from AdObject, and both ad
 * listeners here are empty, so load results are not reported anywhere. A single mediaPlayer field
 * carries the current clip between taps, and CheckMedia and musicCompletionListener share the job
 * of stopping and freeing it.
 */
package com.rallenex.francenum.francenumbersfree;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class from20to40 extends AppCompatActivity {

    /**
     * Field for the word of the number last tapped, bound to editTextWords2 in this screen's
     * layout.
     */
    EditText Word;

    /**
     * Interstitial owned by this screen. Its first load happens in onCreate, and later loads come
     * only from requestNewInterstitial.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Banner from the layout, requested once when the screen is created.
     */
    AdView mAdView;

    /**
     * Player for the current clip: null before the first tap, and possibly already released once a
     * clip has played to the end.
     */
    MediaPlayer mediaPlayer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_from20to40);
        getSupportActionBar().hide();

        Word = findViewById(R.id.editTextWords2);
        Word.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);//не использовать автодополнение

        //инициализация рекламы
        final AdObject Ads = new AdObject();
        // The ads library is initialised with the app id before either the banner request or the
        // interstitial request is made.
        MobileAds.initialize(this,Ads.getAppId());
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //инициализация объекта истинсиалед полученным идентификатором
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Ads.getInterstitialAdUnitId());
        //грузим рекламу, чтобы не тормозила при вызове
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Every callback is empty: a failed load is neither logged nor retried, and closing the ad
        // loads nothing new. Any next ad therefore depends on requestNewInterstitial.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int errorCode){
            }
            @Override
            public void onAdLoaded(){}

            @Override
            public void onAdClosed(){
                //не загружать рекламу при закрытии
            }
        });

        // The banner callbacks are empty as well, so the banner's load results go unobserved.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
            @Override
            public void onAdLoaded() {
            }
        });

    }

    /**
     * Reuses the existing InterstitialAd object for a new asynchronous load, and the listener set
     * in onCreate stays attached to it.
     */
    private void requestNewInterstitial() {
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Handler for the twenty number buttons. The clip is stopped before the ad check, so even a
     * tap that the ad takes silences the previous number.
     */
    public void Click20_40(View v){
        CheckMedia();
        //показ рекламы
        if (MainActivity.Adwords){
            // When MainActivity.Adwords is set, this tap starts a new interstitial load and clears
            // the flag, so later taps skip the reload until the flag becomes true again.
            requestNewInterstitial();
            MainActivity.Adwords=false;
        }
        // If an ad is ready, the tap only shows it, with no word and no sound. Since closing the
        // ad loads nothing new, the next tap reaches the switch.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }else {
            // Case btnN writes the word for N and loads clip rN; for example, btn31 gives "trente
            // et un" and r31. Ids outside btn21 to btn40 match no case.
            switch (v.getId()) {
                case R.id.btn21:
                    Word.setText("vingt et un");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r21);
                    // The completion listener frees each player as soon as its clip ends.
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;
                case R.id.btn22:
                    Word.setText("vingt-deux");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r22);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;
                case R.id.btn23:
                    Word.setText("vingt-trois");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r23);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;
                case R.id.btn24:
                    Word.setText("vingt-quatre");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r24);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;
                case R.id.btn25:
                    Word.setText("vingt-cinq");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r25);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;
                case R.id.btn26:
                    Word.setText("vingt-six");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r26);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;
                case R.id.btn27:
                    Word.setText("vingt-sept");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r27);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;
                case R.id.btn28:
                    Word.setText("vingt-huit");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r28);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;
                case R.id.btn29:
                    Word.setText("vingt-neuf");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r29);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;
                case R.id.btn30:
                    Word.setText("trente");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r30);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;
                case R.id.btn31:
                    Word.setText("trente et un");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r31);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;
                case R.id.btn32:
                    Word.setText("trente-deux");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r32);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;
                case R.id.btn33:
                    Word.setText("trente-trois");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r33);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;
                case R.id.btn34:
                    Word.setText("trente-quatre");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r34);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;
                case R.id.btn35:
                    Word.setText("trente-cinq");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r35);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;
                case R.id.btn36:
                    Word.setText("trente-six");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r36);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;
                case R.id.btn37:
                    Word.setText("trente-sept");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r37);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;
                case R.id.btn38:
                    Word.setText("trente-huit");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r38);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;
                case R.id.btn39:
                    Word.setText("trente-neuf");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r39);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;
                case R.id.btn40:
                    Word.setText("quarante");
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.r40);
                    mediaPlayer.setOnCompletionListener(new musicCompletionListener());
                    break;
            }
            // One start call covers every case, since MediaPlayer.create hands back a player that
            // is already prepared.
            mediaPlayer.start();
        }
    }

    /**
     * Stops and releases a player that is still playing. The empty catch absorbs two cases: the
     * first tap, when mediaPlayer is null, and a player already released after completion, whose
     * isPlaying() throws IllegalStateException.
     */
    public void CheckMedia() {
        try {
            // A player that is still sounding is stopped, reset and released here so that the new
            // clip does not overlap it. A player whose clip has finished was already released by
            // the completion listener.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Attached to each player this screen makes. Releasing the player leaves the mediaPlayer field
     * pointing at a released player, and the catch in CheckMedia absorbs the error that follows.
     */
    private class musicCompletionListener implements MediaPlayer.OnCompletionListener{
        @Override
        public void onCompletion(MediaPlayer mp) {
            mp.release();

        }

    }


}
