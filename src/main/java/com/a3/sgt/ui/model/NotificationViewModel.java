/*
 * Holds one notification as an immutable value. The Builder collects six fields, the private
 * constructor copies them once, and the class exposes only getters. The start date stays a string,
 * and nothing here parses it.
 */
package com.a3.sgt.ui.model;

/**
 * A notice of the user's notification list: title, text, image, the link it opens and its start
 * date (epoch millis as text).
 */
public final class NotificationViewModel {

    private final String id;
    private final String title;
    private final String text;
    private final String image;
    private final String url;
    private final String startDate;

    private NotificationViewModel(Builder builder) {
        id = builder.id;
        title = builder.title;
        text = builder.text;
        image = builder.image;
        url = builder.url;
        startDate = builder.startDate;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * Setters chain by returning the builder; a field never set reaches the built object as null,
     * since build validates nothing.
     */
    public static final class Builder {
        private String id;
        private String title;
        private String text;
        private String image;
        private String url;
        private String startDate;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setImage(String image) {
            this.image = image;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * Stored exactly as given, with no check of its content.
         */
        public Builder setStartDate(String startDate) {
            this.startDate = startDate;
            return this;
        }

        public NotificationViewModel build() {
            return new NotificationViewModel(this);
        }
    }
}
