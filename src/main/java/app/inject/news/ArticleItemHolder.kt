/*
 * Loads one article from the news repository into the view model's streams, and builds the actions
 * the article screen uses: back navigation, sharing and a large-font toggle. Each action does its
 * work in onBackPressed, so the caller chooses when it runs. The font setting is kept in
 * LARGE_FONT preferences and turned into text sizes by applyFontScale, including the text in the
 * recycler's point rows.
 */
package app.inject.news

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.DateTimeHelper
import app.base.ActivityAction
import app.base.BasePresenter
import app.ids.ViewIds
import app.navigation.ScreenNavigator
import com.taltalin.scores.R
import com.taltalin.scores.data.news.NewsRepository
import com.taltalin.scores.data.news.cache.Article
import javax.inject.Inject

class ArticleItemHolder @Inject constructor(
    private val viewModel: ArticleViewModel,
    private val screenNavigator: ScreenNavigator,
    private val newsRepository: NewsRepository,
    private val dateTimeHelper: DateTimeHelper) :
    BasePresenter(),
    ActivityAction {

    /**
     * Sizes are fixed sp bases times the multiplier, e.g. 1.2 makes the 24 sp header 28.8 sp.
     */
    fun applyFontScale(itemView: View, fontSizeMultiplier: Float) {
        val recyclerTopPoints =
            itemView.findViewById<RecyclerView>(ViewIds.recyclerTopPoints)
        // The count is taken once, so only point rows already present as child views of the
        // recycler are resized.
        val pointsChildCount: Int = recyclerTopPoints.childCount

        itemView.findViewById<TextView>(ViewIds.txtHeader)
            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 24 * fontSizeMultiplier)

        itemView.findViewById<TextView>(ViewIds.txtSubheader)
            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 16 * fontSizeMultiplier)

        itemView.findViewById<TextView>(ViewIds.txtTimeAuthor)
            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 * fontSizeMultiplier)

        itemView.findViewById<TextView>(ViewIds.txtImageCaption)
            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 * fontSizeMultiplier)

        itemView.findViewById<TextView>(ViewIds.txtNewsBody)
            .setTextSize(TypedValue.COMPLEX_UNIT_SP, 14 * fontSizeMultiplier)

        if (pointsChildCount > 0) {
            for (i in 0 until pointsChildCount) {
                recyclerTopPoints.getChildAt(i)
                    .findViewById<TextView>(ViewIds.txtNewsPoint)
                    .setTextSize(TypedValue.COMPLEX_UNIT_SP, 14 * fontSizeMultiplier)
            }
        }
    }

    // Strips the brackets and the last character, then splits the points on "|"
    fun parseSummaries(summaries: String): ArrayList<String> {
        val regex = summaries
            .replace("[", "")
            .replace("]", "")
        // For example "[a|b|]" becomes "a|b|", then "a|b", then ["a", "b"]; an empty input gives a
        // list holding one empty string.
        return ArrayList(regex.dropLast(1).split("|"))
    }

    /**
     * Removes brackets, keeps only the text before the first pipe and uppercases the first letter,
     * so "[big win|extra]" becomes "Big win".
     */
    fun cleanTitle(title: String): String {
        return title
            .replace("[", "")
            .replace("]", "")
            .run {
                if (contains("|"))
                    this.substringBefore("|")
                else
                    this
            }
            .capitalize()
    }

    fun loadArticle(articleId: Long) {
        // The lambdas pass true and later false to the loading consumer, send the article to the
        // article stream, and send any error to an error consumer tied to the
        // failed_to_get_article message.
        disposables.b(
            newsRepository.getArticle(articleId)
                .j { viewModel.createLoadingConsumer().c(true) }
                .f { viewModel.createLoadingConsumer().c(false) }
                .p(
                    { viewModel.getArticleStream().c(it) },
                    { viewModel.createErrorConsumer(R.string.failed_to_get_article).c(it) }
                )
        )
    }

    fun getDateTimeHelper(): DateTimeHelper {
        return dateTimeHelper
    }

    fun getPreferences(activity: Activity): SharedPreferences? {
       // The same name, LARGE_FONT, is used for the preferences file and for the boolean key
       // inside it.
       return activity.getSharedPreferences("LARGE_FONT", Context.MODE_PRIVATE)
    }

    override fun onBackPressed(activity: Activity) {
        screenNavigator.popToRoot()
    }

    fun createShareAction(article: Article?, context: Context): ActivityAction {
        return ShareAction(article, context)
    }

    class ShareAction(
        private val article: Article?,
        private val context: Context
    ) : ActivityAction {
        /**
         * Opens a chooser for a plain-text send with the subtitle as subject and the URL as text;
         * a null article leaves both extras null.
         */
        override fun onBackPressed(activity: Activity) {
            Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, article?.articleEntity?.subtitle)
                putExtra(Intent.EXTRA_TEXT, article?.articleEntity?.url)
                context.startActivity(Intent.createChooser(this, context.getString(R.string.share)))
            }
        }
    }

    // Flips the stored large-font setting and rescales the article text to match
    fun createFontSizeToggle(itemView: View) = object : ActivityAction {
        override fun onBackPressed(activity: Activity) {
            val preferences = this@ArticleItemHolder.getPreferences(activity)
            // Reads the stored flag, defaulting to false, and inverts it; e.g. false becomes true
            // and selects the 1.2 multiplier.
            val newLargeFont = !preferences?.getBoolean("LARGE_FONT", false)!!
            val fontSizeMultiplier = if (newLargeFont) 1.2f else 1.0f
            // The new flag is saved before rescaling, so the next toggle starts from it; apply()
            // writes it in the background.
            this@ArticleItemHolder.getPreferences(activity)!!.edit()
                .putBoolean("LARGE_FONT", newLargeFont)
                .apply()
            this@ArticleItemHolder.applyFontScale(itemView, fontSizeMultiplier)
        }
    }
}
