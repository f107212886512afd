/*
 * Turns a list of FootballFixture records into compact match rows for a RecyclerView, one
 * list_item_small_match view per holder. FixtureViewHolder.bind reads the nested fixture fields to
 * set labels, score or kickoff time, status icons, winner typefaces, kit colour tints and the
 * favourite button, and wires row and button clicks to the FixtureActionListener. Favourite
 * toggling writes the new set back onto the same FootballFixture held in data and then calls
 * notifyItemChanged, so the rebind reads the updated state. The optional DiscoveryListener gets
 * the favourite button of the row at position 0 once and is then dropped.
 */
package app.fixtures2

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.ids.ViewIds.btnFavourite
import app.ids.ViewIds.imgAwayLogo
import app.ids.ViewIds.imgHomeLogo
import app.ids.ViewIds.statusView
import app.ids.ViewIds.txtAwayTeam
import app.ids.ViewIds.txtHomeTeam
import app.ids.ViewIds.txtKickoffTimeFootball
import app.ids.ViewIds.txtMatchDate
import app.ids.ViewIds.txtMatchType
import app.ids.ViewIds.txtPenaltyResult
import app.matchstatus.ScoresCentralConstants
import com.taltalin.scores.R
import com.taltalin.scores.data.football.footballFixture.cache.fixture.FootballFixture
import com.taltalin.scores.data.football.match.cache.favourite.FavouriteMatchEntity

/**
 * data is read by position and never replaced, coverage is forwarded unchanged with every match
 * click, and showDateLabel decides whether a blank competition label is swapped for the kickoff
 * date.
 */
class FixtureAdapter(
    private val data: List<FootballFixture>,
    private val coverage: Int,
    private val context: Context,
    private val listener: FixtureActionListener,
    private val showDateLabel: Boolean,
    private var dataSetListener: DiscoveryListener?
) : RecyclerView.Adapter<FixtureAdapter.FixtureViewHolder>() {

    /**
     * Receives row events: match clicks carry the id as a string, adds carry the id and kickoff
     * timestamp, and removals carry the stored FavouriteMatchEntity.
     */
    interface FixtureActionListener {
        fun onMatchClicked(matchId: String, coverage: Int)
        fun onFavouriteAdded(matchId: Long, kickoffTime: Long)
        fun onFavouriteRemoved(favouriteFixture: FavouriteMatchEntity)
    }

    /**
     * Handed the favourite button of the first bound row; called at most once per adapter because
     * the adapter clears its reference right after the call.
     */
    interface DiscoveryListener {
        fun discover(viewToDiscover: View)
    }

    /**
     * Every row uses the same layout; attachToRoot is false because RecyclerView attaches the view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FixtureViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_small_match, parent, false)
        return FixtureViewHolder(view)
    }

    override fun onBindViewHolder(holder: FixtureViewHolder, position: Int) {
        val fixture = data[position]
        holder.bind(fixture, listener)
    }

    override fun getItemCount(): Int = data.size


    /**
     * Inner so it can read coverage, showDateLabel and dataSetListener and call notifyItemChanged.
     * Views are looked up on every bind, and because holders are recycled, visibility and text are
     * set explicitly so a row does not keep the previous fixture's state.
     */
    inner class FixtureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        /**
         * Order matters: later steps overwrite the statusView and txtMatchType visibility chosen
         * earlier, so the live and finished status checks have the final say when they match.
         * Throws if fixture, availableGame or gameStatus is null, if hasGoneToPenalties is null
         * when reached, or if a kit colour string is not accepted by Color.parseColor.
         */
        fun bind(
            footballFixture: FootballFixture,
            listener: FixtureActionListener
        ) {
            itemView.findViewById<TextView>(txtMatchType).text = footballFixture.fixture?.gamePeriod
            itemView.findViewById<AppCompatImageButton>(btnFavourite).visibility = View.VISIBLE

            // Discover the first item
            if (adapterPosition == 0) {
                // Clearing the field after the call means the listener fires only the first time
                // position 0 is bound, not on later rebinds or when scrolling back.
                dataSetListener?.discover(itemView.findViewById<AppCompatImageButton>(btnFavourite))
                dataSetListener = null
            }

            if (showDateLabel) {
                // Reads the gamePeriod text assigned just above, so a null or blank gamePeriod
                // counts as a missing label.
                if (itemView.findViewById<TextView>(txtMatchType).text.isBlank()) {
                    // If comp label is missing, show date label
                    itemView.findViewById<TextView>(txtMatchDate).text =
                        footballFixture.fixture?.kickoffDate
                    itemView.findViewById<TextView>(txtMatchDate).visibility = View.VISIBLE

                    itemView.findViewById<AppCompatImageView>(statusView).visibility = View.GONE
                    itemView.findViewById<TextView>(txtMatchType).visibility = View.GONE
                } else {
                    // If comp label filled, hide date label
                    itemView.findViewById<TextView>(txtMatchDate).text = ""
                    itemView.findViewById<AppCompatImageView>(statusView).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(txtMatchType).visibility = View.VISIBLE

                    itemView.findViewById<TextView>(txtMatchDate).visibility = View.GONE
                }

            } else {
                // Without the date label option the date is hidden even when the competition label
                // is blank.
                itemView.findViewById<TextView>(txtMatchDate).visibility = View.GONE
                itemView.findViewById<AppCompatImageView>(statusView).visibility = View.VISIBLE
                itemView.findViewById<TextView>(txtMatchType).visibility = View.VISIBLE

            }



            // Overrides the branch above: a blank label hides the icon but keeps its space
            // (INVISIBLE), so with showDateLabel and a blank label the icon goes from GONE to
            // INVISIBLE.
            itemView.findViewById<ImageView>(statusView).visibility =
                if (itemView.findViewById<TextView>(txtMatchType).text.isBlank()) View.INVISIBLE else View.VISIBLE

            // If the match is deactivated, don't allow it to be clicked but change the UI.
            if (footballFixture.fixture?.availableGame!!) {
                // Display overlay full background
                itemView.findViewById<View>(ViewIds.backgroundOverlay).visibility = View.VISIBLE

                // Disables click events
                itemView.setOnClickListener(null)
            } else {
                // Hide overlay here
                itemView.findViewById<View>(ViewIds.backgroundOverlay).visibility = View.GONE

                // Allow clicking other matches as long as not deactivated
                itemView.setOnClickListener {
                    // When availableGame is false the row is clickable and reports the match; when
                    // it is true the overlay is shown and the click listener cleared, so no click
                    // reaches the listener.
                    notifyFixtureClicked(listener, footballFixture)
                }
            }

            // A gameStatus of exactly 1 puts kickoffTime in the score slot; any other value shows
            // the formatted home and away score, with the penalty line only when
            // hasGoneToPenalties is true.
            if (footballFixture.fixture?.gameStatus == 1) {
                // Sets the kickoff time
                itemView.findViewById<TextView>(txtKickoffTimeFootball).text =
                    footballFixture.fixture?.kickoffTime
                // Hidden here so a recycled row that last showed a penalty result does not keep
                // it.
                itemView.findViewById<TextView>(txtPenaltyResult).visibility = View.GONE
            } else {
                // Sets the match score
                itemView.findViewById<TextView>(txtKickoffTimeFootball).text = String.format(
                    itemView.context.getString(R.string.formatted_score),
                    footballFixture.fixture?.homeScore,
                    footballFixture.fixture?.awayScore
                )

                // Penalty result
                if (footballFixture.fixture?.hasGoneToPenalties!!) {
                    itemView.findViewById<TextView>(txtPenaltyResult).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(txtPenaltyResult).text =
                        footballFixture.fixture?.penaltyResultText
                } else {
                    itemView.findViewById<TextView>(txtPenaltyResult).visibility = View.GONE
                }
            }


            // For statuses in LIVE_GAME_STATUS the icon and label are hidden first and the
            // coverage value decides whether an icon comes back: "low" and "post" each set their
            // own drawable and show it, while "live", null or any other value leave both hidden.
            if (ScoresCentralConstants.LIVE_GAME_STATUS.contains(footballFixture.fixture?.gameStatus!!.toLong())) {
                // Coverage icon depending on the coverage metadata
                itemView.findViewById<AppCompatImageView>(statusView).visibility = View.GONE
                itemView.findViewById<TextView>(txtMatchType).visibility = View.GONE
                when (footballFixture.fixture?.coverageMetaData) {
                    "live" -> {
                        // Nothing to change for live coverage
                    }
                    "low" -> {
                        itemView.findViewById<AppCompatImageView>(statusView)
                            .setImageDrawable(
                                ContextCompat.getDrawable(
                                    itemView.context,
                                    R.drawable.ic_low_coverage
                                )
                            )
                        itemView.findViewById<AppCompatImageView>(statusView).visibility =
                            View.VISIBLE
                        itemView.findViewById<TextView>(txtMatchType).visibility = View.GONE
                    }
                    "post" -> {
                        itemView.findViewById<AppCompatImageView>(statusView)
                            .setImageDrawable(
                                ContextCompat.getDrawable(
                                    itemView.context,
                                    R.drawable.ic_result_only
                                )
                            )
                        itemView.findViewById<AppCompatImageView>(statusView).visibility =
                            View.VISIBLE
                        itemView.findViewById<TextView>(txtMatchType).visibility = View.GONE
                    }
                }
            }

            // Runs after the live block, so a status present in both sets ends with the circle
            // icon and a visible label.
            if (ScoresCentralConstants.FINISHED_GAME_STATUS.contains(footballFixture.fixture?.gameStatus!!.toLong())) {
                // Show the general status icon
                itemView.findViewById<AppCompatImageView>(statusView).setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.circle
                    )
                )
                itemView.findViewById<AppCompatImageView>(statusView).visibility =
                    View.VISIBLE
                itemView.findViewById<TextView>(txtMatchType).visibility =
                    View.VISIBLE
            }

            // Home team
            itemView.findViewById<TextView>(txtHomeTeam).text =
                footballFixture.fixture?.homeTeamName

            // Away Team
            itemView.findViewById<TextView>(txtAwayTeam).text =
                footballFixture.fixture?.awayTeamName

            // Match result UI update
            val match = footballFixture.fixture!!
            // matchResult 0 bolds the home name, 1 bolds the away name, and any other value leaves
            // both normal; each branch sets both views so a recycled row loses an earlier bold.
            if (match.matchResult == 0L) {
                // If home won, set home to bold
                itemView.findViewById<TextView>(txtHomeTeam).setTypeface(null, Typeface.BOLD)
                itemView.findViewById<TextView>(txtAwayTeam).setTypeface(null, Typeface.NORMAL)
            } else if (match.matchResult == 1L) {
                // If away won, set away to bold
                itemView.findViewById<TextView>(txtAwayTeam).setTypeface(null, Typeface.BOLD)
                itemView.findViewById<TextView>(txtHomeTeam).setTypeface(null, Typeface.NORMAL)
            } else {
                // Otherwise, set both to normal
                itemView.findViewById<TextView>(txtHomeTeam).setTypeface(null, Typeface.NORMAL)
                itemView.findViewById<TextView>(txtAwayTeam).setTypeface(null, Typeface.NORMAL)
            }

            // Home Club Colours
            itemView.findViewById<ImageView>(imgHomeLogo).setColorFilter(
                Color.parseColor(footballFixture.fixture?.homePrimaryKitColour),
                PorterDuff.Mode.SRC_IN
            )

            // The primary colour tints the home logo body and the secondary tints its stripe;
            // SRC_IN keeps the drawable's shape and replaces its colours with the kit colour.
            itemView.findViewById<ImageView>(ViewIds.imgHomeLogoStripeFootball).setColorFilter(
                Color.parseColor(footballFixture.fixture?.homeSecondaryKitColour),
                PorterDuff.Mode.SRC_IN
            )

            // Away Club Colours
            itemView.findViewById<ImageView>(imgAwayLogo).setColorFilter(
                Color.parseColor(footballFixture.fixture?.awayPrimaryKitColour),
                PorterDuff.Mode.SRC_IN
            )

            // Same two-layer tint for the away side; a null or malformed colour string makes
            // Color.parseColor throw during bind.
            itemView.findViewById<ImageView>(ViewIds.imgAwayLogoStripe).setColorFilter(
                Color.parseColor(footballFixture.fixture?.awaySecondaryKitColour),
                PorterDuff.Mode.SRC_IN
            )

            // A null or empty favourite set counts as not favourited.
            setFavouriteState(footballFixture.favourite?.isNotEmpty() ?: false)
            // Handle favourites click
            itemView.findViewById<AppCompatImageButton>(btnFavourite).setOnClickListener {
                // The fixture captured here is the same object stored in data, so the toggle
                // changes what later binds read.
                toggleFavourite(footballFixture, listener, it)
            }
        }


        /**
         * Updates the fixture's favourite set, the listener and the button icon in that order,
         * then has the adapter rebind this row. Adding stores a single FavouriteMatchEntity built
         * from the fixture id and the current time; removing reports only the first entity of the
         * set and then empties it. Throws if the fixture id, or when adding the kickoff timestamp,
         * is null.
         */
        private fun toggleFavourite(
            footballFixture: FootballFixture,
            listener: FixtureActionListener,
            view: View
        ) {
            // Adding happens when the set is null or empty; a non-empty set takes the
            // removal path.
            if (footballFixture.favourite.isNullOrEmpty()) {
                // Add to favourites
                footballFixture.favourite = setOf(
                    FavouriteMatchEntity(
                        footballFixture.fixture?.id!!, System.currentTimeMillis()
                    )
                )

                // Notify the listener
                listener.onFavouriteAdded(
                    footballFixture.fixture?.id!!, footballFixture.fixture?.kickoffTimestamp!!
                )

                // Updates UI accordingly
                setFavouriteState(true)

            } else {
                // Remove from favourites
                listener.onFavouriteRemoved(footballFixture.favourite?.iterator()!!.next())
                // An empty set still reads as not favourited on the next bind.
                footballFixture.favourite = setOf()

                // Updates UI accordingly
                setFavouriteState(false)
            }
            // Rebinding runs bind again, which recomputes the favourite icon from the updated set.
            notifyItemChanged(adapterPosition)
        }


        fun setFavouriteState(isFavourite: Boolean) {
            if (isFavourite) {
                // Changes the D/L icon of the favourite & sets the fav color.
                itemView.findViewById<AppCompatImageButton>(btnFavourite).setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_favourite
                    )
                )
                // The favourite colour comes from a colour resource and is applied with
                // ImageView's single-colour filter.
                itemView.findViewById<AppCompatImageButton>(btnFavourite)
                    .setColorFilter(ContextCompat.getColor(itemView.context, R.color.favouriteColor))
            } else {
                // Resolve icon color depending on theme
                val color = TypedValue()
                // Passing true resolves references, so an attribute that points at a colour
                // resource yields the final colour value.
                itemView.context.theme.resolveAttribute(R.attr.iconColor, color, true)
                // color.data now holds the icon colour resolved from the theme

                // Changes the D/L icon of the favourite.
                itemView.findViewById<AppCompatImageButton>(btnFavourite).setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_favourite_false
                    )
                )
                // MULTIPLY scales the icon's own colours by the theme colour instead of replacing
                // them as SRC_IN would.
                itemView.findViewById<ImageButton>(btnFavourite)
                    ?.setColorFilter(PorterDuffColorFilter(color.data, PorterDuff.Mode.MULTIPLY))
            }
        }

        /**
         * Kotlin's toString on a nullable id gives the text "null" when the id is missing, so the
         * listener always receives a string.
         */
        private fun notifyFixtureClicked(listener: FixtureActionListener, footballFixture: FootballFixture) {
            listener.onMatchClicked(footballFixture.fixture?.id.toString(), coverage)
        }
    }
}
