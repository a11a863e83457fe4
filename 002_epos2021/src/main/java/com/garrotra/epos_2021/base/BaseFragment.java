package com.garrotra.epos_2021.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.daos.AppDatabase;
import com.garrotra.epos_2021.storageutils.MyPreferences;

/**
 * Base of the app's fragments. The shared objects are set by field initialisers, so subclasses
 * can use them in their own field initialisers. manageIntents runs in onCreate, before the view
 * exists, to read the arguments.
 */
public class BaseFragment extends Fragment {
    protected MyApp myApp = MyApp.getInstance();
    protected MyPreferences myPreferences = myApp.myPreferences;
    protected AppDatabase appDatabase = myApp.appDatabase;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so getArguments() is readable. It comes before onCreateView,
        // so no view exists yet.
        manageIntents();
    }

    protected void manageIntents() {
    }
}
