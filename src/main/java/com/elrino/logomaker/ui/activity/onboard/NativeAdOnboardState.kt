/*
 * Three outcomes tracked while onboarding content loads: still loading, succeeded or failed.
 */
package com.elrino.logomaker.ui.activity.onboard

enum class NativeAdOnboardState{
    LOADING,
    SUCCESS,
    FAIL
}
