package com.pelredor.car.practitionerside.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.pelredor.car.practitionerside.App;
import com.pelredor.car.practitionerside.MainActivity;

/**
 * The launcher, also opened by a tapped notification (extra "tuisong"): with a saved login it
 * opens the main screen, otherwise the login screen.
 */
public class StartPageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, App.mobileLoginModel != null ? MainActivity.class : LoginActivity.class));
        finish();
    }
}
