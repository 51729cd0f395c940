/*
 * Empty EventBus marker posted when an interstitial ad cannot be requested.
 */
package com.study.putong.ad;

public class AdDialogEvent {
}
