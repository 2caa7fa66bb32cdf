package com.wl.krishnakalia;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
