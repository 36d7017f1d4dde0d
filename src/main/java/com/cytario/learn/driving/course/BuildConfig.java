package com.cytario.learn.driving.course;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.cytario.learn.driving.course";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 24;
    public static final String VERSION_NAME = "2.4";
}
