/*
 * A presenter that Dagger builds with an injected BasketballStandingsViewModel and that adds
 * nothing to BasePresenter.
 */
package standings

import app.base.BasePresenter
import basketball.standings2.BasketballStandingsViewModel
import javax.inject.Inject

class StandingsPresenter @Inject constructor(
    private val viewModel: BasketballStandingsViewModel
): BasePresenter() {
}
