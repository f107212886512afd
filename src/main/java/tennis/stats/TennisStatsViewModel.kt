/*
 * View model injected into TennisStatsPresenter; it declares nothing beyond BaseViewModel.
 */
package tennis.stats

import app.base.BaseViewModel
import javax.inject.Inject

class TennisStatsViewModel @Inject constructor() : BaseViewModel() {

}
