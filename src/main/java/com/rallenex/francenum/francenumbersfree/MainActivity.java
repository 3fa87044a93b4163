package com.rallenex.francenum.francenumbersfree;

/**
 * Holds the flag that the number screens read and clear: set at start, so the first number tap
 * asks for one new interstitial.
 */
public class MainActivity {
    public static boolean Adwords = true;
}
