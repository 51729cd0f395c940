/*
 * Empty EventBus marker meaning the ad step has ended, shown or not.
 */
package com.study.putong.ad;

public class AdCloseEvent {
}
