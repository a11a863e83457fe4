// Stand-in for Firebase Cloud Messaging's push message (com.google.firebase:firebase-messaging): the
// data that the server sent with it.
package com.google.firebase.messaging;

import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data;

    RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }
}
