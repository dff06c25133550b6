/*
 * Stand-in for the analytics SDK's agent: only the scenario type that the game sets.
 */
package com.umeng.analytics;

public class MobclickAgent {

    public enum EScenarioType {
        E_UM_GAME
    }
}
