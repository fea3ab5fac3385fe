/*
 * Shows a static about page with two text paragraphs and a bottom navigation bar. Contact opens
 * LoginContactUs, and Login returns to LoginActivity with FLAG_ACTIVITY_CLEAR_TOP. The back key is
 * redirected to the same LoginActivity intent.
 */
package com.example.ft.ireportsmain.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.databinding.ActivityLoginAboutUsBinding;
import com.example.ft.ireportsmain.utils.Utils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class LoginAboutUs extends AppCompatActivity {

    ActivityLoginAboutUsBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_about_us);
        // The theme colour goes both into the binding and, from API 21, onto the status bar. It
        // must be a string Color.parseColor accepts.
        binding.setColor(Utils.getThemeColor(this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor(Utils.getThemeColor(this)));
        }


        TextView firstPara = findViewById(R.id.firstPara);
        TextView secondPara = findViewById(R.id.secondPara);
        BottomNavigationView navView = findViewById(R.id.login_bottom_navigation);

        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/roboto_light.ttf");
        // The text goes through Html.fromHtml even though it holds no tags, so it displays as
        // plain text in the light font set below.
        firstPara.setText(Html.fromHtml("WorkGuard is a cloud-based workforce management System with innovative features of schedule, lone worker, Patrol " +
                "management and many more with complete tracking and monitoring of activities."));
        secondPara.setText(Html.fromHtml("WorkGuard Mobile App works as lone worker and patrol device for security guards and that is not only " +
                "cost reduction for the security businesses but a robust health & safety system for security staff."));
        firstPara.setTypeface(typeface);
        secondPara.setTypeface(typeface);
        // The selection is set before the listener is attached, so it does not trigger navigation.
        navView.setSelectedItemId(R.id.navigation_about_us);
        navView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                int itemId = item.getItemId();
                if (itemId == R.id.navigation_about_us) {
                    // already on this screen
                } else if (itemId == R.id.navigation_contact) {
                    Intent cIntent = new Intent(LoginAboutUs.this.getApplicationContext(), LoginContactUs.class);
                    startActivity(cIntent);
                } else if (itemId == R.id.navigation_login) {
                    Intent intent = new Intent(LoginAboutUs.this.getApplicationContext(), LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                // Returning true for every item, including this screen's own, keeps the tapped
                // item shown as selected.
                return true;
            }
        });
    }

    @Override
    public void onBackPressed(){
        // super is not called, so this activity is not finished directly. CLEAR_TOP closes
        // activities above an existing LoginActivity in the task, which includes this one when
        // LoginActivity sits below it.
        Intent intent = new Intent(getApplicationContext(),LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
