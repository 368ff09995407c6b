/*
 * Drives the two-screen rating dialog. A rating on the first included layout hides it and shows
 * the second, whose title and single visible action button depend on the rating. That button
 * either starts a feedback mail chooser or opens the store listing. It then calls the completion
 * callback once and dismisses the dialog. Each test starts from a freshly shown dialog built in
 * @Before, and lookups go through the include roots because both screens reuse ids such as tv_bad.
 */
package com.lanbenix.ratemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.MailTo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {
    private static final String APP_ID = "com.example.rated";

    private AppCompatActivity activity;
    private RateDialog dialog;
    /**
     * Counts calls of the completion callback passed to create; the tests expect 1 after an action
     * and 0 otherwise.
     */
    private int done;

    @Before
    public void showDialog() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The callback returns Unit.INSTANCE because a Kotlin function type is being implemented
        // from Java.
        dialog = RateDialog.Companion.create(activity, APP_ID, () -> {
            done++;
            return Unit.INSTANCE;
        });
        dialog.show();
    }

    /**
     * Returns the root of an included layout inside the dialog's window; first and second search
     * below it.
     */
    private View screen(int include) {
        return dialog.getDialog().findViewById(include);
    }

    private View first(int id) {
        return screen(R.id.content_first).findViewById(id);
    }

    private View second(int id) {
        return screen(R.id.content_second).findViewById(id);
    }

    /**
     * Idling after the click runs posted work, such as dismissal or an activity start, before the
     * asserts.
     */
    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Asserts the second screen is showing, its title is the given string, and exactly one of the
     * three action buttons, the given one, is visible.
     */
    private void assertState(int title, int button) {
        assertEquals(View.GONE, screen(R.id.content_first).getVisibility());
        assertEquals(View.VISIBLE, screen(R.id.content_second).getVisibility());
        assertEquals(activity.getString(title), ((TextView) second(R.id.title)).getText().toString());
        for (int id : new int[] {R.id.btn_ask, R.id.btn_send, R.id.btn_give}) {
            assertEquals(id == button ? View.VISIBLE : View.GONE, second(id).getVisibility());
        }
    }

    @Test
    public void badLeadsToFeedbackMailWithTheAppNameAsSubject() {
        click(first(R.id.tv_bad));
        assertState(R.string.ask_title, R.id.btn_ask);
        assertTrue(second(R.id.tv_bad).isSelected());

        click(second(R.id.btn_ask));

        // The mail intent is wrapped in a chooser, so the SENDTO intent is read from EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // MailTo.parse splits the mailto URI so that recipient, body and subject can be compared
        // one by one.
        MailTo mailTo = MailTo.parse(mail.getData().toString());
        assertEquals(activity.getString(R.string.feedback_email), mailTo.getTo());
        assertEquals(activity.getString(R.string.feedback_body), mailTo.getBody());
        assertEquals("Logo Maker", mailTo.getSubject());
        assertEquals(1, done);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void excellentOpensTheStoreListing() {
        click(first(R.id.tv_excellent));
        assertState(R.string.give_title, R.id.btn_give);

        click(second(R.id.btn_give));

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=" + APP_ID), store.getData());
        assertEquals(1, done);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void storeFallsBackToTheWebLinkWhenNoStoreAppAnswers() {
        // With checkActivities on, starting an intent that no activity resolves fails. Only the
        // web VIEW intent is registered, so the market intent has no handler and the dialog must
        // fall back to the web link.
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=" + APP_ID);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        click(first(R.id.tv_excellent));
        click(second(R.id.btn_give));

        assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
        assertEquals(1, done);
    }

    @Test
    public void secondRowChangesTheAnswerAndReopeningStartsOver() {
        click(first(R.id.tv_bad));
        // The second screen has its own rating row, and picking there switches title, button and
        // selection without going back.
        click(second(R.id.tv_good));
        assertState(R.string.send_title, R.id.btn_send);
        assertTrue(second(R.id.tv_good).isSelected());
        assertFalse(second(R.id.tv_bad).isSelected());

        // Showing the dialog again resets it to the first screen. done stays 0 because no action
        // button was pressed.
        dialog.show();

        assertEquals(View.VISIBLE, screen(R.id.content_first).getVisibility());
        assertEquals(View.GONE, screen(R.id.content_second).getVisibility());
        assertEquals(0, done);
    }
}
