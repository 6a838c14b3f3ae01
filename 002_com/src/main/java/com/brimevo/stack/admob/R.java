package com.brimevo.stack.admob;

public final class R {
    public static final class attr {
        public static final int adSize = -2147418112;
        public static final int adSizes = -2147418111;
        public static final int adUnitId = -2147418110;
    }

    public static final class id {
        public static final int layout = 2139095040;
    }

    public static final class integer {
        public static final int google_play_services_version = -2147287040;
    }

    public static final class layout {
        public static final int admob_empty_layout = -2147221504;
    }

    public static final class string {
        public static final int common_google_play_services_unknown_issue = -2147155968;
    }

    public static final class style {
        public static final int Theme_IAPTheme = -2147090432;
    }

    public static final class styleable {
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] AdsAttrs = {-2147418112, -2147418111, -2147418110};
    }
}
