// Stand-in for Firebase Cloud Messaging's service base class (com.google.firebase:firebase-messaging),
// which needs Google's servers: the app's subclass, registered in its manifest for the action
// "com.google.firebase.MESSAGING_EVENT", gets each push message that FirebaseMessaging hands it.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** This service, made in the app's process with the app as its context, receives one message. */
    void deliver(Context app, RemoteMessage remoteMessage) {
        attachBaseContext(app);
        onMessageReceived(remoteMessage);
    }
}
