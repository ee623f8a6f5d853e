/*
 * Reads and changes backend state for tests over plain HTTP, using the base URL from a system
 * property. get and post go to the web API with the user id and access token the app has stored,
 * so the answers match what the signed-in user would get; call() sends them and parses each reply
 * as one JSON object. configure and gatewayPaid go through send() to admin and gateway paths
 * without those headers, return nothing, and fail on any non-200 answer. I/O failures are rethrown
 * unchecked, so a test fails at the call.
 */
package com.brilebex.home;

import android.content.Context;

import com.brilebex.application.Utils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Asks the stub backend what it holds now, as the signed-in user of the app (its session headers). */
public final class Backend {

    /**
     * No instances; every member is static.
     */
    private Backend() {
    }

    /** GET selection/<name>/<json> with the app's session. */
    public static JsonObject get(Context context, String name, String json) {
        // The JSON goes into one path segment. URLEncoder writes spaces as '+', which is form
        // syntax, so they become %20 for a path; {"Page":"0"} has no spaces, and only its braces,
        // quotes and colon are escaped.
        return call(context, "GET", "selection/" + name + "/"
                + URLEncoder.encode(json, StandardCharsets.UTF_8).replace("+", "%20"), null);
    }

    /** POST insert/<name> with form fields (key, value, key, value...). */
    public static JsonObject post(Context context, String name, String... fields) {
        StringBuilder body = new StringBuilder();
        // Fields are read in key/value pairs: the test i + 1 < length drops a trailing key that
        // has no value, and zero fields give an empty body.
        for (int i = 0; i + 1 < fields.length; i += 2) {
            // Pairs are joined with '&' and each key and value is form-encoded, so Flag, CartList
            // becomes Flag=CartList.
            if (body.length() > 0) body.append('&');
            body.append(URLEncoder.encode(fields[i], StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        return call(context, "POST", "insert/" + name, body.toString());
    }

    /** Changes a setting of the backend as its admin does (a new app version, an announcement, ...). */
    public static void configure(String key, String value) {
        send("/admin/config/" + key, value);
    }

    /** The payment gateway tells the backend that the buyer has paid the payment order. */
    public static void gatewayPaid(String orderId) {
        send("/gateway/paid/" + orderId, "");
    }

    private static void send(String path, String body) {
        try {
            // The body is POSTed as UTF-8 text, with no session headers.
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("BRILEBEX_BACKEND") + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // Only 200 counts as success; the message names the path and the code, such as
            // /gateway/paid/<id> -> 404.
            if (c.getResponseCode() != 200) throw new IllegalStateException(path + " -> " + c.getResponseCode());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject call(Context context, String method, String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("BRILEBEX_BACKEND")
                    + "/web-api/" + path).openConnection();
            c.setRequestMethod(method);
            // Header values come from the app's stored session, so each call acts as whoever is
            // signed in at that moment.
            c.setRequestProperty("Userid", Utils.INSTANCE.getUserID(context));
            c.setRequestProperty("Accesstokenid", Utils.INSTANCE.getAccessToken(context));
            // A null body, as get() passes, makes a request with no output; an empty string from
            // post() still sets the form content type.
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // getInputStream throws for an HTTP error status, so those answers also end as
            // IllegalStateException; a reply that is not a JSON object makes getAsJsonObject
            // throw.
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream data = new ByteArrayOutputStream();
                in.transferTo(data);
                return JsonParser.parseString(data.toString(StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
