package com.example.gamingbazaar;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int logo_slide_top = 2130772005;
        public static int name_slide_bottom = 2130772017;

        private anim() {
        }
    }

    public static final class id {
        public static int appName = 2131230803;
        public static int bottom_navigation = 2131230821;
        public static int btnMinus = 2131230827;
        public static int btnPlus = 2131230828;
        public static int button_go_home = 2131230830;
        public static int cPrice = 2131230831;
        public static int cProName = 2131230832;
        public static int cProductImg = 2131230833;
        public static int cardList = 2131230837;
        public static int checkout_title = 2131230849;
        public static int click_to_copy = 2131230853;
        public static int constraintLayout2 = 2131230862;
        public static int copy = 2131230869;
        public static int details_toolbar = 2131230890;
        public static int error_text1 = 2131230921;
        public static int error_text2 = 2131230922;
        public static int error_text3 = 2131230923;
        public static int error_text4 = 2131230924;
        public static int error_text5 = 2131230925;
        public static int fragment_container = 2131230944;
        public static int gift_Button = 2131230950;
        public static int gift_btnMinus = 2131230951;
        public static int gift_btnPlus = 2131230952;
        public static int gift_quantityLayout = 2131230953;
        public static int gift_scrollView2 = 2131230954;
        public static int giftcard_toolbar = 2131230955;
        public static int home_layout = 2131230968;
        public static int home_layout2 = 2131230969;
        public static int imageSlider = 2131230980;
        public static int input_email = 2131230988;
        public static int input_mobile = 2131230989;
        public static int input_name = 2131230990;
        public static int input_payment_number = 2131230991;
        public static int input_payment_txn_id = 2131230992;
        public static int input_player_id = 2131230993;
        public static int loading_overlay = 2131231015;
        public static int logoImage = 2131231016;
        public static int main = 2131231018;
        public static int main_layout = 2131231019;
        public static int nav_giftcard = 2131231089;
        public static int nav_home = 2131231090;
        public static int nav_topup = 2131231091;
        public static int onlyForDatabasePlayerId = 2131231113;
        public static int order_summary_title = 2131231128;
        public static int pButton = 2131231133;
        public static int pList = 2131231134;
        public static int packageList = 2131231135;
        public static int package_gift_List = 2131231136;
        public static int paymentInfo_amount = 2131231147;
        public static int paymentInfo_number = 2131231148;
        public static int paymentInfo_type = 2131231149;
        public static int payment_info_container = 2131231150;
        public static int payment_method_group = 2131231151;
        public static int payment_method_title = 2131231152;
        public static int place_order = 2131231156;
        public static int playerId = 2131231157;
        public static int price = 2131231161;
        public static int pro_gift_image = 2131231162;
        public static int pro_gift_tittle = 2131231163;
        public static int productCard = 2131231164;
        public static int productNames = 2131231165;
        public static int productTittle = 2131231166;
        public static int product_gift_Card = 2131231167;
        public static int product_gift_Tittle = 2131231168;
        public static int product_gift_price = 2131231169;
        public static int product_giftcard = 2131231170;
        public static int product_price = 2131231171;
        public static int product_topup = 2131231172;
        public static int produtImage = 2131231173;
        public static int produtImage_card = 2131231174;
        public static int produt_gift_Image = 2131231175;
        public static int progressBar = 2131231176;
        public static int quantityLayout = 2131231179;
        public static int radio_bkash = 2131231182;
        public static int radio_nagad = 2131231183;
        public static int radio_rocket = 2131231184;
        public static int recycler_giftcard = 2131231188;
        public static int recycler_topup = 2131231189;
        public static int scrollView = 2131231211;
        public static int scrollView2 = 2131231212;
        public static int shimmer_giftcard = 2131231229;
        public static int shimmer_topup = 2131231230;
        public static int textView2 = 2131231288;
        public static int text_order_date = 2131231292;
        public static int text_order_number = 2131231293;
        public static int text_order_received = 2131231294;
        public static int text_order_time = 2131231295;
        public static int text_package = 2131231296;
        public static int text_payment_method = 2131231297;
        public static int text_payment_number = 2131231298;
        public static int text_product_name = 2131231299;
        public static int text_product_price = 2131231300;
        public static int text_success_message = 2131231301;
        public static int text_thank_you = 2131231302;
        public static int text_total = 2131231303;
        public static int text_transaction_id = 2131231304;
        public static int text_uid = 2131231305;
        public static int topupCard = 2131231321;
        public static int topup_toolbar = 2131231322;
        public static int txtQuantity = 2131231335;
        public static int whatsappIcon = 2131231354;

        private id() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int activity_order_summery = 2131427357;
        public static int activity_product_details = 2131427358;
        public static int activity_product_gift_details = 2131427359;
        public static int activity_products_checkout = 2131427360;
        public static int activity_splash = 2131427361;
        public static int fragment_giftcard = 2131427378;
        public static int fragment_home = 2131427379;
        public static int fragment_topup = 2131427380;
        public static int item_shimmer_placeholder = 2131427385;
        public static int product_details_card = 2131427444;
        public static int products_giftcard = 2131427445;
        public static int products_topup = 2131427446;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2131820573;
        public static int gcm_defaultSenderId = 2131820616;
        public static int google_api_key = 2131820617;
        public static int google_app_id = 2131820618;
        public static int google_crash_reporting_api_key = 2131820619;
        public static int google_storage_bucket = 2131820620;
        public static int project_id = 2131820731;

        private string() {
        }
    }

    public static final class drawable {
        public static int app_logo = 2131165304;
        public static int bg_selected = 2131165307;
        public static int bg_unselected = 2131165308;
        public static int bottom_curved = 2131165309;
        public static int bottom_shade = 2131165310;
        public static int button = 2131165319;
        public static int cat_backgrond = 2131165320;
        public static int circle_colored = 2131165321;
        public static int circle_transparent = 2131165322;
        public static int circle_two_colored = 2131165323;
        public static int copy = 2131165343;
        public static int demo = 2131165350;
        public static int demo2 = 2131165351;
        public static int facebook = 2131165357;
        public static int giftcard = 2131165358;
        public static int home = 2131165361;
        public static int ic_arrow_back = 2131165362;
        public static int ic_launcher_background = 2131165379;
        public static int ic_launcher_foreground = 2131165380;
        public static int image_background = 2131165394;
        public static int image_rounded_corners = 2131165395;
        public static int left_shade = 2131165397;
        public static int menu = 2131165419;
        public static int minus = 2131165420;
        public static int orange_button = 2131165472;
        public static int placeholder = 2131165473;
        public static int plus = 2131165474;
        public static int profile = 2131165475;
        public static int quantity_selector_bg = 2131165476;
        public static int red_button = 2131165477;
        public static int right_shade = 2131165478;
        public static int search = 2131165480;
        public static int shimmer_placeholder = 2131165481;
        public static int singecolor_button = 2131165482;
        public static int summery_bg = 2131165483;
        public static int three_color = 2131165485;
        public static int three_color_curved = 2131165486;
        public static int top_shade = 2131165489;
        public static int topup = 2131165490;
        public static int total_price_bg = 2131165491;
        public static int two_color = 2131165492;
        public static int two_color_curved = 2131165493;
        public static int whatsapp = 2131165494;

        private drawable() {
        }
    }

    public static final class menu {
        public static int bottom_nav_menu = 2131558400;

        private menu() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;

        private xml() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int ic_launcher_background = 2131034223;
        public static int myCustomColor = 2131034879;
        public static int statusBarColor = 2131034921;
        public static int white = 2131034932;

        private color() {
        }
    }

    public static final class style {
        public static int Base_Theme_GamingBazaar = 2131886170;
        public static int ShapeAppearanceOverlay_App_Circle = 2131886468;
        public static int SplashTheme = 2131886488;
        public static int Theme_GamingBazaar = 2131886637;
        public static int activityMain = 2131887213;

        private style() {
        }
    }
}
