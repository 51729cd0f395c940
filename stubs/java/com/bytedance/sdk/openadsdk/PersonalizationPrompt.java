/*
 * Plain stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, an ad service that is not
 * rebuilt): the personalised-ads entry of the dislike dialog; the stand-in offers none.
 */
package com.bytedance.sdk.openadsdk;

public class PersonalizationPrompt {
}
