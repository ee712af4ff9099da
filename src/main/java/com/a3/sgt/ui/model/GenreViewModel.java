/*
 * Holds one genre or keyword as an immutable value. The Builder collects the fields, the private
 * constructor copies them once, and the class exposes only getters.
 */
package com.a3.sgt.ui.model;

/**
 * A genre or keyword of a tag list: its id, its title and the page it opens.
 */
public final class GenreViewModel {

    private final String id;
    private final String title;
    private final String url;

    private GenreViewModel(Builder builder) {
        id = builder.id;
        title = builder.title;
        url = builder.url;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Every setter returns the builder for chaining; a field never set stays null, and build
     * checks nothing.
     */
    public static final class Builder {
        private String id;
        private String title;
        private String url;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public GenreViewModel build() {
            return new GenreViewModel(this);
        }
    }
}
