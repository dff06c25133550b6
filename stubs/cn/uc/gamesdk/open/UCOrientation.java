/*
 * Stand-in for the channel game SDK's screen orientation.
 */
package cn.uc.gamesdk.open;

public enum UCOrientation {
    LANDSCAPE
}
