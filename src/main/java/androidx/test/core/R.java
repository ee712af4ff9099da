package androidx.test.core;

public final class R {
    private R() {}

    /**
     * Style resources.
     */
    public static final class style {
        private style() {}

        public static final int WhiteBackgroundDialogTheme = 0x7f140409;

        public static final int WhiteBackgroundTheme = 0x7f14040a;
    }
}
