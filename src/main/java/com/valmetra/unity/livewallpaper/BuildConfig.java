package com.valmetra.unity.livewallpaper;

import java.util.Date;

public final class BuildConfig {
    public static final boolean DEBUG             = false;
    public static final String APPLICATION_ID     = "com.valmetra.unity.livewallpaper";
    public static final String PROJECT_NAME       = "uLiveWallpaper";
    public static final String BUILD_TYPE         = "release";
    public static final String FLAVOR             = "normal";
    public static final int VERSION_CODE          = 14;
    public static final String VERSION_NAME       = "1.4.7.0";
    public static final boolean EVALUATION_MODE   = false;
    public static final Date BUILD_DATE           = new Date(1527447299825L);
}
