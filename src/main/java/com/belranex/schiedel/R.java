package com.belranex.schiedel;

/** Application-specific resources. */
public final class R {
    /** Defined string values resources. */
    public static final class string {
        /**
         * The name of the application.
         */
        public static final int app_name = 0x7f050000;
        /**
         * Fatal error message dialog content.
         */
        public static final int fatal_error_msg = 0x7f050001;
        /**
         * Ministro needed message dialog text.
         */
        public static final int ministro_needed_msg = 0x7f050002;
        /**
         * Ministro not found message dialog text.
         */
        public static final int ministro_not_found_msg = 0x7f050003;
        /**
         * Unsupported Android version message dialog text.
         */
        public static final int unsupported_android_version = 0x7f050004;
    }
    /** Defined array values resources. */
    public static final class array {
        public static final int bundled_in_assets = 0x7f040000;
        public static final int bundled_in_lib = 0x7f040001;
        public static final int bundled_libs = 0x7f040002;
        public static final int qt_libs = 0x7f040003;
        public static final int qt_sources = 0x7f040004;
    }
    /** Defined layout resources. */
    public static final class layout {
        /**
         * Splash screen layout
         */
        public static final int splash = 0x7f030000;
    }
    /** Defined mipmap drawable resources. */
    public static final class mipmap {
        /**
         * Application launcher icon.
         */
        public static final int ic_launcher = 0x7f020000;
    }
    /** Defined attributes resources. */
    public static final class attr {
    }
}
