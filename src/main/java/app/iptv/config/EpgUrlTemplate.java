package app.iptv.config;

import org.jetbrains.annotations.NotNull;

public final class EpgUrlTemplate {

   public static final EpgUrlTemplate INSTANCE;
   @NotNull
   private static String urlTemplate;


   static {
      urlTemplate = "http://%s:%s/xmltv.php?username=%s&password=%s";
      INSTANCE = new EpgUrlTemplate();
      urlTemplate = "http://%s:%s/xmltv.php?username=%s&password=%s";
   }

   private EpgUrlTemplate() {}

   @NotNull
   public final String getUrlTemplate() {
      return urlTemplate;
   }
}
