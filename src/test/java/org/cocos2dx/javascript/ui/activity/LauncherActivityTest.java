/*
 * Tests the launcher's consent dialog and the policy screens under Robolectric. Accepting saves
 * privacyPass and opens AppActivity, and a later launch then skips the dialog. Declining closes
 * the launcher with nothing saved or started. The policy link in the dialog text opens
 * PrivacyPolicyActivity, whose buttons open the two list screens. Each of the three screens loads
 * its own asset page, and that page must exist in the assets.
 */
package org.cocos2dx.javascript.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.penghe.mgqr.vivo.R;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.util.SPUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private static String nextStarted(Activity activity) {
        // getNextStartedActivity removes and returns the oldest intent not yet read, so two calls
        // read two starts in order; with none started it returns null and this line throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void acceptSavesConsentAndLaterLaunchesSkipTheDialog() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The dialog the launcher showed during setup, while no consent was saved yet.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.textView_content);
        // Compared as plain strings, so any spans in the text are ignored.
        assertEquals(launcher.getString(R.string.userNoteContent), content.getText().toString());
        dialog.findViewById(R.id.button_accept).performClick();
        // Reads the flag back as the stored Boolean, with false as the default when nothing was
        // saved.
        assertTrue((boolean) SPUtil.get(launcher, "privacyPass", false));
        assertEquals(AppActivity.class.getName(), nextStarted(launcher));

        // Clears the recorded dialog, so the assertNull below sees only a dialog shown by the
        // second launch.
        ShadowDialog.reset();
        LauncherActivity again = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(AppActivity.class.getName(), nextStarted(again));
        // With consent saved, the second launch opens AppActivity and finishes itself without a
        // dialog.
        assertTrue(again.isFinishing());
    }

    @Test
    public void declineClosesAndSavesNothing() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_decline).performClick();
        assertTrue(launcher.isFinishing());
        // Robolectric gives each test fresh preferences, so false here means declining wrote
        // nothing.
        assertFalse((boolean) SPUtil.get(launcher, "privacyPass", false));
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void policyLinkOpensPolicyWhoseButtonsOpenTheLists() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Spanned text = (Spanned) ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView_content)).getText();
        // Takes the first ClickableSpan; the next check ties its covered text to the
        // userNotePrivacy string.
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals(launcher.getString(R.string.userNotePrivacy),
                text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
        // The view passed is null, so this passes only if the span's handler never reads its
        // argument.
        link.onClick(null);
        assertEquals(PrivacyPolicyActivity.class.getName(), nextStarted(launcher));

        // Built directly rather than from the recorded intent; it only has to show its two
        // buttons.
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        policy.findViewById(R.id.button_list_personal).performClick();
        assertEquals(ListPersonalInfoActivity.class.getName(), nextStarted(policy));
        policy.findViewById(R.id.button_list_sdk).performClick();
        // Each start is read right after its click, so the two intents are not confused.
        assertEquals(ListThirdShareActivity.class.getName(), nextStarted(policy));
    }

    @Test
    public void eachScreenLoadsItsAssetPage() throws Exception {
        Object[][] pages = {
                {PrivacyPolicyActivity.class, "privacy_policy.html"},
                {ListPersonalInfoActivity.class, "list_personal_info.html"},
                {ListThirdShareActivity.class, "list_sdk_share.html"},
        };
        for (Object[] page : pages) {
            // The unchecked cast is needed because the table stores the classes as Object.
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<Activity>) page[0]).setup().get();
            FrameLayout container = screen.findViewById(R.id.web_view_container);
            // The WebView is expected as the container's first child, which is where
            // PrivacyPolicyActivity adds it.
            assertEquals("file:///android_asset/" + page[1], shadowOf((WebView) container.getChildAt(0)).getLastLoadedUrl());
            // open throws IOException if the page is not packaged; the stream is closed at once
            // because only its existence matters.
            screen.getAssets().open((String) page[1]).close();
        }
    }
}
