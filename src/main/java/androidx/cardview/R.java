package androidx.cardview;

/**
 * Wrapper class for androidx.cardview.R to disambiguate reference to resources
 * provided by this package.
 */
public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int cardBackgroundColor = 0x7f040091;
        public static int cardCornerRadius = 0x7f040092;
        public static int cardElevation = 0x7f040093;
        public static int cardMaxElevation = 0x7f040095;
        public static int cardPreventCornerOverlap = 0x7f040096;
        public static int cardUseCompatPadding = 0x7f040097;
        public static int cardViewStyle = 0x7f040098;
        public static int contentPadding = 0x7f040122;
        public static int contentPaddingBottom = 0x7f040123;
        public static int contentPaddingLeft = 0x7f040125;
        public static int contentPaddingRight = 0x7f040126;
        public static int contentPaddingTop = 0x7f040128;
    }

    public static final class color {
        private color() {
        }

        public static int cardview_dark_background = 0x7f060031;
        public static int cardview_light_background = 0x7f060032;
        public static int cardview_shadow_end_color = 0x7f060033;
        public static int cardview_shadow_start_color = 0x7f060034;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int cardview_compat_inset_shadow = 0x7f070057;
        public static int cardview_default_elevation = 0x7f070058;
        public static int cardview_default_radius = 0x7f070059;
    }

    public static final class style {
        private style() {
        }

        public static int Base_CardView = 0x7f140018;
        public static int CardView = 0x7f14011b;
        public static int CardView_Dark = 0x7f14011c;
        public static int CardView_Light = 0x7f14011d;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int CardView_android_minHeight = 0x00000001;
        public static int CardView_android_minWidth = 0x00000000;
        public static int CardView_cardBackgroundColor = 0x00000002;
        public static int CardView_cardCornerRadius = 0x00000003;
        public static int CardView_cardElevation = 0x00000004;
        public static int CardView_cardMaxElevation = 0x00000005;
        public static int CardView_cardPreventCornerOverlap = 0x00000006;
        public static int CardView_cardUseCompatPadding = 0x00000007;
        public static int CardView_contentPadding = 0x00000008;
        public static int CardView_contentPaddingBottom = 0x00000009;
        public static int CardView_contentPaddingLeft = 0x0000000a;
        public static int CardView_contentPaddingRight = 0x0000000b;
        public static int CardView_contentPaddingTop = 0x0000000c;
        public static int[] CardView = {
            0x0101013f, 0x01010140, 0x7f040091, 0x7f040092,
            0x7f040093, 0x7f040095, 0x7f040096, 0x7f040097,
            0x7f040122, 0x7f040123, 0x7f040125, 0x7f040126,
            0x7f040128
        };
    }
}
