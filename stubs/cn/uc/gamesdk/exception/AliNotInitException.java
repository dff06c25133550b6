/*
 * Stand-in for the channel game SDK's error for a call made before initSdk.
 */
package cn.uc.gamesdk.exception;

public class AliNotInitException extends Exception {
}
