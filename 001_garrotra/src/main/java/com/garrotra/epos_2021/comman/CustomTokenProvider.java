/*
 * Supplies the card-reader SDK with connection tokens. It posts the business id and reader
 * location to the server's connection-token endpoint and passes the response's "secret" string to
 * the SDK's callback. The constructor and setAccount set the same two fields, and
 * fetchConnectionToken reads them when it builds each request, so a setAccount call changes only
 * fetches started after it. A network error and a reply without "secret" both end in onFailure
 * with the same exception message, so the SDK cannot tell them apart.
 */
package com.garrotra.epos_2021.comman;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.garrotra.epos_2021.network.ApiEndPoints;
import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback;
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider;
import com.stripe.stripeterminal.external.models.ConnectionTokenException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gives the card-reader SDK its connection tokens: each one is fetched from the app's server for
 * the reader's location and the business.
 */
public class CustomTokenProvider implements ConnectionTokenProvider {
    /**
     * Sent as the "location" body parameter; businessId goes as "business_id".
     */
    private String locationId;
    private String businessId;

    public CustomTokenProvider(String locationId, String businessId) {
        setAccount(locationId, businessId);
    }

    /** Later tokens are fetched for this location and business. */
    public void setAccount(String locationId, String businessId) {
        this.locationId = locationId;
        this.businessId = businessId;
    }

    @Override
    public void fetchConnectionToken(ConnectionTokenCallback callback) {
        // The request is asynchronous: this method returns at once, and the callback is answered
        // later from onResponse or onError.
        AndroidNetworking.post(ApiEndPoints.CONNECTION_TOKEN)
                .addBodyParameter("business_id", businessId)
                .addBodyParameter("location", locationId)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // getString throws JSONException when "secret" is absent, so a
                            // malformed success reply becomes a failure rather than a missing
                            // token.
                            callback.onSuccess(response.getString("secret"));
                        } catch (JSONException e) {
                            callback.onFailure(new ConnectionTokenException("Failed to fetch connection token"));
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        callback.onFailure(new ConnectionTokenException("Failed to fetch connection token"));
                    }
                });
    }
}
