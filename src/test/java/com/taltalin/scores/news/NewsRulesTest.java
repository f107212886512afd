/*
 * Builds NewsRepository over an in-memory Room database and an anonymous NewsApiService that
 * returns three articles out of date order, or fails while networkDown is set. getArticles emits
 * the cached list first and then the network's list once stored. NewsPresenter then turns the
 * network list into rows, with a dynamic proxy as its navigator. Setting networkDown afterwards
 * checks that both emissions fall back to what the first call cached.
 */
package com.taltalin.scores.news;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;
import com.taltalin.scores.controller.news.NewsPresenter;
import com.taltalin.scores.controller.news.NewsViewModel;
import com.taltalin.scores.data.news.NewsRepository;
import com.taltalin.scores.data.news.api.NewsApiService;
import com.taltalin.scores.data.news.api.NewsRequester;
import com.taltalin.scores.data.news.api.response.ArticleResponse;
import com.taltalin.scores.data.news.api.response.ArticlesResponse;
import com.taltalin.scores.data.news.cache.article.ArticleEntity;
import com.taltalin.scores.data.news.cache.article.DbArticleService;
import com.taltalin.scores.data.news.cache.articleContent.DbArticleContentService;
import com.taltalin.scores.database.AppDatabase;
import com.taltalin.scores.ui.customListItem.CustomListItem;
import com.taltalin.scores.ui.customListItem.FeaturedNewsListItem;
import com.taltalin.scores.ui.navigation.ScreenNavigator;
import com.taltalin.scores.utils.dateTime.DateTimeHelperImpl;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The news repository's cache-then-network order and fallback, the list's order and its top-story rows. */
@RunWith(RobolectricTestRunner.class)
public class NewsRulesTest {

    /**
     * Read on each API call, so setting it switches the same repository from online to failing.
     */
    private boolean networkDown;

    /**
     * The id fills the title, subtitle, link and image name; published is in epoch seconds.
     */
    private static ArticlesResponse article(long id, long published, boolean topStory, String category) {
        return new ArticlesResponse(id, "Title " + id, "Desk", "published", "Sub " + id, published,
                Arrays.asList(category), "http://localhost/news/" + id, "a" + id + ".png", topStory, false);
    }

    @Test
    public void newestFirstTopStoriesFeaturedAndCacheWhenOffline() {
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).allowMainThreadQueries().build();
        long now = System.currentTimeMillis() / 1000;
        NewsApiService api = new NewsApiService() {
            @Override
            public Single<List<ArticlesResponse>> getArticles(String languageId, long from, long until) {
                // Returned as 9002, 9001, 9003; by age 9001 (2 hours) is newest, then 9002 (1 day)
                // and 9003 (2 days), so the expected 9001, 9002, 9003 proves a sort.
                return networkDown ? Single.error(new IOException("offline")) : Single.just(Arrays.asList(
                        article(9002, now - 86400, false, "tennis"), article(9001, now - 7200, true, "football"),
                        article(9003, now - 2 * 86400, false, "basketball")));
            }

            @Override
            public Single<List<ArticlesResponse>> getArticles(String languageId, long from, long until, long since) {
                // The overload with since returns the same list, whichever the repository calls.
                return getArticles(languageId, from, until);
            }

            @Override
            public Single<ArticleResponse> getArticle(String languageId, long articleId) {
                // Fails on every call; the test requests no single article.
                return Single.error(new IOException("not used"));
            }
        };
        NewsRepository repository = new NewsRepository(Schedulers.trampoline(), () -> new NewsRequester(api),
                () -> new DbArticleService(db), () -> new DbArticleContentService(db), new DateTimeHelperImpl(),
                RuntimeEnvironment.getApplication());

        List<List<ArticleEntity>> online = repository.getArticles().toList().blockingGet();
        // Two emissions: the empty cache, then the network list sorted newest first.
        assertEquals(2, online.size());
        assertEquals(0, online.get(0).size());
        assertEquals(Arrays.asList(9001L, 9002L, 9003L), ids(online.get(1)));

        // A dynamic proxy fills the ScreenNavigator parameter, and every call on it returns null.
        ScreenNavigator navigator = (ScreenNavigator) Proxy.newProxyInstance(ScreenNavigator.class.getClassLoader(),
                new Class<?>[] {ScreenNavigator.class}, (proxy, method, args) -> null);
        List<CustomListItem> rows = new NewsPresenter(new NewsViewModel(), navigator, repository, new DateTimeHelperImpl())
                .createArticlesList(online.get(1));
        // The top story, which is also the newest, becomes row type 1 with its categories carried
        // over; the other two are type 14.
        assertEquals(Arrays.asList(1, 14, 14), Arrays.asList(rows.get(0).getType(), rows.get(1).getType(), rows.get(2).getType()));
        assertEquals(Arrays.asList("football"), ((FeaturedNewsListItem) rows.get(0)).getCategories());

        networkDown = true;
        List<List<ArticleEntity>> offline = repository.getArticles().toList().blockingGet();
        assertEquals(2, offline.size());
        // Offline, both emissions hold the cached articles in the same newest-first order.
        assertEquals(Arrays.asList(9001L, 9002L, 9003L), ids(offline.get(0)));
        assertEquals(Arrays.asList(9001L, 9002L, 9003L), ids(offline.get(1)));
        db.close();
    }

    /**
     * Article ids in list order, for order-sensitive comparison.
     */
    private static List<Long> ids(List<ArticleEntity> articles) {
        List<Long> ids = new ArrayList<>();
        for (ArticleEntity a : articles) ids.add(a.getId());
        return ids;
    }
}
