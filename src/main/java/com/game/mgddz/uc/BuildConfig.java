package com.game.mgddz.uc;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
