/*
 * A subscription view model that adds nothing to BaseViewModel beyond binding it to
 * SubscriptionNavigator.
 */
package com.elrino.logomaker.ui.activity.sub

import com.elrino.logomaker.ui.base.BaseViewModel

class SubscriptionViewModel : BaseViewModel<SubscriptionNavigator>()
