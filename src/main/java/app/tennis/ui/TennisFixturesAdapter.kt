/*
 * Renders a list of tennis fixtures as live, upcoming or finished rows. getItemViewType reads each
 * item's type, onCreateViewHolder maps 15 to the finished layout, 16 to the live layout and
 * anything else to the upcoming layout, and onBindViewHolder casts the item to the class its
 * holder expects. Each holder resets every visibility, typeface and click listener it touches on
 * each bind, because RecyclerView reuses row views. A row click hands that row's TennisFixture to
 * the OnMatchClickListener.
 */
package app.tennis.ui

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import com.taltalin.scores.R
import com.taltalin.scores.data.tennis.fixtures.cache.fixture.TennisFixture
import com.taltalin.scores.ui.customListItem.CustomListItem
import com.taltalin.scores.ui.customListItem.FinishedTennisListItem
import com.taltalin.scores.ui.customListItem.StartedTennisFixtureListItem
import com.taltalin.scores.ui.customListItem.UpcomingTennisFixtureListItem

class TennisFixturesAdapter(private val data: ArrayList<CustomListItem>, private val context: Context, private val listener: OnMatchClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Receives the match of a clicked row; upcoming and finished rows call it only when their item
     * is available.
     */
    interface OnMatchClickListener {
        fun onMatchClick(tennisMatch: TennisFixture)
    }

    inner class StartedFixtureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

        /**
         * Fills a live row with names, start time and completed set count, server marker, per-set
         * scores and the current-set scores.
         */
        fun bind(fixture: StartedTennisFixtureListItem) {
            val view = itemView
            // The listener is replaced on every bind so a recycled view reports the fixture now
            // bound to it, not an earlier one.
            view.setOnClickListener {
                listener.onMatchClick(fixture.match)
            }

            view.findViewById<TextView>(ViewIds.txtHomeCompetitor).text = fixture.homeCompetitorName
            view.findViewById<TextView>(ViewIds.txtAwayCompetitor).text = fixture.awayCompetitorName
            // The tennis_time_set format receives startTime as its first argument and
            // setCompletedCount as its second.
            view.findViewById<TextView>(ViewIds.txtSetAndStartTime).text = String.format(itemView.context.getString(R.string.tennis_time_set), fixture.startTime, fixture.setCompletedCount)

            // Comparing with true makes a null isHomeServer behave like false and show the away
            // marker, so exactly one server marker is visible after each bind.
            if(fixture.isHomeServer==true){
                view.findViewById<AppCompatImageView>(ViewIds.imgHomeServer).visibility= View.VISIBLE
                view.findViewById<AppCompatImageView>(ViewIds.imgAwayServer).visibility= View.GONE
            }else{
                view.findViewById<AppCompatImageView>(ViewIds.imgHomeServer).visibility= View.GONE
                view.findViewById<AppCompatImageView>(ViewIds.imgAwayServer).visibility= View.VISIBLE
            }

            view.findViewById<TextView>(ViewIds.txtHomeSetOne).text = fixture.homeSetScoreOne
            view.findViewById<TextView>(ViewIds.txtAwaySetOne).text = fixture.awaySetScoreOne
            view.findViewById<TextView>(ViewIds.txtHomeSetTwo).text = fixture.homeSetScoreTwo
            view.findViewById<TextView>(ViewIds.txtAwaySetTwo).text = fixture.awaySetScoreTwo
            view.findViewById<TextView>(ViewIds.txtHomeSetThree).text = fixture.homeSetScoreThree
            view.findViewById<TextView>(ViewIds.txtAwaySetThree).text = fixture.awaySetScoreThree

            // Columns four and five and their titles appear only when maxSets exceeds 3: a maxSets
            // of 5 shows them, a maxSets of 3 hides them. Their scores are written only in the
            // visible case.
            if(fixture.maxSets >3){
                view.findViewById<TextView>(ViewIds.txtHomeSetFour).visibility= View.VISIBLE
                view.findViewById<TextView>(ViewIds.txtAwaySetFour).visibility= View.VISIBLE
                view.findViewById<TextView>(ViewIds.txtHomeSetFive).visibility= View.VISIBLE
                view.findViewById<TextView>(ViewIds.txtAwaySetFive).visibility= View.VISIBLE
                view.findViewById<TextView>(ViewIds.txtSetTitleFour).visibility= View.VISIBLE
                view.findViewById<TextView>(ViewIds.txtSetTitleFive).visibility= View.VISIBLE

                view.findViewById<TextView>(ViewIds.txtHomeSetFour).text = fixture.homeSetScoreFour
                view.findViewById<TextView>(ViewIds.txtAwaySetFour).text = fixture.awaySetScoreFour
                view.findViewById<TextView>(ViewIds.txtHomeSetFive).text = fixture.homeSetScoreFive
                view.findViewById<TextView>(ViewIds.txtAwaySetFive).text = fixture.awaySetScoreFive
            }else{
                view.findViewById<TextView>(ViewIds.txtHomeSetFour).visibility= View.GONE
                view.findViewById<TextView>(ViewIds.txtAwaySetFour).visibility= View.GONE
                view.findViewById<TextView>(ViewIds.txtHomeSetFive).visibility= View.GONE
                view.findViewById<TextView>(ViewIds.txtAwaySetFive).visibility= View.GONE
                view.findViewById<TextView>(ViewIds.txtSetTitleFour).visibility= View.GONE
                view.findViewById<TextView>(ViewIds.txtSetTitleFive).visibility= View.GONE
            }
            // These are written whatever maxSets is, after the set columns.
            view.findViewById<TextView>(ViewIds.txtHomeCurrentSet).text = fixture.homeScore
            view.findViewById<TextView>(ViewIds.txtAwayCurrentSet).text = fixture.awayScore
        }
    }

    inner class UpcomingFixtureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

        /**
         * Fills an upcoming row; an unavailable fixture shows the overlay and does not report
         * clicks.
         */
        fun bind(fixture: UpcomingTennisFixtureListItem) {
            val view = itemView

            if (fixture.available) {
                view.setOnClickListener {
                    listener.onMatchClick(fixture.match)
                }

                view.findViewById<View>(ViewIds.upcomingBackgroundOverlay).visibility = View.GONE
            } else {
                view.findViewById<View>(ViewIds.upcomingBackgroundOverlay).visibility = View.VISIBLE

                // The empty listener overwrites one left by an earlier bind of this recycled view,
                // so tapping an unavailable row does nothing.
                view.setOnClickListener {

                }
            }

            view.findViewById<TextView>(ViewIds.txtUpcomingHomeCompetitor).text = fixture.homeCompetitorName
            view.findViewById<TextView>(ViewIds.txtUpcomingAwayCompetitor).text = fixture.awayCompetitorName
            view.findViewById<TextView>(ViewIds.txtStartTime).text = fixture.startTime
        }
    }

    inner class FinishedFixtureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

        /**
         * Handles availability the same way as the upcoming row, then fills names and final scores
         * and styles the names by winnerFlag.
         */
        fun bind(fixture: FinishedTennisListItem) {
            val view = itemView

            if (fixture.available) {
                view.findViewById<View>(ViewIds.finishedBackgroundOverlay).visibility = View.GONE
                view.setOnClickListener { listener.onMatchClick(fixture.match) }
            } else {
                view.findViewById<View>(ViewIds.finishedBackgroundOverlay).visibility = View.VISIBLE
                // Overwrites any listener from an earlier bind so an unavailable finished row does
                // not report clicks.
                view.setOnClickListener { }
            }

            view.findViewById<TextView>(ViewIds.txtFinishedHomeCompetitor).text = fixture.homeCompetitorName
            view.findViewById<TextView>(ViewIds.txtFinishedAwayCompetitor).text = fixture.awayCompetitorName
            view.findViewById<TextView>(ViewIds.txtFinishedHomeScore).text = fixture.homeScore
            view.findViewById<TextView>(ViewIds.txtFinishedAwayScore).text = fixture.awayScore

            // -1 sets both typefaces to NORMAL, 0 bolds home, and any other value bolds away.
            // Each of the two styled branches resets the other name to NORMAL.
            if(fixture.winnerFlag != -1L){
                if(fixture.winnerFlag==0L){
                    view.findViewById<TextView>(ViewIds.txtFinishedHomeCompetitor).setTypeface(null, Typeface.BOLD)
                    view.findViewById<TextView>(ViewIds.txtFinishedAwayCompetitor).setTypeface(null, Typeface.NORMAL)
                }else{
                    view.findViewById<TextView>(ViewIds.txtFinishedAwayCompetitor).setTypeface(null, Typeface.BOLD)
                    view.findViewById<TextView>(ViewIds.txtFinishedHomeCompetitor).setTypeface(null, Typeface.NORMAL)
                }
            }else{
                view.findViewById<TextView>(ViewIds.txtFinishedHomeCompetitor).setTypeface(null, Typeface.NORMAL)
                view.findViewById<TextView>(ViewIds.txtFinishedAwayCompetitor).setTypeface(null, Typeface.NORMAL)
            }
        }
    }

    /**
     * Each branch casts the item at position to the class its holder binds, so the cast throws if
     * an item's type number leads to a holder of another kind; type and class must agree for every
     * item in data. A holder of any other class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StartedFixtureViewHolder){
            val item: StartedTennisFixtureListItem = data[position] as StartedTennisFixtureListItem
            holder.bind(item)
        }else if(holder is UpcomingFixtureViewHolder){
            val item: UpcomingTennisFixtureListItem = data[position] as UpcomingTennisFixtureListItem
            holder.bind(item)
        } else if(holder is FinishedFixtureViewHolder){
            val item: FinishedTennisListItem = data[position] as FinishedTennisListItem
            holder.bind(item)
        }
    }

    /**
     * Unknown view types fall back to the upcoming layout, so any item whose type is neither 15
     * nor 16 must be an UpcomingTennisFixtureListItem for its bind to succeed. Inflating with
     * attachToRoot false lets RecyclerView attach the row itself while the parent's layout params
     * still apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       return when(viewType){
            15 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_finished_tennis_match,parent,false)
                FinishedFixtureViewHolder(view)
            }
            16 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_live_tennis_match,parent,false)
                StartedFixtureViewHolder(view)
            }
            17 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_upcoming_tennis_match,parent,false)
                UpcomingFixtureViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_upcoming_tennis_match,parent,false)
                UpcomingFixtureViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
       return data.size
    }

    /**
     * The item's own type field is the view type, which picks the layout in onCreateViewHolder and
     * therefore the holder used in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].type
    }
}
