/*
 * Adds nothing to BaseViewModel; the fragment's error and loading streams come from the base
 * class.
 */
package privacy

import com.taltalin.scores.base.BaseViewModel
import javax.inject.Inject

class PrivacyPolicyViewModel @Inject constructor(

): BaseViewModel()
