/*
 * Declares nothing of its own. Dagger builds it through the empty injectable constructor.
 */
package headtohead

import javax.inject.Inject

import app.base.BaseViewModel

class HeadToHeadViewModel @Inject constructor() : BaseViewModel()
