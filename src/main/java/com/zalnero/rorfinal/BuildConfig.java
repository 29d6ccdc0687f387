package com.zalnero.rorfinal;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
