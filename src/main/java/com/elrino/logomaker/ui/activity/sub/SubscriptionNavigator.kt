/*
 * An empty navigator type that parameterizes the subscription screen's view model.
 */
package com.elrino.logomaker.ui.activity.sub

interface SubscriptionNavigator
