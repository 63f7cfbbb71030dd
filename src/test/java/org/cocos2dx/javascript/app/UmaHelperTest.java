/*
 * Checks that an analytics event sent while the game activity runs reaches the analytics SDK's
 * local database. It sends a level_start event with level 3 and pauses the activity. It then polls
 * up to 200 times at 100 ms, about 20 seconds, for a ua.db file that has a row for that event in
 * table __et.
 */
package org.cocos2dx.javascript.app;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.GameApp;
import org.cocos2dx.javascript.switch_df.SwVivo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.Collections;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UmaHelperTest {
    @Test
    public void eventWithResumeAndPauseIsRecordedByUmeng() throws Exception {
        // Keeps the switch request away from any outside server; the value is static, so it
        // carries over between tests.
        SwVivo.baseUrl = "http://localhost:1";
        ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class).setup();
        GameApp.instance.getUmaHelper().umaEvent("level_start", Collections.singletonMap("level", 3));
        // Pausing runs onUmaPause. The test expects the event in the database only after this
        // pause.
        game.pause();
        File db = GameApp.instance.getDatabasePath("ua.db");
        boolean recorded = false;
        for (int i = 0; i < 200 && !recorded; i++) {
            Thread.sleep(100);
            // Runs work posted to the main looper, which does not run on its own between sleeps
            // under Robolectric.
            shadowOf(getMainLooper()).idle();
            if (db.exists()) {
                // Opened read-only. Try-with-resources closes both the cursor and the database
                // every round, so repeated polls hold no handles.
                try (SQLiteDatabase d = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                     Cursor c = d.rawQuery("SELECT __e FROM __et WHERE __e = ?", new String[]{"level_start"})) {
                    recorded = c.getCount() > 0;
                }
            }
        }
        assertTrue(recorded);
    }
}
