package com.example.imagetopdf;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static final int cycle_5 = 2130837528;
        public static final int purchase_as_button_animation = 2130837545;
        public static final int upgrade_button_animation = 2130837546;
    }

    public static final class color {
        private color() {}

        public static final int black = 2131034145;
        public static final int ic_launcher_background = 2131034211;
        public static final int light_text_color = 2131034220;
        public static final int lightgrey = 2131034221;
        public static final int logocolor = 2131034222;
        public static final int maincolor = 2131034550;
        public static final int maincolor2 = 2131034551;
        public static final int maincolor3 = 2131034552;
        public static final int purple_200 = 2131034727;
        public static final int purple_500 = 2131034728;
        public static final int purple_700 = 2131034729;
        public static final int teal_200 = 2131034743;
        public static final int teal_700 = 2131034744;
        public static final int white = 2131034748;
    }

    public static final class dimen {
        private dimen() {}

        public static final int _100sdp = 2131099648;
        public static final int _10sdp = 2131099649;
        public static final int _115sdp = 2131099650;
        public static final int _11sdp = 2131099651;
        public static final int _120sdp = 2131099652;
        public static final int _12sdp = 2131099653;
        public static final int _13sdp = 2131099654;
        public static final int _14sdp = 2131099655;
        public static final int _15sdp = 2131099656;
        public static final int _16sdp = 2131099657;
        public static final int _17sdp = 2131099658;
        public static final int _20sdp = 2131099659;
        public static final int _240sdp = 2131099660;
        public static final int _25sdp = 2131099661;
        public static final int _2sdp = 2131099662;
        public static final int _30sdp = 2131099663;
        public static final int _350sdp = 2131099664;
        public static final int _3sdp = 2131099665;
        public static final int _40sdp = 2131099666;
        public static final int _50sdp = 2131099667;
        public static final int _55sdp = 2131099668;
        public static final int _5sdp = 2131099669;
        public static final int _60sdp = 2131099670;
        public static final int _6sdp = 2131099671;
        public static final int _7sdp = 2131099672;
        public static final int _90sdp = 2131099673;
        public static final int _minus10sdp = 2131099674;
        public static final int fab_margin = 2131099822;
        public static final int standard_100 = 2131100296;
        public static final int standard_145 = 2131100297;
        public static final int standard_55 = 2131100298;
    }

    public static final class drawable {
        private drawable() {}

        public static final int baseline_arrow_back_24 = 2131165300;
        public static final int baseline_arrow_forward_24 = 2131165301;
        public static final int bgd_spinner = 2131165302;
        public static final int camera_ic = 2131165311;
        public static final int circle_text_bgd = 2131165312;
        public static final int close = 2131165313;
        public static final int close_bg = 2131165314;
        public static final int download_ref = 2131165324;
        public static final int draw_circle = 2131165325;
        public static final int draw_primary_filled_full_round_corner = 2131165326;
        public static final int drop_downd = 2131165327;
        public static final int filemanager_ic = 2131165328;
        public static final int gallery_ic = 2131165329;
        public static final int gmail_ic = 2131165330;
        public static final int ic_add = 2131165331;
        public static final int ic_back = 2131165332;
        public static final int ic_camera1 = 2131165333;
        public static final int ic_check = 2131165334;
        public static final int ic_cross = 2131165338;
        public static final int ic_delete = 2131165339;
        public static final int ic_done_fo_pdf = 2131165340;
        public static final int ic_draged = 2131165341;
        public static final int ic_edit = 2131165342;
        public static final int ic_edit_ln_box = 2131165343;
        public static final int ic_edits_pdf = 2131165344;
        public static final int ic_empty = 2131165345;
        public static final int ic_folder = 2131165347;
        public static final int ic_gallery12 = 2131165348;
        public static final int ic_launcher_background = 2131165351;
        public static final int ic_launcher_foreground = 2131165352;
        public static final int ic_line = 2131165353;
        public static final int ic_lock = 2131165354;
        public static final int ic_more = 2131165358;
        public static final int ic_next = 2131165363;
        public static final int ic_open_with = 2131165364;
        public static final int ic_openwith = 2131165365;
        public static final int ic_pdf = 2131165366;
        public static final int ic_rate = 2131165367;
        public static final int ic_select_image = 2131165368;
        public static final int ic_share = 2131165369;
        public static final int ic_sort = 2131165370;
        public static final int ic_upgrade = 2131165371;
        public static final int icon_pdf = 2131165372;
        public static final int logo_purchase = 2131165379;
        public static final int mainbg = 2131165388;
        public static final int media_player_ref = 2131165399;
        public static final int menu = 2131165400;
        public static final int more = 2131165401;
        public static final int ref_fuelprice = 2131165457;
        public static final int remove_ad = 2131165458;
        public static final int save_ic = 2131165459;
        public static final int sb_progress_drawable = 2131165460;
        public static final int scrollshot_ref = 2131165461;
        public static final int selected_item_bg = 2131165462;
        public static final int share_icon = 2131165463;
        public static final int thumb_progress = 2131165465;
        public static final int up_curved = 2131165469;
        public static final int whatsapp_ic = 2131165470;
    }

    public static final class id {
        private id() {}

        public static final int adView = 2131230793;
        public static final int albumbtn = 2131230795;
        public static final int animationView = 2131230804;
        public static final int avQCExitDialog = 2131230815;
        public static final int backRl = 2131230816;
        public static final int btn_back = 2131230828;
        public static final int btn_finish = 2131230829;
        public static final int button = 2131230830;
        public static final int camerabtn = 2131230835;
        public static final int cbDontShow = 2131230838;
        public static final int clCrossLinks = 2131230851;
        public static final int clHeader = 2131230852;
        public static final int clHeaderContent = 2131230853;
        public static final int closeButton = 2131230859;
        public static final int codMain = 2131230861;
        public static final int constraintLayout = 2131230866;
        public static final int cvDetails = 2131230890;
        public static final int cvHeaderContent = 2131230891;
        public static final int cvSorting = 2131230892;
        public static final int date_asc = 2131230894;
        public static final int date_desc = 2131230895;
        public static final int drawerLayout = 2131230924;
        public static final int etFileName = 2131230938;
        public static final int etPassword = 2131230939;
        public static final int fabBGLayout = 2131230943;
        public static final int filesbtn = 2131230945;
        public static final int gallerybtn = 2131230963;
        public static final int generatedpdfbtn = 2131230964;
        public static final int gmailiv = 2131230969;
        public static final int imageView = 2131230990;
        public static final int imageView2 = 2131230991;
        public static final int imageView3 = 2131230992;
        public static final int imgAdd = 2131230998;
        public static final int imgAlbum = 2131230999;
        public static final int imgArt = 2131231000;
        public static final int imgBack = 2131231001;
        public static final int imgCamera = 2131231002;
        public static final int imgClose = 2131231003;
        public static final int imgCrop = 2131231004;
        public static final int imgDelete = 2131231005;
        public static final int imgDone = 2131231006;
        public static final int imgGallery = 2131231007;
        public static final int imgLock = 2131231008;
        public static final int imgMore = 2131231009;
        public static final int imgMyFiles = 2131231010;
        public static final int imgNext = 2131231011;
        public static final int imgNoData = 2131231012;
        public static final int imgPdf = 2131231013;
        public static final int imgProcessClose = 2131231014;
        public static final int imgRename = 2131231015;
        public static final int imgSelected = 2131231016;
        public static final int imgShare = 2131231017;
        public static final int imgSorting = 2131231018;
        public static final int imgView = 2131231019;
        public static final int ivBanner = 2131231028;
        public static final int ivFuelCost = 2131231029;
        public static final int ivLogoMediaPlayer = 2131231030;
        public static final int ivLogoScroll = 2131231031;
        public static final int ivNavMenu = 2131231032;
        public static final int ivUpgrade = 2131231033;
        public static final int listview_background_shape = 2131231046;
        public static final int llFinal = 2131231047;
        public static final int llOpenWith = 2131231048;
        public static final int llProcess = 2131231049;
        public static final int llShare = 2131231050;
        public static final int ll_right = 2131231051;
        public static final int mImage = 2131231055;
        public static final int more_app = 2131231090;
        public static final int name_asc = 2131231116;
        public static final int name_desc = 2131231117;
        public static final int nav_share = 2131231120;
        public static final int nav_view = 2131231121;
        public static final int no = 2131231134;
        public static final int progress = 2131231173;
        public static final int progressBar = 2131231174;
        public static final int purchaseButton = 2131231178;
        public static final int rating = 2131231180;
        public static final int removeads_menu = 2131231185;
        public static final int rlBottom = 2131231195;
        public static final int rlCompress = 2131231196;
        public static final int rlCount = 2131231197;
        public static final int rlDelete = 2131231198;
        public static final int rlEdit = 2131231199;
        public static final int rlFile = 2131231200;
        public static final int rlFinalTop = 2131231201;
        public static final int rlLoader = 2131231202;
        public static final int rlProcessTop = 2131231203;
        public static final int rlProtectPass = 2131231204;
        public static final int rlRename = 2131231205;
        public static final int rlSelect = 2131231206;
        public static final int rlShare = 2131231207;
        public static final int rlSpin = 2131231208;
        public static final int rlTop = 2131231209;
        public static final int rvImages = 2131231213;
        public static final int rvPdf = 2131231214;
        public static final int rv_albumImage = 2131231215;
        public static final int seekBarCompress = 2131231236;
        public static final int size_asc = 2131231247;
        public static final int size_desc = 2131231248;
        public static final int spinner = 2131231263;
        public static final int startbtn = 2131231278;
        public static final int switchCompress = 2131231286;
        public static final int switchMargin = 2131231287;
        public static final int switchProtect = 2131231288;
        public static final int textView = 2131231310;
        public static final int tvCancel = 2131231347;
        public static final int tvCount = 2131231348;
        public static final int tvDelete = 2131231349;
        public static final int tvDetail = 2131231350;
        public static final int tvDoYou = 2131231351;
        public static final int tvExit = 2131231352;
        public static final int tvHeader = 2131231353;
        public static final int tvName = 2131231354;
        public static final int tvNameBottom = 2131231355;
        public static final int tvOk = 2131231356;
        public static final int tvPdfName = 2131231357;
        public static final int tvProgress = 2131231358;
        public static final int tvQCSponsored = 2131231359;
        public static final int tvRate = 2131231360;
        public static final int tvSizeDate = 2131231361;
        public static final int tvTitleDel = 2131231362;
        public static final int tv_album_name = 2131231363;
        public static final int tv_album_size = 2131231364;
        public static final int view = 2131231371;
        public static final int whatsappiv = 2131231381;
        public static final int yes = 2131231390;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_created_pdfactivity = 2131427356;
        public static final int activity_gallery_album = 2131427357;
        public static final int activity_gallery_albumimages = 2131427358;
        public static final int activity_main = 2131427359;
        public static final int activity_selectedimage = 2131427360;
        public static final int activity_splash_screen = 2131427361;
        public static final int content_main = 2131427363;
        public static final int dialog_create_pdf = 2131427383;
        public static final int dialog_rename = 2131427384;
        public static final int exit_as_dialog = 2131427385;
        public static final int fragment_home = 2131427386;
        public static final int list_album_list = 2131427394;
        public static final int list_generated_pdf = 2131427395;
        public static final int list_image = 2131427396;
        public static final int list_selcetd_image = 2131427397;
        public static final int navigation_drawer_menu_header = 2131427446;
        public static final int purchase_as_dialog = 2131427455;
        public static final int spinner_drop_down = 2131427459;
        public static final int spinner_item = 2131427460;
    }

    public static final class menu {
        private menu() {}

        public static final int drawer_menu = 2131558401;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_foreground = 2131623937;
        public static final int ic_launcher_round = 2131623938;
    }

    public static final class raw {
        private raw() {}

        public static final int ic_loader = 2131755008;
    }

    public static final class string {
        private string() {}

        public static final int ADMOB_APP_ID = 2131820544;
        public static final int admob_banner = 2131820572;
        public static final int app_name = 2131820574;
        public static final int first_fragment_label = 2131820610;
        public static final int hello_blank_fragment = 2131820611;
        public static final int image_to_pdf_converter = 2131820614;
        public static final int interstitial = 2131820626;
        public static final int next = 2131820726;
        public static final int openAppID = 2131820727;
        public static final int previous = 2131820741;
        public static final int second_fragment_label = 2131820745;
        public static final int title_activity_gallery = 2131820747;
        public static final int total_select_image = 2131820750;
        public static final int total_select_images = 2131820751;
        public static final int vw_rationale_storage = 2131820752;
    }

    public static final class style {
        private style() {}

        public static final int BrandedSwitch_control = 2131886350;
        public static final int SpinnerTheme = 2131886452;
        public static final int Theme_ImageToPDF = 2131886599;
        public static final int Theme_ImageToPDF_AppBarOverlay = 2131886600;
        public static final int Theme_ImageToPDF_NoActionBar = 2131886601;
        public static final int Theme_ImageToPDF_PopupOverlay = 2131886602;
        public static final int Theme_ImageToPdf = 2131886603;
    }

    public static final class xml {
        private xml() {}

        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;
        public static final int provider_paths = 2132017155;
    }
}
