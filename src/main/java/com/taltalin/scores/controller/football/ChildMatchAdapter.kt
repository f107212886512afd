/*
 * Binds each FootballFixture to a small match row, filling its period or date label, status icon,
 * kickoff time or score with an optional penalty line, team names, kit-coloured logos and a
 * favourite button. Taps go back through OnMatchSelectedListener: row taps report a match
 * selection with this adapter's coverage, and favourite taps add or remove a favourite. A
 * favourite toggle first changes the fixture's own favourite set, then tells the listener, then
 * calls notifyItemChanged so the row is bound again from that new state.
 */
package com.taltalin.scores.controller.football

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.taltalin.scores.R
import com.taltalin.scores.data.football.footballFixture.cache.fixture.FootballFixture
import com.taltalin.scores.data.football.match.cache.favourite.FavouriteMatchEntity

/**
 * The coverage value is passed unchanged to every onMatchSelected call. showDateLabel decides
 * whether a row with a blank period label shows the kickoff date in its place.
 */
class ChildMatchAdapter(private val data: List<FootballFixture>, val coverage: Int,
                        private val context: Context,
                        private val listener: OnMatchSelectedListener,
                        private val showDateLabel: Boolean) :
        RecyclerView.Adapter<ChildMatchAdapter.ChildMatchViewHolder>() {

    /**
     * The host must handle all three callbacks. A new favourite sends the fixture id and kickoff
     * timestamp, and a removal sends one existing FavouriteMatchEntity.
     */
    interface OnMatchSelectedListener {
        fun onMatchFavourite(matchId: Long, kickoffTime: Long)
        fun onMatchFavouriteRemoved(favouriteFixture: FavouriteMatchEntity)
        fun onMatchSelected(matchId: String, coverage: Int)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself. Adding it to the parent
     * here would make RecyclerView throw.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildMatchViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_small_match, parent, false)
        return ChildMatchViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ChildMatchViewHolder, position: Int) {
        holder.bind(data[position], listener)
    }

    /**
     * Inner class so bind and setFavouriteView can read the adapter's context, coverage and
     * showDateLabel, and call notifyItemChanged.
     */
    inner class ChildMatchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Holders are recycled, so every visibility, text, click listener and colour filter is set
         * on each bind, or a row would keep the last fixture's state. The `!!` reads throw a
         * NullPointerException when fixture or that field is null, and Color.parseColor throws on
         * a kit colour string it can't parse.
         */
        fun bind(footballFixture: FootballFixture, listener: OnMatchSelectedListener) {
            (itemView.findViewById(R.id.txtMatchType) as TextView).text = footballFixture.fixture
                ?.gamePeriod
            (itemView.findViewById(R.id.btnFavourite) as AppCompatImageButton).visibility =
                    if (footballFixture.fixture != null && footballFixture.fixture?.isFavourable!!) View.VISIBLE else View.INVISIBLE

            //handle date
            if (showDateLabel) {
                // The label text set just above is what gets tested, so a null gamePeriod gives ""
                // and counts as blank. For example, blank text with showDateLabel true shows
                // kickoffDate. The statusView visibility chosen here is replaced right after this
                // block: blank text makes it INVISIBLE, otherwise VISIBLE.
                if ((itemView.findViewById(R.id.txtMatchType) as TextView).text.isBlank()) {
                    (itemView.findViewById(R.id.txtMatchDate) as TextView).text = footballFixture.fixture?.kickoffDate
                    (itemView.findViewById(R.id.txtMatchDate) as TextView).visibility = View.VISIBLE
                    (itemView.findViewById(R.id.statusView) as AppCompatImageView).visibility = View.GONE
                    (itemView.findViewById(R.id.txtMatchType) as TextView).visibility =  View.GONE
                } else {
                    (itemView.findViewById(R.id.txtMatchDate) as TextView).text = ""
                    (itemView.findViewById(R.id.statusView) as AppCompatImageView).visibility = View.VISIBLE
                    (itemView.findViewById(R.id.txtMatchType) as TextView).visibility = View.VISIBLE
                    (itemView.findViewById(R.id.txtMatchDate) as TextView).visibility = View.GONE
                }
            } else {
                (itemView.findViewById(R.id.txtMatchDate) as TextView).visibility = View.GONE
                (itemView.findViewById(R.id.statusView) as AppCompatImageView).visibility = View.VISIBLE
                (itemView.findViewById(R.id.txtMatchType) as TextView).visibility =  View.VISIBLE
            }

            /** Set Available Game **/
            (itemView.findViewById(R.id.statusView) as AppCompatImageView).visibility = if((itemView.findViewById(R.id.txtMatchType) as TextView).text.isNotBlank()) View.VISIBLE else View.INVISIBLE
            // When availableGame is true the overlay shows and the click listener is set to null.
            // That clears a listener left by a recycled binding, so this row doesn't react to
            // taps. Otherwise the overlay is hidden and a tap reports the match.
            if (footballFixture.fixture?.availableGame!!) {
                (itemView.findViewById(R.id.backgroundOverlay) as View).visibility = View.VISIBLE
                itemView.setOnClickListener(null)
            } else {
                (itemView.findViewById(R.id.backgroundOverlay) as View).visibility = View.GONE
                itemView.setOnClickListener {
                    listener.onMatchSelected(footballFixture.fixture?.id.toString(), coverage)
                }
            }

            //game status 1 shows kickoff time, otherwise the score
            if (footballFixture.fixture != null && footballFixture.fixture?.gameStatus!! == 1) {
                (itemView.findViewById(R.id.txtKickoffTimeFootball) as TextView).text =
                        footballFixture.fixture?.kickoffTime
                (itemView.findViewById(R.id.txtPenaltyResult) as TextView).visibility = View.GONE
            } else {
                (itemView.findViewById(R.id.txtKickoffTimeFootball) as TextView).text = String.format(
                    context.getString(R.string.formatted_score),
                    footballFixture.fixture?.homeScore,
                    footballFixture.fixture?.awayScore
                )
                // The penalty line is only looked at on the score path. Status 1 always hides it,
                // so a recycled row can't show an old penalty result.
                if (footballFixture.fixture?.hasGoneToPenalties!!) {
                    (itemView.findViewById(R.id.txtPenaltyResult) as TextView).visibility = View.VISIBLE
                    (itemView.findViewById(R.id.txtPenaltyResult) as TextView).text =
                            footballFixture.fixture?.penaltyResultText
                } else {
                    (itemView.findViewById(R.id.txtPenaltyResult) as TextView).visibility = View.GONE
                }
            }

            (itemView.findViewById(R.id.txtHomeTeam) as TextView).text = footballFixture.fixture?.homeTeamName
            (itemView.findViewById(R.id.txtAwayTeam) as TextView).text = footballFixture.fixture?.awayTeamName

            (itemView.findViewById(R.id.imgHomeLogo) as AppCompatImageView).setColorFilter(Color.parseColor(footballFixture.fixture?.homePrimaryKitColour), PorterDuff.Mode.SRC_IN)
            (itemView.findViewById(R.id.imgHomeLogoStripeFootball) as AppCompatImageView).setColorFilter(Color.parseColor(footballFixture.fixture?.homeSecondaryKitColour), PorterDuff.Mode.SRC_IN)

            (itemView.findViewById(R.id.imgAwayLogo) as AppCompatImageView).setColorFilter(Color.parseColor(footballFixture.fixture?.awayPrimaryKitColour), PorterDuff.Mode.SRC_IN)
            (itemView.findViewById(R.id.imgAwayLogoStripe) as AppCompatImageView).setColorFilter(Color.parseColor(footballFixture.fixture?.awaySecondaryKitColour), PorterDuff.Mode.SRC_IN)

            // A null or empty favourite set both count as not favourited. Any non-empty set counts
            // as favourited.
            setFavouriteView(footballFixture.favourite?.isNotEmpty() == true)
            (itemView.findViewById(R.id.btnFavourite) as AppCompatImageButton).setOnClickListener {
                // The toggle direction comes from the fixture's favourite set, not from the
                // drawable on the button. That keeps it right after a rebind.
                if (footballFixture.favourite?.isNotEmpty() != true) {
                    // The set is changed on the shared fixture object so that the rebind from
                    // notifyItemChanged reads the new state. The entity stores the fixture id and
                    // the tap time in milliseconds.
                    footballFixture.favourite = setOf(
                        FavouriteMatchEntity(footballFixture.fixture?.id!!,
                            System.currentTimeMillis()
                        )
                    )
                    // The listener gets kickoffTimestamp, the numeric field, not the kickoffTime
                    // text shown in the row.
                    listener.onMatchFavourite(
                        footballFixture.fixture?.id!!,
                        footballFixture.fixture?.kickoffTimestamp!!
                    )
                    setFavouriteView(true)
                } else {
                    // Only the first entity from the set's iterator is sent to the listener. The
                    // next line still empties the whole set locally.
                    listener.onMatchFavouriteRemoved(footballFixture.favourite!!.iterator().next())
                    footballFixture.favourite = emptySet()
                    setFavouriteView(false)
                }
                // The icon was already updated above. This rebinds the whole row at its current
                // adapter position.
                notifyItemChanged(adapterPosition)
            }
        }

        /**
         * When true, this shows the filled icon tinted with favouriteColor. When false, it shows
         * the outline icon with the theme's iconColor applied through a MULTIPLY filter.
         */
        fun setFavouriteView(isFavourite: Boolean) {
            if (isFavourite) {
                (itemView.findViewById(R.id.btnFavourite) as AppCompatImageButton).setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_favourite
                    )
                )
                (itemView.findViewById(R.id.btnFavourite) as AppCompatImageButton).setColorFilter(
                    ContextCompat.getColor(context, R.color.favouriteColor)
                )
            } else {
                val typedValue = TypedValue()
                // resolveRefs is true, so references are followed to a final value.
                // typedValue.data is then read as the colour int, which only holds a colour when
                // the attribute resolves to a colour value rather than a colour-state-list
                // resource.
                context.theme.resolveAttribute(R.attr.iconColor, typedValue, true)
                val iconColor = typedValue.data
                (itemView.findViewById(R.id.btnFavourite) as AppCompatImageButton).setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_favourite_false
                    )
                )
                (itemView.findViewById(R.id.btnFavourite) as AppCompatImageButton?)?.colorFilter =
                    PorterDuffColorFilter(
                        iconColor,
                        PorterDuff.Mode.MULTIPLY
                    )
            }
        }
    }
}
