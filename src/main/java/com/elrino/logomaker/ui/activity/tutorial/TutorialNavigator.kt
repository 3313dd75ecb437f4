/*
 * Navigator type for TutorialViewModel; declares no callbacks.
 */
package com.elrino.logomaker.ui.activity.tutorial

interface TutorialNavigator {

}
