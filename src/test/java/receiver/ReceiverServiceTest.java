/*
 * Tests the ReceiverService binder interface both locally and across a forwarding Binder. The stub
 * answers receive with twice the bundle's value, or -1 for null. The remote binder passes every
 * transaction to that stub, so a proxy from asInterface must carry the bundle and the reply
 * through parcels.
 */
package receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// receive(Bundle) across a Binder: the proxy writes the bundle, the stub reads it and answers.
@RunWith(RobolectricTestRunner.class)
public class ReceiverServiceTest {

    private final ReceiverService.Stub service = new ReceiverService.Stub() {
        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public int receive(Bundle bundle) {
            // For example, 21 doubles to 42. A null bundle gives -1, which must survive the round
            // trip through the proxy.
            return bundle == null ? -1 : bundle.getInt("value") * 2;
        }
    };

    // A binder in another process: it has no local interface and forwards each transaction.
    private final Binder remote = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // service.transact runs the stub's own transaction handling, which reads the call from
            // data and writes the answer into reply.
            return service.transact(code, data, reply, flags);
        }
    };

    @Test
    public void bundleGoesThroughTheProxyAndTheAnswerComesBack() throws RemoteException {
        ReceiverService proxy = ReceiverService.Stub.asInterface(remote);
        // The remote binder is not the stub, so asInterface must wrap it in a proxy.
        assertNotSame(service, proxy);
        Bundle bundle = new Bundle();
        bundle.putInt("value", 21);
        assertEquals(42, proxy.receive(bundle));
        assertEquals(-1, proxy.receive(null));
    }

    @Test
    public void localBinderIsUsedDirectlyAndNullGivesNone() {
        // The stub comes back unwrapped when passed as its own binder, and null gives null.
        assertSame(service, ReceiverService.Stub.asInterface(service));
        assertEquals(null, ReceiverService.Stub.asInterface(null));
    }

    @Test
    public void defaultImplIsSetOnce() {
        // The first default implementation is accepted and a second is refused; this static state
        // lasts for the rest of the process.
        assertTrue(ReceiverService.Stub.setDefaultImpl(new ReceiverService.NoOpService()));
        assertFalse(ReceiverService.Stub.setDefaultImpl(new ReceiverService.NoOpService()));
    }
}
