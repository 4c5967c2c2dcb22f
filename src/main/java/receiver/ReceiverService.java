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
        static final int TRANSACTION_receive = 1;

        public static ReceiverService getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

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
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            if (i == 1) {
                parcel.enforceInterface(DESCRIPTOR);
                Bundle bundle = parcel.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(parcel) : null;
                int receive = receive(bundle);
                parcel2.writeNoException();
                parcel2.writeInt(receive);
                return true;
            }
            if (i == INTERFACE_TRANSACTION) {
                parcel2.writeString(DESCRIPTOR);
                return true;
            }

            return super.onTransact(i, parcel, parcel2, i2);
        }

        public Stub() {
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
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (bundle != null) {
                        obtain.writeInt(1);
                        bundle.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (!remote.transact(1, obtain, obtain2, 0)
                            && ReceiverService.Stub.getDefaultImpl() != null) {
                        return ReceiverService.Stub.getDefaultImpl().receive(bundle);
                    }
                    obtain2.readException();
                    return obtain2.readInt();

                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        public static boolean setDefaultImpl(ReceiverService iReceiverService) {
            if (Stub.Proxy.sDefaultImpl == null && iReceiverService != null) {
                Stub.Proxy.sDefaultImpl = iReceiverService;
                return true;
            }
            return false;
        }
    }

    int receive(Bundle bundle) throws RemoteException;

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
