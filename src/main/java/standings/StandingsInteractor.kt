/*
 * An empty view model subclass that Dagger builds through its @Inject constructor.
 */
package standings

import app.base.BaseViewModel
import javax.inject.Inject

class StandingsInteractor @Inject constructor(): BaseViewModel() {
}
