/*
 * Runs the vivo switch against a local MockWebServer. Each test points SwVivo.baseUrl at the
 * server, queues one answer, starts AppActivity and waits until LoginActivity is started. The
 * tests check the request path and body, the switchEnable result for each kind of answer, and how
 * extractValueFromJson follows a key path.
 */
package org.cocos2dx.javascript.switch_df;

import android.content.Intent;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.ui.activity.LoginActivity;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SwVivoTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void pointAtServer() throws Exception {
        server.start();
        SwVivo.baseUrl = server.url("").toString().replaceAll("/$", "");
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** Starts the game against the answer and waits until the switch has opened LoginActivity. */
    private AppActivity startWith(MockResponse answer) throws Exception {
        server.enqueue(answer);
        AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
        Intent next = null;
        // Polls up to 200 times at 50 ms, about 10 seconds. Idling the main looper lets the
        // switch's runOnUiThread call run, and getNextStartedActivity removes each intent it
        // returns.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
            next = shadowOf(game).getNextStartedActivity();
        }
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return game;
    }

    @Test
    public void startPostsGameIdThenOpensLogin() throws Exception {
        startWith(new MockResponse().setBody("{\"data\":{\"testDv\":false,\"area\":\"上海\"}}"));
        // Returns the first request the server received, which is the switch post made by
        // startWith.
        RecordedRequest request = server.takeRequest();
        assertEquals("/switch", request.getPath());
        // SwVivo's params hold only gameId; the expected body also wraps them under data next to
        // opCode 1.
        assertEquals("{\"opCode\":1,\"data\":{\"gameId\":100200}}", request.getBody().readUtf8());
    }

    @Test
    public void switchEnableFollowsTheAnswer() throws Exception {
        // Expected results: testDv true gives true with either area. With testDv false, 上海 gives
        // true and 北京 gives false. A 500 status or a body that is not JSON gives false.
        Object[][] cases = {
                {new MockResponse().setBody("{\"data\":{\"testDv\":true,\"area\":\"北京\"}}"), true},
                {new MockResponse().setBody("{\"data\":{\"testDv\":false,\"area\":\"北京\"}}"), false},
                {new MockResponse().setBody("{\"data\":{\"testDv\":false,\"area\":\"上海\"}}"), true},
                {new MockResponse().setResponseCode(500), false},
                {new MockResponse().setBody("not json"), false},
        };
        // Each case starts a new activity with its own switch and takes the next queued answer, so
        // no state carries over between cases.
        for (Object[] c : cases) {
            assertEquals(c[1], startWith((MockResponse) c[0]).getSw().switchEnable());
        }
    }

    @Test
    public void extractValueFromJsonWalksThePath() throws Exception {
        SwVivo sw = new SwVivo();
        JSONObject json = new JSONObject("{\"a\":{\"b\":5}}");
        // A numeric leaf comes back as its string form, 5 becoming "5".
        assertEquals("5", sw.extractValueFromJson(json, new String[]{"a", "b"}));
        // Keys left over after reaching a value that is not an object are ignored, so the result
        // is still "5".
        assertEquals("5", sw.extractValueFromJson(json, new String[]{"a", "b", "c"}));
        // An empty path gives the whole object's toString().
        assertEquals(json.toString(), sw.extractValueFromJson(json, new String[]{}));
        // A missing key throws JSONException, which onWebRequestSuccess catches before resetting
        // the cached data.
        assertThrows(JSONException.class, () -> sw.extractValueFromJson(json, new String[]{"a", "x"}));
    }
}
