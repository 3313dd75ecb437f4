package com.elrino.inappupdate;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131099714;
        public static final int colorAccent = 2131099739;
        public static final int purple_200 = 2131100027;
        public static final int purple_500 = 2131100028;
        public static final int purple_700 = 2131100029;
        public static final int teal_200 = 2131100047;
        public static final int teal_700 = 2131100048;
        public static final int white = 2131100112;

        private color() {
        }
    }

    public static final class drawable {
        public static final int background_border_radius = 2131230991;
        public static final int ic_launcher_background = 2131231304;
        public static final int ic_launcher_foreground = 2131231305;
        public static final int img_dialog_update = 2131231422;
        public static final int selector_update_green = 2131231615;
        public static final int selector_update_transparent = 2131231616;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int dialog_downloading_update = 2131558581;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689473;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int loading = 2131886094;

        private raw() {
        }
    }

    public static final class string {
        public static final int cancel = 2131951802;
        public static final int content_dialog_force_update = 2131951860;
        public static final int content_dialog_optional_update = 2131951861;
        public static final int downloading = 2131951888;
        public static final int message_new_version_update = 2131952048;
        public static final int new_version_available = 2131952100;
        public static final int no_thanks = 2131952106;
        public static final int ok = 2131952127;
        public static final int restart = 2131952168;
        public static final int title_new_version_update = 2131952236;
        public static final int update = 2131952401;
        public static final int update_downloaded = 2131952402;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_ElrinoInAppUpdate = 2132017679;

        private style() {
        }
    }
}
