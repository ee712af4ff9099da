/*
 * Holds one immutable snapshot of page-view data for metrics: an ID, timing values, classification
 * strings, a logged-in flag and a player mode. Values are collected on the mutable nested Builder.
 * build() copies them into a new instance through the private constructor, so the only way to
 * create an instance is through a Builder. No value is checked or defaulted: unset strings and
 * Booleans stay null and unset longs stay 0.
 */
package com.a3.sgt.ui.util.metrics;

public final class PageMetrics {

    private final String pageId;
    /**
     * Start time and duration are kept as given to the builder; no unit is applied or checked
     * here, and both are 0 when never set.
     */
    private final long startTime;
    private final long duration;
    private final String section;
    private final String title;
    private final String category;
    private final String subsection;
    private final String program;
    private final String channel;
    /**
     * A wrapper Boolean has three states: true, false, or null when setLogged was never called or
     * was passed null.
     */
    private final Boolean logged;
    /**
     * The player mode of the page's content: true for vertical video; null when not set.
     */
    private final Boolean playerModeValue;

    public String getTitle() {
        return this.title;
    }

    public String getSubsection() {
        return this.subsection;
    }

    public long getDuration() {
        return this.duration;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getCategory() {
        return this.category;
    }

    public String getSection() {
        return this.section;
    }

    public String getProgram() {
        return this.program;
    }

    /**
     * Returns the nullable player mode set through setPlayerModeValue; unboxing a null result into
     * a boolean throws NullPointerException.
     */
    public Boolean isVertical() {
        return this.playerModeValue;
    }

    public Boolean getLogged() {
        return this.logged;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public String getPageId() {
        return this.pageId;
    }

    /**
     * Copies each builder value once, so later setter calls on the same Builder do not change an
     * instance that was already built.
     */
    private PageMetrics(final Builder builder) {
        this.pageId = Builder.getPageId(builder);
        this.startTime = Builder.getStartTime(builder);
        this.duration = Builder.getDuration(builder);
        this.section = Builder.getSection(builder);
        this.title = Builder.getTitle(builder);
        this.category = Builder.getCategory(builder);
        this.subsection = Builder.getSubsection(builder);
        this.program = Builder.getProgram(builder);
        this.channel = Builder.getChannel(builder);
        this.logged = Builder.getLogged(builder);
        // Reads the builder's private field directly, which Java allows because Builder is nested
        // in this class; this value has no static accessor like the others.
        this.playerModeValue = builder.playerModeValue;
    }

    /**
     * Mutable, unsynchronized collector whose setters each return this so calls can be chained,
     * e.g. new Builder().setPageId(id).setStartTime(t).build().
     */
    public static final class Builder {
        private String pageId;
        private long startTime;
        private long duration;
        private String section;
        private String title;
        private String category;
        private String subsection;
        private String program;
        private String channel;
        private Boolean logged;
        private Boolean playerModeValue;

        /**
         * Package-private static accessors that the PageMetrics constructor uses to read the
         * builder's fields.
         */
        static String getTitle(final Builder builder) {
            return builder.title;
        }

        static String getSubsection(final Builder builder) {
            return builder.subsection;
        }

        static long getDuration(final Builder builder) {
            return builder.duration;
        }

        static String getChannel(final Builder builder) {
            return builder.channel;
        }

        static String getCategory(final Builder builder) {
            return builder.category;
        }

        static String getSection(final Builder builder) {
            return builder.section;
        }

        static String getProgram(final Builder builder) {
            return builder.program;
        }

        static Boolean getLogged(final Builder builder) {
            return builder.logged;
        }

        static long getStartTime(final Builder builder) {
            return builder.startTime;
        }

        static String getPageId(final Builder builder) {
            return builder.pageId;
        }

        /**
         * Each call creates a new, independent PageMetrics from the current values, so one Builder
         * can produce several snapshots, for example one before setDuration and one after.
         */
        public PageMetrics build() {
            return new PageMetrics(this);
        }

        public Builder setTitle(final String title) {
            this.title = title;
            return this;
        }

        public Builder setDuration(final long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setSection(final String section) {
            this.section = section;
            return this;
        }

        public Builder setStartTime(final long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setSubsection(final String subsection) {
            this.subsection = subsection;
            return this;
        }

        public Builder setChannel(final String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setCategory(final String category) {
            this.category = category;
            return this;
        }

        public Builder setProgram(final String program) {
            this.program = program;
            return this;
        }

        public Builder setLogged(final Boolean logged) {
            this.logged = logged;
            return this;
        }

        public Builder setPlayerModeValue(final Boolean playerModeValue) {
            this.playerModeValue = playerModeValue;
            return this;
        }

        public Builder setPageId(final String pageId) {
            this.pageId = pageId;
            return this;
        }
    }
}
