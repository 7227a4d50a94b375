package com.zalmevik.syxs.android.core;

/**
 * 公共资源
 */
public final class R {

    private R() {

    }

    public static final class color {
        private color() {

        }

        public static final int md_amber_100 = 2131099851;

        public static final int md_amber_200 = 2131099852;

        public static final int md_amber_300 = 2131099853;

        public static final int md_amber_400 = 2131099854;

        public static final int md_amber_50 = 2131099855;

        public static final int md_amber_500 = 2131099856;

        public static final int md_amber_600 = 2131099857;

        public static final int md_amber_700 = 2131099858;

        public static final int md_amber_800 = 2131099859;

        public static final int md_amber_900 = 2131099860;

        public static final int md_amber_A100 = 2131099861;

        public static final int md_amber_A200 = 2131099862;

        public static final int md_amber_A400 = 2131099863;

        public static final int md_amber_A700 = 2131099864;

        public static final int md_black_1000 = 2131099865;

        public static final int md_blue_100 = 2131099866;

        public static final int md_blue_200 = 2131099867;

        public static final int md_blue_300 = 2131099868;

        public static final int md_blue_400 = 2131099869;

        public static final int md_blue_50 = 2131099870;

        public static final int md_blue_500 = 2131099871;

        public static final int md_blue_600 = 2131099872;

        public static final int md_blue_700 = 2131099873;

        public static final int md_blue_800 = 2131099874;

        public static final int md_blue_900 = 2131099875;

        public static final int md_blue_A100 = 2131099876;

        public static final int md_blue_A200 = 2131099877;

        public static final int md_blue_A400 = 2131099878;

        public static final int md_blue_A700 = 2131099879;

        public static final int md_blue_grey_100 = 2131099880;

        public static final int md_blue_grey_200 = 2131099881;

        public static final int md_blue_grey_300 = 2131099882;

        public static final int md_blue_grey_400 = 2131099883;

        public static final int md_blue_grey_50 = 2131099884;

        public static final int md_blue_grey_500 = 2131099885;

        public static final int md_blue_grey_600 = 2131099886;

        public static final int md_blue_grey_700 = 2131099887;

        public static final int md_blue_grey_800 = 2131099888;

        public static final int md_blue_grey_900 = 2131099889;

        public static final int md_brown_100 = 2131099890;

        public static final int md_brown_200 = 2131099891;

        public static final int md_brown_300 = 2131099892;

        public static final int md_brown_400 = 2131099893;

        public static final int md_brown_50 = 2131099894;

        public static final int md_brown_500 = 2131099895;

        public static final int md_brown_600 = 2131099896;

        public static final int md_brown_700 = 2131099897;

        public static final int md_brown_800 = 2131099898;

        public static final int md_brown_900 = 2131099899;

        public static final int md_cyan_100 = 2131099902;

        public static final int md_cyan_200 = 2131099903;

        public static final int md_cyan_300 = 2131099904;

        public static final int md_cyan_400 = 2131099905;

        public static final int md_cyan_50 = 2131099906;

        public static final int md_cyan_500 = 2131099907;

        public static final int md_cyan_600 = 2131099908;

        public static final int md_cyan_700 = 2131099909;

        public static final int md_cyan_800 = 2131099910;

        public static final int md_cyan_900 = 2131099911;

        public static final int md_cyan_A100 = 2131099912;

        public static final int md_cyan_A200 = 2131099913;

        public static final int md_cyan_A400 = 2131099914;

        public static final int md_cyan_A700 = 2131099915;

        public static final int md_deep_orange_100 = 2131099916;

        public static final int md_deep_orange_200 = 2131099917;

        public static final int md_deep_orange_300 = 2131099918;

        public static final int md_deep_orange_400 = 2131099919;

        public static final int md_deep_orange_50 = 2131099920;

        public static final int md_deep_orange_500 = 2131099921;

        public static final int md_deep_orange_600 = 2131099922;

        public static final int md_deep_orange_700 = 2131099923;

        public static final int md_deep_orange_800 = 2131099924;

        public static final int md_deep_orange_900 = 2131099925;

        public static final int md_deep_orange_A100 = 2131099926;

        public static final int md_deep_orange_A200 = 2131099927;

        public static final int md_deep_orange_A400 = 2131099928;

        public static final int md_deep_orange_A700 = 2131099929;

        public static final int md_deep_purple_100 = 2131099930;

        public static final int md_deep_purple_200 = 2131099931;

        public static final int md_deep_purple_300 = 2131099932;

        public static final int md_deep_purple_400 = 2131099933;

        public static final int md_deep_purple_50 = 2131099934;

        public static final int md_deep_purple_500 = 2131099935;

        public static final int md_deep_purple_600 = 2131099936;

        public static final int md_deep_purple_700 = 2131099937;

        public static final int md_deep_purple_800 = 2131099938;

        public static final int md_deep_purple_900 = 2131099939;

        public static final int md_deep_purple_A100 = 2131099940;

        public static final int md_deep_purple_A200 = 2131099941;

        public static final int md_deep_purple_A400 = 2131099942;

        public static final int md_deep_purple_A700 = 2131099943;

        public static final int md_faint_grey = 2131099947;

        public static final int md_green_100 = 2131099948;

        public static final int md_green_200 = 2131099949;

        public static final int md_green_300 = 2131099950;

        public static final int md_green_400 = 2131099951;

        public static final int md_green_50 = 2131099952;

        public static final int md_green_500 = 2131099953;

        public static final int md_green_600 = 2131099954;

        public static final int md_green_700 = 2131099955;

        public static final int md_green_800 = 2131099956;

        public static final int md_green_900 = 2131099957;

        public static final int md_green_A100 = 2131099958;

        public static final int md_green_A200 = 2131099959;

        public static final int md_green_A400 = 2131099960;

        public static final int md_green_A700 = 2131099961;

        public static final int md_grey_100 = 2131099962;

        public static final int md_grey_200 = 2131099963;

        public static final int md_grey_300 = 2131099964;

        public static final int md_grey_400 = 2131099965;

        public static final int md_grey_50 = 2131099966;

        public static final int md_grey_500 = 2131099967;

        public static final int md_grey_600 = 2131099968;

        public static final int md_grey_700 = 2131099969;

        public static final int md_grey_800 = 2131099970;

        public static final int md_grey_900 = 2131099971;

        public static final int md_indigo_100 = 2131099972;

        public static final int md_indigo_200 = 2131099973;

        public static final int md_indigo_300 = 2131099974;

        public static final int md_indigo_400 = 2131099975;

        public static final int md_indigo_50 = 2131099976;

        public static final int md_indigo_500 = 2131099977;

        public static final int md_indigo_600 = 2131099978;

        public static final int md_indigo_700 = 2131099979;

        public static final int md_indigo_800 = 2131099980;

        public static final int md_indigo_900 = 2131099981;

        public static final int md_indigo_A100 = 2131099982;

        public static final int md_indigo_A200 = 2131099983;

        public static final int md_indigo_A400 = 2131099984;

        public static final int md_indigo_A700 = 2131099985;

        public static final int md_light_blue_100 = 2131099986;

        public static final int md_light_blue_200 = 2131099987;

        public static final int md_light_blue_300 = 2131099988;

        public static final int md_light_blue_400 = 2131099989;

        public static final int md_light_blue_50 = 2131099990;

        public static final int md_light_blue_500 = 2131099991;

        public static final int md_light_blue_600 = 2131099992;

        public static final int md_light_blue_700 = 2131099993;

        public static final int md_light_blue_800 = 2131099994;

        public static final int md_light_blue_900 = 2131099995;

        public static final int md_light_blue_A100 = 2131099996;

        public static final int md_light_blue_A200 = 2131099997;

        public static final int md_light_blue_A400 = 2131099998;

        public static final int md_light_blue_A700 = 2131099999;

        public static final int md_light_green_100 = 2131100000;

        public static final int md_light_green_200 = 2131100001;

        public static final int md_light_green_300 = 2131100002;

        public static final int md_light_green_400 = 2131100003;

        public static final int md_light_green_50 = 2131100004;

        public static final int md_light_green_500 = 2131100005;

        public static final int md_light_green_600 = 2131100006;

        public static final int md_light_green_700 = 2131100007;

        public static final int md_light_green_800 = 2131100008;

        public static final int md_light_green_900 = 2131100009;

        public static final int md_light_green_A100 = 2131100010;

        public static final int md_light_green_A200 = 2131100011;

        public static final int md_light_green_A400 = 2131100012;

        public static final int md_light_green_A700 = 2131100013;

        public static final int md_lime_100 = 2131100014;

        public static final int md_lime_200 = 2131100015;

        public static final int md_lime_300 = 2131100016;

        public static final int md_lime_400 = 2131100017;

        public static final int md_lime_50 = 2131100018;

        public static final int md_lime_500 = 2131100019;

        public static final int md_lime_600 = 2131100020;

        public static final int md_lime_700 = 2131100021;

        public static final int md_lime_800 = 2131100022;

        public static final int md_lime_900 = 2131100023;

        public static final int md_lime_A100 = 2131100024;

        public static final int md_lime_A200 = 2131100025;

        public static final int md_lime_A400 = 2131100026;

        public static final int md_lime_A700 = 2131100027;

        public static final int md_orange_100 = 2131100030;

        public static final int md_orange_200 = 2131100031;

        public static final int md_orange_300 = 2131100032;

        public static final int md_orange_400 = 2131100033;

        public static final int md_orange_50 = 2131100034;

        public static final int md_orange_500 = 2131100035;

        public static final int md_orange_600 = 2131100036;

        public static final int md_orange_700 = 2131100037;

        public static final int md_orange_800 = 2131100038;

        public static final int md_orange_900 = 2131100039;

        public static final int md_orange_A100 = 2131100040;

        public static final int md_orange_A200 = 2131100041;

        public static final int md_orange_A400 = 2131100042;

        public static final int md_orange_A700 = 2131100043;

        public static final int md_pink_100 = 2131100044;

        public static final int md_pink_200 = 2131100045;

        public static final int md_pink_300 = 2131100046;

        public static final int md_pink_400 = 2131100047;

        public static final int md_pink_50 = 2131100048;

        public static final int md_pink_500 = 2131100049;

        public static final int md_pink_600 = 2131100050;

        public static final int md_pink_700 = 2131100051;

        public static final int md_pink_800 = 2131100052;

        public static final int md_pink_900 = 2131100053;

        public static final int md_pink_A100 = 2131100054;

        public static final int md_pink_A200 = 2131100055;

        public static final int md_pink_A400 = 2131100056;

        public static final int md_pink_A700 = 2131100057;

        public static final int md_purple_100 = 2131100058;

        public static final int md_purple_200 = 2131100059;

        public static final int md_purple_300 = 2131100060;

        public static final int md_purple_400 = 2131100061;

        public static final int md_purple_50 = 2131100062;

        public static final int md_purple_500 = 2131100063;

        public static final int md_purple_600 = 2131100064;

        public static final int md_purple_700 = 2131100065;

        public static final int md_purple_800 = 2131100066;

        public static final int md_purple_900 = 2131100067;

        public static final int md_purple_A100 = 2131100068;

        public static final int md_purple_A200 = 2131100069;

        public static final int md_purple_A400 = 2131100070;

        public static final int md_purple_A700 = 2131100071;

        public static final int md_red_100 = 2131100072;

        public static final int md_red_200 = 2131100073;

        public static final int md_red_300 = 2131100074;

        public static final int md_red_400 = 2131100075;

        public static final int md_red_50 = 2131100076;

        public static final int md_red_500 = 2131100077;

        public static final int md_red_600 = 2131100078;

        public static final int md_red_700 = 2131100079;

        public static final int md_red_800 = 2131100080;

        public static final int md_red_900 = 2131100081;

        public static final int md_red_A100 = 2131100082;

        public static final int md_red_A200 = 2131100083;

        public static final int md_red_A400 = 2131100084;

        public static final int md_red_A700 = 2131100085;

        public static final int md_teal_100 = 2131100086;

        public static final int md_teal_200 = 2131100087;

        public static final int md_teal_300 = 2131100088;

        public static final int md_teal_400 = 2131100089;

        public static final int md_teal_50 = 2131100090;

        public static final int md_teal_500 = 2131100091;

        public static final int md_teal_600 = 2131100092;

        public static final int md_teal_700 = 2131100093;

        public static final int md_teal_800 = 2131100094;

        public static final int md_teal_900 = 2131100095;

        public static final int md_teal_A100 = 2131100096;

        public static final int md_teal_A200 = 2131100097;

        public static final int md_teal_A400 = 2131100098;

        public static final int md_teal_A700 = 2131100099;

        public static final int md_white_1000 = 2131100100;

        public static final int md_yellow_100 = 2131100101;

        public static final int md_yellow_200 = 2131100102;

        public static final int md_yellow_300 = 2131100103;

        public static final int md_yellow_400 = 2131100104;

        public static final int md_yellow_50 = 2131100105;

        public static final int md_yellow_500 = 2131100106;

        public static final int md_yellow_600 = 2131100107;

        public static final int md_yellow_700 = 2131100108;

        public static final int md_yellow_800 = 2131100109;

        public static final int md_yellow_900 = 2131100110;

        public static final int md_yellow_A100 = 2131100111;

        public static final int md_yellow_A200 = 2131100112;

        public static final int md_yellow_A400 = 2131100113;

        public static final int md_yellow_A700 = 2131100114;

        public static final int purple_200 = 2131100181;

        public static final int purple_500 = 2131100182;

        public static final int purple_700 = 2131100183;

        public static final int teal_200 = 2131100200;

        public static final int teal_700 = 2131100201;

        public static final int white = 2131100250;

        public static final int black = 2131099693;

    }

    public static final class string {
        public static final int app_name = 2131820585;

        private string() {

        }
    }
}
