package app.ads;

import com.ironsource.n3_2;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

public final class ConfigParserKt {
   /**
    * Callers must handle the checked JSONException this declares.
    */
   @JvmStatic
   @NotNull
   public static n3_2 parseConfig(@NotNull String json) throws JSONException {
      return n3_2.a.a(json);
   }

   // Touches the companion so it is initialized together with this class
   static {
      n3_2.b_2 companion = n3_2.a;
   }
}
