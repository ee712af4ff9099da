package androidx.recyclerview;

public final class R {
    private R() {}

    /**
     * Attribute declarations.
     */
    public static final class attr {
        private attr() {}

        public static final int spanCount = 0x7f04054c;

        public static final int layoutManager = 0x7f04035c;

        public static final int fastScrollHorizontalThumbDrawable = 0x7f040289;

        public static final int fastScrollHorizontalTrackDrawable = 0x7f04028a;

        public static final int fastScrollVerticalTrackDrawable = 0x7f04028c;

        public static final int fastScrollVerticalThumbDrawable = 0x7f04028b;

        public static final int fastScrollEnabled = 0x7f040288;

        public static final int reverseLayout = 0x7f0404f0;

        public static final int stackFromEnd = 0x7f040561;

        public static final int recyclerViewStyle = 0x7f0404e3;
    }

    /**
     * Dimension declarations.
     */
    public static final class dimen {
        private dimen() {}

        public static final int fastscroll_default_thickness = 0x7f0701d0;

        public static final int fastscroll_margin = 0x7f0701d1;

        public static final int fastscroll_minimum_range = 0x7f0701d2;

        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070274;

        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070275;

        public static final int item_touch_helper_swipe_escape_velocity = 0x7f070276;
    }

    /**
     * ID resources.
     */
    public static final class id {
        private id() {}

        public static final int item_touch_helper_previous_elevation = 0x7f0a03ec;
    }

    /**
     * Attributes that can be used with a RecyclerView.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #RecyclerView_android_clipToPadding androidx.recyclerview:android_clipToPadding}</code></td><td></td></tr>
     * <tr><td><code>{@link #RecyclerView_android_descendantFocusability androidx.recyclerview:android_descendantFocusability}</code></td><td></td></tr>
     * <tr><td><code>{@link #RecyclerView_android_orientation androidx.recyclerview:android_orientation}</code></td><td></td></tr>
     * <tr><td><code>{@link #RecyclerView_fastScrollEnabled androidx.recyclerview:fastScrollEnabled}</code></td><td></td></tr>
     * <tr><td><code>{@link #RecyclerView_fastScrollHorizontalThumbDrawable androidx.recyclerview:fastScrollHorizontalThumbDrawable}</code></td><td></td></tr>
     * <tr><td><code>{@link #RecyclerView_fastScrollHorizontalTrackDrawable androidx.recyclerview:fastScrollHorizontalTrackDrawable}</code></td><td></td></tr>
     * <tr><td><code>{@link #RecyclerView_fastScrollVerticalThumbDrawable androidx.recyclerview:fastScrollVerticalThumbDrawable}</code></td><td></td></tr>
     * <tr><td><code>{@link #RecyclerView_fastScrollVerticalTrackDrawable androidx.recyclerview:fastScrollVerticalTrackDrawable}</code></td><td></td></tr>
     * <tr><td><code>{@link #RecyclerView_layoutManager androidx.recyclerview:layoutManager}</code></td><td></td></tr>
     * <tr><td><code>{@link #RecyclerView_reverseLayout androidx.recyclerview:reverseLayout}</code></td><td></td></tr>
     * <tr><td><code>{@link #RecyclerView_spanCount androidx.recyclerview:spanCount}</code></td><td></td></tr>
     * <tr><td><code>{@link #RecyclerView_stackFromEnd androidx.recyclerview:stackFromEnd}</code></td><td></td></tr>
     * </table>
     * @see #RecyclerView_android_clipToPadding
     * @see #RecyclerView_android_descendantFocusability
     * @see #RecyclerView_android_orientation
     * @see #RecyclerView_fastScrollEnabled
     * @see #RecyclerView_fastScrollHorizontalThumbDrawable
     * @see #RecyclerView_fastScrollHorizontalTrackDrawable
     * @see #RecyclerView_fastScrollVerticalThumbDrawable
     * @see #RecyclerView_fastScrollVerticalTrackDrawable
     * @see #RecyclerView_layoutManager
     * @see #RecyclerView_reverseLayout
     * @see #RecyclerView_spanCount
     * @see #RecyclerView_stackFromEnd
     */
    public static final class styleable {
        private styleable() {}

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#clipToPadding}
         * attribute's value can be found in the {@link #RecyclerView} array.
         */
        public static final int RecyclerView_android_clipToPadding = 1;

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#descendantFocusability}
         * attribute's value can be found in the {@link #RecyclerView} array.
         */
        public static final int RecyclerView_android_descendantFocusability = 2;

        /**
         * <p>This symbol is the offset where the {@link android.R.attr#orientation}
         * attribute's value can be found in the {@link #RecyclerView} array.
         */
        public static final int RecyclerView_android_orientation = 0;

        /**
         * <p>This symbol is the offset where the {@link androidx.recyclerview.R.attr#fastScrollEnabled}
         * attribute's value can be found in the {@link #RecyclerView} array.
         *
         * @attr name androidx.recyclerview:fastScrollEnabled 
         */
        public static final int RecyclerView_fastScrollEnabled = 3;

        /**
         * <p>This symbol is the offset where the {@link androidx.recyclerview.R.attr#fastScrollHorizontalThumbDrawable}
         * attribute's value can be found in the {@link #RecyclerView} array.
         *
         * @attr name androidx.recyclerview:fastScrollHorizontalThumbDrawable 
         */
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

        /**
         * <p>This symbol is the offset where the {@link androidx.recyclerview.R.attr#fastScrollHorizontalTrackDrawable}
         * attribute's value can be found in the {@link #RecyclerView} array.
         *
         * @attr name androidx.recyclerview:fastScrollHorizontalTrackDrawable 
         */
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

        /**
         * <p>This symbol is the offset where the {@link androidx.recyclerview.R.attr#fastScrollVerticalThumbDrawable}
         * attribute's value can be found in the {@link #RecyclerView} array.
         *
         * @attr name androidx.recyclerview:fastScrollVerticalThumbDrawable 
         */
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;

        /**
         * <p>This symbol is the offset where the {@link androidx.recyclerview.R.attr#fastScrollVerticalTrackDrawable}
         * attribute's value can be found in the {@link #RecyclerView} array.
         *
         * @attr name androidx.recyclerview:fastScrollVerticalTrackDrawable 
         */
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;

        /**
         * <p>This symbol is the offset where the {@link androidx.recyclerview.R.attr#layoutManager}
         * attribute's value can be found in the {@link #RecyclerView} array.
         *
         * @attr name androidx.recyclerview:layoutManager 
         */
        public static final int RecyclerView_layoutManager = 8;

        /**
         * <p>This symbol is the offset where the {@link androidx.recyclerview.R.attr#reverseLayout}
         * attribute's value can be found in the {@link #RecyclerView} array.
         *
         * @attr name androidx.recyclerview:reverseLayout
         */
        public static final int RecyclerView_reverseLayout = 9;

        /**
         * <p>This symbol is the offset where the {@link androidx.recyclerview.R.attr#spanCount}
         * attribute's value can be found in the {@link #RecyclerView} array.
         *
         * @attr name androidx.recyclerview:spanCount 
         */
        public static final int RecyclerView_spanCount = 10;

        /**
         * <p>This symbol is the offset where the {@link androidx.recyclerview.R.attr#stackFromEnd}
         * attribute's value can be found in the {@link #RecyclerView} array.
         *
         * @attr name androidx.recyclerview:stackFromEnd 
         */
        public static final int RecyclerView_stackFromEnd = 11;

        /**
         * Attributes that can be used with a RecyclerView.
         */
        public static final int[] RecyclerView = {
            0x10100c4, 0x10100eb, 0x10100f1, 0x7f040288,
            0x7f040289, 0x7f04028a, 0x7f04028b, 0x7f04028c,
            0x7f04035c, 0x7f0404f0, 0x7f04054c, 0x7f040561
        };
    }
}
