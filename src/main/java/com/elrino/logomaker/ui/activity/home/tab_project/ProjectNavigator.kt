/*
 * Callback that ProjectViewModel.onDiscovery forwards to, so the screen handles navigation.
 */
package com.elrino.logomaker.ui.activity.home.tab_project

interface ProjectNavigator {
    fun onDiscovery()
}
