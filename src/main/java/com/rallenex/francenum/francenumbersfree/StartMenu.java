/*
 * Shows the start menu with its action bar hidden, then sends each tapped button either to the
 * screen for its number range or to a store page opened in a viewing app.
 */
package com.rallenex.francenum.francenumbersfree;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class StartMenu extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_menu);
        getSupportActionBar().hide();
    }

    /**
     * Click handler for the menu buttons, chosen by view id: each range button launches its own
     * activity, and an id that matches no case does nothing.
     */
    public void ClickLevel(View v){
        //catch button
        switch (v.getId()){
            case R.id.btn0_20:
                startActivity(new Intent(this,from0to20.class));
                break;
            case R.id.btn20_40:
                startActivity(new Intent(this,from20to40.class));
                break;
            case R.id.btn40_60:
                startActivity(new Intent(this,from40to60.class));
                break;
            case R.id.btn60_80:
                startActivity(new Intent(this,from60to80.class));
                break;
            case R.id.btn80_100:
                startActivity(new Intent(this,from80to100.class));
                break;
            case R.id.btndisablead:
                // Opens the fixed web URL with ACTION_VIEW and lets the system pick the app; if no
                // installed app can handle it, startActivity throws ActivityNotFoundException.
                startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=com.rallenex.francenum.francenumbers")));
                break;
        }
    }
}
