/*
 * Stand-in for the channel game SDK's error for a call made without an activity.
 */
package cn.uc.gamesdk.exception;

public class AliLackActivityException extends Exception {
}
