package com.quavania.app;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int ic_launcher_background = 0x7f03000d;
  }

  public static final class drawable {
    private drawable() {}

    public static int parkit_logo = 0x7f050021;
    public static int stadium_bg = 0x7f050022;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f090000;
    public static int ic_launcher_foreground = 0x7f090001;
    public static int ic_launcher_round = 0x7f090002;
  }

  public static final class string {
    private string() {}

    public static int gcm_defaultSenderId = 0x7f0b0014;
    public static int google_api_key = 0x7f0b0015;
    public static int google_app_id = 0x7f0b0016;
    public static int google_crash_reporting_api_key = 0x7f0b0017;
    public static int google_storage_bucket = 0x7f0b0018;
    public static int project_id = 0x7f0b0019;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 0x7f0c0000;
  }
}
