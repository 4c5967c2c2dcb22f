package app.ads;

import com.ironsource.b9_2;
import com.ironsource.ld;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class ProviderKt {
   @JvmStatic
   @NotNull
   public static b9_2 createProvider(@NotNull ld source) {
      return b9_2.a.a(source);
   }

   // Touches the companion so it is initialized together with this class
   static {
      b9_2.c_2 companion = b9_2.a;
   }
}
