/*
 * Presenter for the bracket screen, holding its view model and navigator. It implements the
 * member-less BracketItemListener so the adapter accepts it.
 */
package tournament.bracket

import app.base.BasePresenter
import app.navigation.ScreenNavigator
import javax.inject.Inject

class TournamentBracketPresenter @Inject constructor(
        private val viewModel: TournamentBracketViewModel,
        private val screenNavigator: ScreenNavigator
) : BasePresenter(), TournamentBracketAdapter.BracketItemListener
