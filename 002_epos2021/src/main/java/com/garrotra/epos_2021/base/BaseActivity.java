package com.garrotra.epos_2021.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.daos.AppDatabase;
import com.garrotra.epos_2021.storageutils.MyPreferences;

/**
 * Base of the app's screens. onCreate runs setXML (set the layout), manageIntents (read the
 * intent) and initViews (find views, start work) in that order, so a subclass's own onCreate code
 * after super.onCreate already has its views. The screen in front is kept in
 * MyApp.currentActivity.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Field initialisers run at construction, before onCreate, so MyApp.getInstance() must already
     * be set. The next two fields keep the references MyApp held at that moment.
     */
    protected MyApp myApp = MyApp.getInstance();
    protected MyPreferences myPreferences = myApp.myPreferences;
    protected AppDatabase appDatabase = myApp.appDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setXML();
        manageIntents();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume, so it follows the screen in front. Nothing here clears it.
        myApp.currentActivity = this;
    }

    protected void setXML() {
    }

    protected void manageIntents() {
    }

    protected void initViews() {
    }
}
