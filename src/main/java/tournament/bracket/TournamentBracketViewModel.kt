/*
 * View model for the bracket screen, with everything inherited from BaseViewModel.
 */
package tournament.bracket

import app.base.BaseViewModel
import javax.inject.Inject

class TournamentBracketViewModel @Inject constructor() : BaseViewModel()
