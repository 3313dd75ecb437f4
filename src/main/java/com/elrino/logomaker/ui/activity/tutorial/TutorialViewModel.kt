/*
 * View model bound to the tutorial layout; adds nothing beyond BaseViewModel.
 */
package com.elrino.logomaker.ui.activity.tutorial

import com.elrino.logomaker.ui.base.BaseViewModel

class TutorialViewModel : BaseViewModel<TutorialNavigator>() {


}
