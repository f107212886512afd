/*
 * Runs the news section through the real main activity, reusing MotorsportJobsTest's start, nav
 * and settle. openNews polls until the article list fills, since the remote config fetch and the
 * article load finish asynchronously. The flag test sets the stubs.remoteConfig system property
 * before launch and forces a fetch. Its finally block clears the property and fetches again, so
 * later tests in the same JVM get the default config.
 */
package com.taltalin.scores.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.taltalin.scores.AppHost;
import com.taltalin.scores.R;
import com.taltalin.scores.motorsport.MotorsportJobsTest;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** News from the sports screen's nav strip: the article list behind the news_enabled flag, an article, sharing it. */
@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest {

    /** Opens News and waits for the remote config fetch (through the stand-in) and the article list. */
    static Activity openNews() throws Exception {
        Activity activity = MotorsportJobsTest.start();
        MotorsportJobsTest.nav(activity, "News");
        // Polls for up to 40 seconds, sleeping 500 ms and settling each turn; if the list never
        // fills the loop just ends and the assertions that follow fail.
        long deadline = System.currentTimeMillis() + 40_000;
        RecyclerView list = activity.findViewById(R.id.recyclerNews);
        while (list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(500);
            AppHost.settle();
        }
        MotorsportJobsTest.settle(activity);
        return activity;
    }

    @Test
    public void articleListTopStoryFirst() throws Exception {
        Activity activity = openNews();
        List<String> texts = AppHost.visibleTexts(activity);
        // The top story must appear, and the other article must come after it in the visible
        // texts.
        int top = texts.indexOf("Arsenal go top after derby win");
        int next = texts.indexOf("Medvedev reaches the semifinal");
        assertTrue(texts.toString(), top >= 0 && next > top);
        RecyclerView list = activity.findViewById(R.id.recyclerNews);
        assertEquals(3, list.getAdapter().getItemCount());
        // Three articles, and the first row, the top story, has view type 1.
        assertEquals(1, list.getAdapter().getItemViewType(0));
    }

    @Test
    public void newsSwitchedOffShowsNoNews() throws Exception {
        // news_enabled is set to false in the config that the fetch below receives.
        System.setProperty("stubs.remoteConfig", "{\"news_enabled\": \"false\"}");
        try {
            Activity activity = MotorsportJobsTest.start();
            // Fetching after start and before opening News makes the flag current when the section
            // loads.
            fetchRemoteConfig();
            MotorsportJobsTest.nav(activity, "News");
            long deadline = System.currentTimeMillis() + 40_000;
            // Same 40-second poll, waiting for the no-news view to become visible.
            while (activity.findViewById(R.id.noNewsView).getVisibility() != View.VISIBLE && System.currentTimeMillis() < deadline) {
                Thread.sleep(500);
                AppHost.settle();
            }
            MotorsportJobsTest.settle(activity);
            assertTrue(AppHost.visibleTexts(activity).toString(), AppHost.visibleTexts(activity).contains(activity.getString(R.string.no_news)));
        } finally {
            // Runs even when an assertion fails, restoring the default config for tests that
            // follow.
            System.clearProperty("stubs.remoteConfig");
            fetchRemoteConfig();
        }
    }

    /** Fetches the stand-in's entries now: Remote Config keeps a fetch for 12 hours, for this JVM's other tests too. */
    private static void fetchRemoteConfig() {
        // A minimum fetch interval of 0 stops a cached fetch from being reused; the loop settles
        // until the task completes and does not give up if it never does.
        Task<Void> fetch = FirebaseRemoteConfig.getInstance().fetch(0);
        while (!fetch.isComplete()) AppHost.settle();
    }

    @Test
    public void articleShowsTextImageAndSummary() throws Exception {
        Activity activity = openNews();
        ((RecyclerView) activity.findViewById(R.id.recyclerNews)).getChildAt(1).performClick();
        MotorsportJobsTest.settle(activity);
        List<String> texts = AppHost.visibleTexts(activity);
        assertTrue(texts.toString(), texts.contains("Medvedev reaches the semifinal"));
        assertTrue(texts.toString(), texts.contains("Tennis"));
        // The article body begins with the title followed by a full stop.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Medvedev reaches the semifinal.")));
        assertTrue(texts.toString(), texts.contains("Picture for Medvedev reaches the semifinal"));
        assertTrue(texts.toString(), texts.contains("Reaction from both camps"));
    }

    /** The stand-in serves article 9003 without an image caption. */
    @Test
    public void articleWithoutACaptionShowsItsText() throws Exception {
        Activity activity = openNews();
        RecyclerView list = activity.findViewById(R.id.recyclerNews);
        list.scrollToPosition(2);
        MotorsportJobsTest.settle(activity);
        // After scrolling, child indexes no longer match adapter positions, so the row is looked
        // up by adapter position.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        MotorsportJobsTest.settle(activity);
        List<String> texts = AppHost.visibleTexts(activity);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Lakers sign a new guard.")));
    }

    @Test
    public void shareSendsTheArticle() throws Exception {
        Activity activity = openNews();
        ((RecyclerView) activity.findViewById(R.id.recyclerNews)).getChildAt(0).performClick();
        MotorsportJobsTest.settle(activity);
        View share = activity.findViewById(R.id.btnEnd);
        share.performClick();
        // Share starts a chooser; the SEND intent sits inside it as EXTRA_INTENT, carrying the
        // article's URL and its subject.
        Intent chooser = shadowOf(activity.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("http://localhost:8765/news/9001", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Arsenal go top after derby win: the details", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
