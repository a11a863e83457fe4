// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which needs a
// Google project and Google's servers. It keeps the topics this device is subscribed to and hands
// back completed tasks; a message sent to one of them (by the server stand-in, in the same process)
// goes to the app's push message service.
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    private final Set<String> topics = new CopyOnWriteArraySet<>();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    /**
     * Firebase completes this task only once its servers confirm the subscription; here the topic
     * is recorded and an already completed task returned.
     */
    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        topics.remove(topic);
        return Tasks.forResult(null);
    }

    public Set<String> getSubscribedTopics() {
        return topics;
    }

    /**
     * A message with this data sent to a topic: when this device is subscribed to it, each service
     * that the app's manifest registers for "com.google.firebase.MESSAGING_EVENT" is made in the
     * app's process and gets the message on a background thread, as Android hands it over.
     */
    public void send(String topic, Map<String, String> data) {
        Application app = ActivityThread.currentApplication();
        if (app == null || !topics.contains(topic)) {
            return;
        }
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        for (ResolveInfo info : app.getPackageManager().queryIntentServices(event, 0)) {
            new Thread(() -> {
                try {
                    ((FirebaseMessagingService) Class.forName(info.serviceInfo.name).getDeclaredConstructor().newInstance())
                            .deliver(app, new RemoteMessage(data));
                } catch (ReflectiveOperationException e) {
                    e.printStackTrace();
                }
            }).start();
        }
    }
}
