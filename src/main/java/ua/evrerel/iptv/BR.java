/*
 * Declares one int constant, _all, set to zero, and no other identifiers.
 */
package ua.evrerel.iptv;

public class BR {
    public static final int _all = 0;
}
