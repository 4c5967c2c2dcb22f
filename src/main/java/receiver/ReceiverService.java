/*
 * Defines a one-method binder interface that passes an optional Bundle across processes and gets
 * an int back. Stub is the receiving side: onTransact checks the interface token, rebuilds the
 * Bundle and writes receive's result into the reply. Proxy is the calling side and writes the same
 * layout: descriptor token, a presence int, then the Bundle. asInterface picks between a local
 * object and a Proxy, and a default implementation, set once, serves calls the remote side did not
 * handle.
 */
package receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ReceiverService extends IInterface {
    abstract class Stub extends Binder implements ReceiverService {
        private static final String DESCRIPTOR = "com.facebook.ppml.receiver.IReceiverService";
        /**
         * Its value equals IBinder.FIRST_CALL_TRANSACTION, which onTransact and Proxy use
         * directly, so all three must stay equal.
         */
        static final int TRANSACTION_receive = 1;

        public static ReceiverService getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        /**
         * Gives null for a null binder. When queryLocalInterface finds a ReceiverService
         * registered under DESCRIPTOR, that object is returned and calls skip parcels; otherwise
         * the binder is wrapped in a Proxy.
         */
        public static ReceiverService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }

            IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);

            if (iInterface != null && iInterface instanceof ReceiverService) {
                return (ReceiverService) iInterface;
            }

            return new Stub.Proxy(iBinder);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == IBinder.FIRST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
                // The int flag must mirror Proxy.receive: 0 means a null bundle, and any other
                // value means a Bundle follows in the parcel.
                Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                int receive = receive(bundle);
                reply.writeNoException();
                reply.writeInt(receive);
                return true;
            }
            // Answers the interface query with DESCRIPTOR; any other code falls through to
            // Binder's default handling.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }

            return super.onTransact(code, data, reply, flags);
        }

        public Stub() {
            // Registering under DESCRIPTOR is what lets asInterface return this object directly
            // inside the same process.
            attachInterface(this, DESCRIPTOR);
        }

        private static class Proxy implements ReceiverService {
            public static ReceiverService sDefaultImpl;

            private IBinder remote;

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            Proxy(IBinder iBinder) {
                remote = iBinder;
            }

            @Override
            public int receive(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // A false result from transact means the remote side did not handle the code.
                    // The default implementation then answers, but only if one was set; otherwise
                    // the reply is read anyway.
                    if (!remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0)
                            && ReceiverService.Stub.getDefaultImpl() != null) {
                        return ReceiverService.Stub.getDefaultImpl().receive(bundle);
                    }
                    // Rethrows any exception the remote side wrote before the int result is read.
                    reply.readException();
                    return reply.readInt();

                } finally {
                    // The finally block recycles both parcels on every path, including the
                    // default-implementation return and thrown exceptions.
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Only the first non-null value is kept; any later call, or a null argument, returns false
         * and changes nothing.
         */
        public static boolean setDefaultImpl(ReceiverService iReceiverService) {
            if (Stub.Proxy.sDefaultImpl == null && iReceiverService != null) {
                Stub.Proxy.sDefaultImpl = iReceiverService;
                return true;
            }
            return false;
        }
    }

    int receive(Bundle bundle) throws RemoteException;

    /**
     * Every call returns 0, and its binder is null, so it cannot be handed to another process.
     */
    class NoOpService implements ReceiverService {

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public int receive(Bundle bundle) throws RemoteException {
            return 0;
        }
    }
}
