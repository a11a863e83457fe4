/*
 * Picks one of two stored token sets from the request's query: request_for=admin uses the admin
 * tokens and anything else uses the user tokens. The same choice decides where tokens returned by
 * the server are saved. The chosen tokens, the package name and the logged-in user's id go on the
 * outgoing request as headers. A 200 body is reshaped and passed through EasyAES before the
 * response is rebuilt. A 403 on an admin request clears the stored admin session and opens the
 * admin login screen.
 */
package com.garrotra.epos_2021.network;

import android.content.Intent;
import android.util.Log;

import com.garrotra.epos_2021.MyApp;
import com.garrotra.epos_2021.activities.AdminLoginActivity;
import com.garrotra.epos_2021.comman.Validators;
import com.garrotra.epos_2021.utils.EasyAES;
import com.garrotra.epos_2021.utils.LogUtils;
import com.garrotra.epos_2021.utils.ToastUtils;

import java.io.IOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Adds auth and identity headers to every call, stores rotated tokens, and turns 200 bodies into
 * decrypted text. On socket, host or IO failure it rethrows the original exception to the caller.
 */
public class NetworkInterceptor implements Interceptor {

    /**
     * <p>Returns a map of the query components of the URL.
     *
     * @return a map of the query components of the URL.
     */
    public static HashMap<String, String> getQueryMap(String query) {
        // Builds a name-to-value map from a raw query string without URL decoding; null or empty
        // input gives an empty map.
        HashMap<String, String> map = new HashMap<>();
        if (Validators.isNullOrEmpty(query)) {
            return map;
        }
        String[] params = query.split("&");
        for (String param : params) {
            // A pair keeps its value only with exactly one "=": "a=1&b&c=" maps a to "1" and both
            // b and c to null, and "d=1=2" also maps d to null. A repeated name keeps its last
            // value.
            String[] values = param.split("=");
            String name = param.split("=")[0];
            map.put(
                    name,
                    values.length == 2
                            ? param.split("=")[1]
                            : null);
        }
        return map;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response;
        Request request = chain.request();

        HashMap<String, String> urlParams = getQueryMap(request.url().url().getQuery());
        // Only a request_for value equal to "admin", ignoring case, marks the call as admin.
        boolean isFromAdmin = urlParams.containsKey("request_for") && urlParams.get("request_for").equalsIgnoreCase("admin");
        try {
            Request.Builder builder = request.newBuilder();
            Map<String, String> authDetails;
            if (isFromAdmin) {
                authDetails = MyApp.getInstance().myPreferences.getAdminAuthToken();
            } else {
                authDetails = MyApp.getInstance().myPreferences.getUserAuthToken();
            }
            // addHeader appends, while header below replaces any header of the same name already
            // on the request, so the stored auth values win over ones set by the caller.
            builder.addHeader("package-name", MyApp.getInstance().getPackageName());
            if (MyApp.getInstance().myPreferences.getLoggedInUser() != null) {
                builder.addHeader("epos-user-id", MyApp.getInstance().myPreferences.getLoggedInUser().id);
            }
            if (authDetails != null) {
                for (Map.Entry<String, String> entry : authDetails.entrySet()) {
                    builder.header(entry.getKey(), entry.getValue());
                }
            }
            response = chain.proceed(builder.build());

            String userToken = response.header("x-token", null);
            String refreshToken = response.header("x-refresh-token", null);
            // Tokens are saved only when the response carries both headers, and they go into the
            // same admin or user slot that supplied the request headers.
            if (userToken != null && refreshToken != null) {
                if (isFromAdmin) {
                    MyApp.getInstance().myPreferences.saveAdminTokens(userToken, refreshToken);
                } else {
                    MyApp.getInstance().myPreferences.saveUserTokens(userToken, refreshToken);
                }
            }

            Log.e("BusinessId", " " + MyApp.getInstance().myPreferences.getBusinessId());

            if (response.code() == 200) {
                String decryptedResponse;
                // string() reads and closes the body, so the response is rebuilt below with a new
                // body that carries the original content type.
                String encryptedResponse = "" + response.body().string();
                if (encryptedResponse.length() > 87) {
                    // Strip the filler characters surrounding the encrypted payload before decrypting
                    StringBuilder resultBuilder = new StringBuilder(encryptedResponse);
                    // The six removals run on the shrinking buffer, so each offset counts from the
                    // text left by the steps before it. Together they drop 15, 7, 8, 6, 7 and 15
                    // characters, 58 in all, and the last removal leaves the final 3 characters in
                    // place. Bodies of 87 characters or fewer skip this step and are decrypted as
                    // received.
                    resultBuilder.replace(0, 15, "");
                    resultBuilder.replace(8, 15, "");
                    resultBuilder.replace(14, 22, "");
                    resultBuilder.replace(22, 28, "");
                    resultBuilder.replace(28, 35, "");
                    resultBuilder.replace(resultBuilder.length() - 18, resultBuilder.length() - 3, "");
                    decryptedResponse = EasyAES.decryptString(resultBuilder.toString());
                } else {
                    decryptedResponse = EasyAES.decryptString(encryptedResponse);
                }
                response = response
                        .newBuilder()
                        .body(ResponseBody.create(response.body().contentType(), decryptedResponse))
                        .build();
            } else {
                // Every non-200 response is returned as received; only a 403 on an admin request
                // also clears the admin user, the business id and the tokens.
                if (response.code() > 300) {
                    if (response.code() == 403) {
                        if (isFromAdmin) {
                            MyApp.getInstance().myPreferences.saveLoggedInAdmin(null);
                            MyApp.getInstance().myPreferences.saveBusinessId(null);
                            MyApp.getInstance().myPreferences.saveAdminTokens(null, null);
                            Intent loginIntent = new Intent(MyApp.getInstance(), AdminLoginActivity.class);
                            // The activity is started from the application context, which is not
                            // an activity, so Android requires FLAG_ACTIVITY_NEW_TASK.
                            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            MyApp.getInstance().startActivity(loginIntent);
                            ToastUtils.makeSnackToast(MyApp.getInstance().getApplicationContext(), "Session expired");
                        }
                    }
                }
            }

        } catch (SocketException | UnknownHostException e) {
            e.printStackTrace();
            ToastUtils.makeSnackToast(MyApp.getInstance().getApplicationContext(), "Session timeout, Please try again later");
            // Callers of the chain get the original exception here.
            throw e;
        } catch (IOException e) {
            LogUtils.e(e);
            e.printStackTrace();
            throw e;
        }
        return response;
    }
}
