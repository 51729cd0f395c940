/*
 * Stand-in for LitePal's LitePalSupport (not served here): the base of a LitePal model class.
 */
package org.litepal.crud;

public class LitePalSupport {
}
