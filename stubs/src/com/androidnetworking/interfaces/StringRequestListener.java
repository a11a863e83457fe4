// Stand-in for Fast Android Networking's listener of a plain text response (com.androidnetworking.interfaces).
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface StringRequestListener {
    void onResponse(String response);

    void onError(ANError anError);
}
