// Stand-in for Fast Android Networking's request and its builders (com.androidnetworking.common.ANRequest):
// builds the OkHttp request from the URL, path, query and body parameters, runs it on a worker pool in
// priority order through the client given to AndroidNetworking.initialize, parses the answer with Gson or
// org.json, and answers the listener on the main thread. A code of 400 or more is an ANError with that body.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ANRequest {

    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(4, 4, 60, TimeUnit.SECONDS,
            new PriorityBlockingQueue<>(), runnable -> {
                Thread thread = new Thread(runnable, "ANRequest");
                thread.setDaemon(true);
                return thread;
            });
    private static final AtomicLong SEQUENCE = new AtomicLong();
    private static final Set<ANRequest> RUNNING = ConcurrentHashMap.newKeySet();
    private static final Gson GSON = new Gson();

    private final String method;
    private String url;
    private final Map<String, String> queryParameters = new LinkedHashMap<>();
    private final Map<String, String> bodyParameters = new LinkedHashMap<>();
    private String jsonBody;
    private Priority priority = Priority.MEDIUM;
    private Object tag;
    private volatile Call call;
    private volatile boolean cancelled;

    private ANRequest(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public static class Builder<T extends Builder<T>> {
        final ANRequest request;

        Builder(String method, String url) {
            request = new ANRequest(method, url);
        }

        @SuppressWarnings("unchecked")
        T self() {
            return (T) this;
        }

        public T addQueryParameter(String key, String value) {
            request.queryParameters.put(key, value);
            return self();
        }

        public T addQueryParameter(Map<String, String> queryParameterMap) {
            request.queryParameters.putAll(queryParameterMap);
            return self();
        }

        /** Fills "{key}" in the URL. */
        public T addPathParameter(String key, String value) {
            request.url = request.url.replace("{" + key + "}", String.valueOf(value));
            return self();
        }

        public T setPriority(Priority priority) {
            request.priority = priority;
            return self();
        }

        public T setTag(Object tag) {
            request.tag = tag;
            return self();
        }

        public ANRequest build() {
            return request;
        }
    }

    public static class GetRequestBuilder extends Builder<GetRequestBuilder> {
        public GetRequestBuilder(String url) {
            super("GET", url);
        }
    }

    public static class PostRequestBuilder extends Builder<PostRequestBuilder> {
        public PostRequestBuilder(String url) {
            super("POST", url);
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            request.bodyParameters.put(key, value);
            return this;
        }

        public PostRequestBuilder addBodyParameter(Map<String, String> bodyParameterMap) {
            request.bodyParameters.putAll(bodyParameterMap);
            return this;
        }

        /** Each field of the object becomes a form field. */
        public PostRequestBuilder addBodyParameter(Object object) {
            JsonObject fields = GSON.toJsonTree(object).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
                if (!entry.getValue().isJsonNull()) {
                    request.bodyParameters.put(entry.getKey(), entry.getValue().isJsonPrimitive()
                            ? entry.getValue().getAsString() : entry.getValue().toString());
                }
            }
            return this;
        }

        /** The object as a JSON body, written by Gson. */
        public PostRequestBuilder addApplicationJsonBody(Object object) {
            request.jsonBody = GSON.toJson(object);
            return this;
        }
    }

    public static void cancel(Object tag) {
        for (ANRequest request : RUNNING) {
            if (tag != null && tag.equals(request.tag)) {
                request.cancelled = true;
                Call running = request.call;
                if (running != null) {
                    running.cancel();
                }
            }
        }
    }

    public void getAsString(StringRequestListener listener) {
        submit(body -> body, response -> listener.onResponse((String) response), listener::onError);
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        submit(JSONObject::new, response -> listener.onResponse((JSONObject) response), listener::onError);
    }

    public void getAsJSONArray(JSONArrayRequestListener listener) {
        submit(JSONArray::new, response -> listener.onResponse((JSONArray) response), listener::onError);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void getAsObject(Class objectClass, ParsedRequestListener parsedRequestListener) {
        submit(body -> GSON.fromJson(body, objectClass), parsedRequestListener::onResponse, parsedRequestListener::onError);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void getAsObjectList(Class objectClass, ParsedRequestListener parsedRequestListener) {
        Type listType = TypeToken.getParameterized(List.class, objectClass).getType();
        submit(body -> GSON.fromJson(body, listType), parsedRequestListener::onResponse, parsedRequestListener::onError);
    }

    private interface Parser {
        Object parse(String body) throws Exception;
    }

    private interface Delivery<T> {
        void deliver(T value);
    }

    private void submit(Parser parser, Delivery<Object> onResponse, Delivery<ANError> onError) {
        RUNNING.add(this);
        EXECUTOR.execute(new Job(priority, () -> {
            try {
                ANError error = null;
                Object parsed = null;
                try {
                    call = AndroidNetworking.getClient().newCall(toOkHttpRequest());
                    if (cancelled) {
                        call.cancel();
                    }
                    try (Response response = call.execute()) {
                        String body = response.body() != null ? response.body().string() : "";
                        if (response.code() >= 400) {
                            error = new ANError(response.code(), body, "responseFromServerError");
                        } else {
                            try {
                                parsed = parser.parse(body);
                            } catch (Exception e) {
                                error = new ANError("parseError", e);
                            }
                        }
                    }
                } catch (Exception e) {
                    error = new ANError("connectionError", e);
                }
                ANError failure = error;
                Object result = parsed;
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (cancelled) {
                        onError.deliver(new ANError("requestCancelledError", null));
                    } else if (failure != null) {
                        onError.deliver(failure);
                    } else {
                        onResponse.deliver(result);
                    }
                });
            } finally {
                RUNNING.remove(this);
            }
        }));
    }

    private Request toOkHttpRequest() {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> entry : queryParameters.entrySet()) {
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        Request.Builder builder = new Request.Builder().url(urlBuilder.build());
        if (method.equals("GET")) {
            return builder.get().build();
        }
        RequestBody body;
        if (jsonBody != null) {
            body = RequestBody.create(jsonBody, MediaType.get("application/json; charset=utf-8"));
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : bodyParameters.entrySet()) {
                if (entry.getValue() != null) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
            body = form.build();
        }
        return builder.method(method, body).build();
    }

    /** A queued request: higher priority first, then in the order they were made. */
    private static class Job implements Runnable, Comparable<Job> {
        final Priority priority;
        final long sequence = SEQUENCE.incrementAndGet();
        final Runnable work;

        Job(Priority priority, Runnable work) {
            this.priority = priority;
            this.work = work;
        }

        @Override
        public void run() {
            work.run();
        }

        @Override
        public int compareTo(Job other) {
            if (priority != other.priority) {
                return other.priority.compareTo(priority);
            }
            return Long.compare(sequence, other.sequence);
        }
    }
}
