/*
 * Rewrites a stored file in three steps. It first hands the file to its k() helper, then deletes
 * any existing file at j(), then calls k() again with that file and c().value(). If that last call
 * fails, the error goes to the i() callback.
 */
package app.ads;

import com.ironsource.i9_2;
import com.ironsource.sa_2;
import com.ironsource.sdk.utils.IronSourceStorageUtils;

import kotlin.ResultKt;
import ni.d1_2;

public final class StoredFiles<T> {
   public static final void rewriteStoredFile(sa_2 storedFile) {
      storedFile.k().a(storedFile);
      // The delete runs only when a file already exists at j().
      if (storedFile.j().exists()) {
         IronSourceStorageUtils.deleteFile(storedFile.j());
      }

      try {
         storedFile.k().a(storedFile.j(), storedFile.c().value(), 5, 5);
      } catch (Exception e) {
         // Only the second k() call is guarded here. Exceptions from the first k() call or from
         // the delete propagate to the caller.
         i9_2.d().a(e);
         // Report the failure to the file's callback as a failed result
         storedFile.i().invoke(d1_2.a(d1_2.b(ResultKt.createFailure(e))));
      }

   }

   public static final boolean hasStoredFile(sa_2 storedFile) {
      return storedFile.j().exists();
   }
}
