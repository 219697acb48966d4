package com.eltalor.ad;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int mobi_colors = 0x7f01000c;
        public static final int mobi_type = 0x7f01000d;

        private attr() {
        }
    }


    public static final class color {
        public static final int inter_transparent = 0x7f030000;

        private color() {
        }
    }


    public static final class id {
        public static final int chrome_floating_circles = 0x7f06000a;
        public static final int folding_circles = 0x7f06000d;
        public static final int google_music_dices = 0x7f06000f;
        public static final int nexus_rotation_cross = 0x7f060017;

        private id() {
        }
    }

    public static final class integer {
        public static final int default_type = 0x7f070001;

        private integer() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f0a0001;

        private string() {
        }
    }

    public static final class style {
        public static final int custom_pd = 0x7f0b000d;
        public static final int interstitial_background = 0x7f0b000e;
        private style() {}
    }

    public static final class styleable {
        public static final int[] GoogleProgressBar = new int[]{0x7f01000c, 0x7f01000d};
        public static final int GoogleProgressBar_mobi_colors = 0x00000000;
        public static final int GoogleProgressBar_mobi_type = 0x00000001;

        private styleable() {
        }
    }

}
