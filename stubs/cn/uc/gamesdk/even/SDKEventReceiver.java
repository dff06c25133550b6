/*
 * Stand-in for the channel game SDK's event receiver: its subclasses' @Subscribe methods get the
 * SDK's answers.
 */
package cn.uc.gamesdk.even;

public abstract class SDKEventReceiver {
}
