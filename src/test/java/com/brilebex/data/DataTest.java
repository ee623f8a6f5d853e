/*
 * Checks two data layers that the screens rely on. The first test feeds a fixed JSON body through
 * the response converter of the app's Retrofit instance and checks that the server's key names
 * land in the Json model, both through getters and through public fields. The second test opens
 * the Room database through RoomSingleton and runs one query, which fails if the schema and the
 * query do not match.
 */
package com.brilebex.data;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.brilebex.application.Json;
import com.brilebex.application.RService;
import com.brilebex.brilebex.room.RoomSingleton;
import com.brilebex.host.HostRunner;

import java.lang.annotation.Annotation;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The response model and the local database keep the names and schema the server and Room use. */
@RunWith(HostRunner.class)
public class DataTest {

    @Test
    public void retrofitsGsonFillsTheModelFromTheServersKeys() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String body = "{\"ResponseCode\":\"1\",\"Message\":\"Done\",\"UserData\":{\"UserID\":\"7\"},"
                + "\"BookData\":[{\"BookSrNo\":\"12\",\"BookTitle\":\"Salt\"}]}";
        // The converter is the one Retrofit would use for a Json response type; with no
        // annotations, it parses the body without a network call.
        Json json = new RService.api().api(context)
                .<Json>responseBodyConverter(Json.class, new Annotation[0])
                .convert(ResponseBody.create(body, MediaType.get("application/json")));
        assertEquals("1", json.getResponseCode());
        assertEquals("Done", json.getMessage());
        // UserData and BookData are read both as public fields and through getters, so each must
        // match the server key of the same name: BookData[0] gives BookSrNo "12" and BookTitle
        // "Salt".
        assertEquals("7", json.getUserData().UserID);
        assertEquals("12", json.getBookData().get(0).getBookSrNo());
        assertEquals("Salt", json.BookData.get(0).getBookTitle());
    }

    @Test
    public void roomOpensTheDatabaseWithItsSchema() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The query runs on a separate single thread, and get() blocks until it is done; a failure
        // in the query surfaces as an ExecutionException that fails the test.
        int visits = Executors.newSingleThreadExecutor().submit(() ->
                RoomSingleton.Companion.getInstance(context).brilebexQuery().checkRecentVisitBook("12")).get();
        // On a new database no visit to book 12 is recorded, so the count is 0.
        assertEquals(0, visits);
    }
}
