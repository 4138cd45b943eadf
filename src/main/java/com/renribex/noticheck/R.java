package com.renribex.noticheck;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black=2131034145;

    public static int bottom_nav_selector=2131034146;

    public static int colornaviback=2131034165;

    public static int gray_background=2131034223;

    public static int gray_text=2131034224;

    public static int ic_launcher_background=2131034227;

    public static int md_theme_onPrimary=2131034827;

    public static int md_theme_outline=2131034828;

    public static int md_theme_outlineVariant=2131034829;

    public static int md_theme_primary=2131034830;

    public static int nav_item_color=2131034886;

    public static int punoticheck=2131034897;

    public static int purple_200=2131034898;

    public static int purple_500=2131034899;

    public static int purple_700=2131034900;

    public static int teal_200=2131034913;

    public static int teal_700=2131034914;

    public static int text_black=2131034915;

    public static int white=2131034920;
  }

  public static final class drawable {
    private drawable() {}

    public static int baseline_add_shopping_cart_24=2131165306;

    public static int baseline_circle_notifications_24=2131165307;

    public static int baseline_close_24=2131165308;

    public static int baseline_delete_forever_24=2131165309;

    public static int baseline_message_12=2131165310;

    public static int baseline_password_24=2131165311;

    public static int baseline_remove_red_eye_12=2131165312;

    public static int baseline_remove_red_eye_24=2131165313;

    public static int baseline_shopping_cart_24=2131165314;

    public static int bg_alert_dialog=2131165315;

    public static int bottom_nav_background=2131165316;

    public static int checkbox_app_selector=2131165325;

    public static int ic_add_person=2131165352;

    public static int ic_app_placeholder=2131165353;

    public static int ic_apps=2131165354;

    public static int ic_avatar=2131165356;

    public static int ic_check=2131165363;

    public static int ic_close=2131165366;

    public static int ic_copy=2131165367;

    public static int ic_delete=2131165368;

    public static int ic_delete2=2131165369;

    public static int ic_dropdown=2131165370;

    public static int ic_edir=2131165371;

    public static int ic_home=2131165372;

    public static int ic_launcher_background=2131165374;

    public static int ic_launcher_foreground=2131165375;

    public static int ic_link=2131165376;

    public static int ic_menu=2131165380;

    public static int ic_refresh=2131165388;

    public static int ic_search=2131165389;

    public static int ic_share=2131165391;

    public static int ic_user=2131165392;

    public static int logo=2131165394;

    public static int logo_blanco=2131165395;
  }

  public static final class id {
    private id() {}

    public static int LoginGoogle=2131230725;

    public static int bottomNavigation=2131230812;

    public static int btnActualizar=2131230819;

    public static int btnCambiarNombre=2131230820;

    public static int btnCambiarPassword=2131230821;

    public static int btnCerrarDialog=2131230822;

    public static int btnCerrarSesion=2131230823;

    public static int btnCompartirLink=2131230824;

    public static int btnComprarAnual=2131230825;

    public static int btnComprarMensual=2131230826;

    public static int btnCopiarLink=2131230827;

    public static int btnEliminarDialog=2131230828;

    public static int btnGenerarApiKey=2131230829;

    public static int btnGenerarLink=2131230830;

    public static int btnLog=2131230831;

    public static int btnLogin=2131230832;

    public static int btnRegister=2131230833;

    public static int btnRevocar=2131230834;

    public static int cardNotificacion=2131230837;

    public static int cbActivo=2131230838;

    public static int checkVistoDialog=2131230846;

    public static int conmensaje=2131230859;

    public static int contenedorApiKeys=2131230862;

    public static int content_container=2131230865;

    public static int ct_root=2131230871;

    public static int dropdownJefes=2131230901;

    public static int editObservacion=2131230907;

    public static int etConfirmPassword=2131230918;

    public static int etEmail=2131230919;

    public static int etPassword=2131230920;

    public static int etUsername=2131230921;

    public static int fabAdd=2131230925;

    public static int filterDropdown=2131230931;

    public static int inputNuevoNombre=2131230967;

    public static int inputPasswordActual=2131230968;

    public static int inputPasswordNueva=2131230969;

    public static int ivAppIcon=2131230976;

    public static int layoutDropdownApps=2131230981;

    public static int layoutDropdownJefes=2131230982;

    public static int loadingAnimation=2131230992;

    public static int menu=2131231019;

    public static int nav_account=2131231054;

    public static int nav_apps=2131231055;

    public static int nav_compartir=2131231056;

    public static int nav_home=2131231058;

    public static int recyclerColaboradores=2131231112;

    public static int recyclerView=2131231113;

    public static int rvApps=2131231124;

    public static int scrollView=2131231133;

    public static int topAppBar=2131231219;

    public static int tvDetalleFecha=2131231233;

    public static int tvDetalleMensaje=2131231234;

    public static int tvEmailUsuario=2131231235;

    public static int tvEstadoSuscripcion=2131231236;

    public static int tvFechaHora=2131231237;

    public static int tvFooter=2131231238;

    public static int tvGoToRegister=2131231239;

    public static int tvMensaje=2131231240;

    public static int tvMonto=2131231241;

    public static int tvNombre=2131231242;

    public static int tvNombreUsuario=2131231243;

    public static int tvObservacionPor=2131231244;

    public static int tvPersona=2131231245;

    public static int tvVistoPor=2131231246;

    public static int txtEmail=2131231247;

    public static int txtFecha=2131231248;

    public static int txtLinkGenerado=2131231249;

    public static int txtNombre=2131231250;

    public static int txtProcesando=2131231251;

    public static int visto=2131231265;
  }

  public static final class layout {
    private layout() {}

    public static int activity_aceptar_invitacion=2131427356;

    public static int activity_apps=2131427357;

    public static int activity_base=2131427358;

    public static int activity_compartir=2131427359;

    public static int activity_login=2131427360;

    public static int activity_main=2131427361;

    public static int activity_register=2131427362;

    public static int activity_usuario=2131427363;

    public static int dialog_cambiar_nombre=2131427382;

    public static int dialog_cambiar_password=2131427383;

    public static int dialog_notificacion=2131427384;

    public static int item_app=2131427387;

    public static int item_colaborador=2131427388;

    public static int item_notificacion=2131427389;
  }

  public static final class menu {
    private menu() {}

    public static int bottom_nav_menu=2131558400;

    public static int top_app_bar_menu=2131558401;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher=2131623936;

    public static int ic_launcher_foreground=2131623937;

    public static int ic_launcher_round=2131623938;
  }

  public static final class raw {
    private raw() {}

    public static int loading_animation=2131755009;

    public static int loading_animationp=2131755010;

    public static int loading_animationpp=2131755011;
  }

  public static final class string {
    private string() {}

    public static int api_key_status_detail=2131820574;

    public static int api_keys_none=2131820575;

    public static int app_name=2131820576;

    public static int default_web_client_id=2131820618;

    public static int gcm_defaultSenderId=2131820628;

    public static int google_api_key=2131820629;

    public static int google_app_id=2131820630;

    public static int google_crash_reporting_api_key=2131820631;

    public static int google_storage_bucket=2131820632;

    public static int login=2131820638;

    public static int project_id=2131820804;

    public static int register=2131820807;

    public static int revocar=2131820808;

    public static int select_apps=2131820813;
  }

  public static final class style {
    private style() {}

    public static int CustomAlertDialog=2131886370;

    public static int CustomBottomNavigationView=2131886371;

    public static int DialogListItemText=2131886372;

    public static int DialogMessageText=2131886373;

    public static int DialogNegativeButton=2131886374;

    public static int DialogPositiveButton=2131886375;

    public static int DialogTitleText=2131886376;

    public static int NoActiveIndicator=2131886400;

    public static int ShapeAppearance_NotiCheck_Card=2131886475;

    public static int ShapeAppearance_NotiCheck_FAB=2131886476;

    public static int Theme_NotiCheck=2131886722;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules=2132017152;

    public static int data_extraction_rules=2132017153;
  }
}
