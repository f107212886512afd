/*
 * Empty view model injected into the mapper; adds nothing to BaseViewModel.
 */
package app.adapter

import app.base.BaseViewModel
import javax.inject.Inject

class TennisMatchViewModel @Inject constructor(): BaseViewModel()
