/*
 * Defines a client for a remote decoder service reached over binder, with calls to decode a
 * bitmap, register a completion callback and fill a bitmap. asInterface returns the local
 * implementation when the binder lives in the same process and otherwise wraps it in a private
 * proxy. Each proxy method writes the interface token and arguments into a fresh parcel, sends a
 * fixed transaction code, rethrows any exception carried in the reply and recycles both parcels in
 * a finally block.
 */
package app.decoder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.honeywell.decodemanager.barcode.BitmapParcel;
import com.honeywell.decodemanager.barcode.IQBitmapParcel;
import com.honeywell.decodemanager.barcode.IQImagingProperties;

public interface DecoderService extends IInterface {

    int decodeBitmap(final IQImagingProperties props, final IQBitmapParcel bitmap) throws RemoteException;

    void registerCallback(DecodeCompleteListener cb, int codeTypes) throws RemoteException;

    int fillBitmap(BitmapParcel bitmap, int reserverd) throws RemoteException;

    abstract class DecoderServiceStub extends Binder implements DecoderService {
        public static DecoderService asInterface(IBinder binder) {
            // A null binder yields null rather than a proxy.
            if (binder == null) {
                return null;
            }
            // queryLocalInterface returns non-null only when a local object attached itself under
            // this descriptor, in which case no marshalling is needed.
            IInterface iInterface = binder.queryLocalInterface("com.honeywell.decoderservice.IDecoderService");
            if (iInterface != null && iInterface instanceof DecoderService) {
                return (DecoderService) iInterface;
            }
            return new DecoderServiceProxy(binder);
        }

        private static class DecoderServiceProxy implements DecoderService  {
            private IBinder remote;

            DecoderServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public int decodeBitmap(IQImagingProperties properties, IQBitmapParcel bitmapParcel) throws RemoteException {
                Parcel in = Parcel.obtain();
                Parcel out = Parcel.obtain();

                try {
                    in.writeInterfaceToken("com.honeywell.decoderservice.IDecoderService");
                    // Each nullable argument is preceded by a flag, 1 when present and 0 when
                    // null, so the service knows whether a parcelable follows.
                    if (properties != null) {
                        in.writeInt(1);
                        properties.writeToParcel(in, 0);
                    } else {
                        in.writeInt(0);
                    }

                    if (bitmapParcel != null) {
                        in.writeInt(1);
                        bitmapParcel.writeToParcel(in, 0);
                    } else {
                        in.writeInt(0);
                    }
                    remote.transact(42, in, out, 0);
                    // Rethrows an exception the service wrote into the reply before any result is
                    // read.
                    out.readException();
                    int result = out.readInt();
                    // After the int result, a second int flags whether more data follows; only
                    // when it is nonzero is the reply passed back to the caller's parcel object.
                    if (out.readInt() != 0) {
                        bitmapParcel.a(out);
                    }
                    return result;
                } finally {
                    // Recycled in finally so the pooled parcels are returned even when transact or
                    // readException throws.
                    out.recycle();
                    in.recycle();
                }
            }

            @Override
            public void registerCallback(DecodeCompleteListener callback, int codeTypess) throws RemoteException {
                Parcel in = Parcel.obtain();
                Parcel out = Parcel.obtain();

                try {
                    in.writeInterfaceToken("com.honeywell.decoderservice.IDecoderService");
                    // Sends the callback's binder so the service can call onDecodeComplete on it;
                    // a null callback is written as a null binder.
                    in.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    in.writeInt(codeTypess);
                    remote.transact(28, in, out, 0);
                    out.readException();
                } finally {
                    out.recycle();
                    in.recycle();
                }
            }

            @Override
            public int fillBitmap(BitmapParcel bitmapParcel, int reserverd) throws RemoteException {
                Parcel in = Parcel.obtain();
                Parcel out = Parcel.obtain();

                try {
                    in.writeInterfaceToken("com.honeywell.decoderservice.IDecoderService");
                    if (bitmapParcel != null) {
                        in.writeInt(1);
                        bitmapParcel.writeToParcel(in, 0);
                    } else {
                        in.writeInt(0);
                    }
                    // The reserverd value is sent unchanged after the bitmap.
                    in.writeInt(reserverd);
                    remote.transact(44, in, out, 0);
                    out.readException();
                    int result = out.readInt();
                    if (out.readInt() != 0) {
                        bitmapParcel.b(out);
                    }
                    return result;
                } finally {
                    out.recycle();
                    in.recycle();
                }
            }
        }
    }
}
