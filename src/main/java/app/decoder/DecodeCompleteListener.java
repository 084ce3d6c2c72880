/*
 * Declares a binder callback for decode results and an abstract stub that receives them from
 * another process. The stub registers itself under a fixed interface descriptor, answers the
 * descriptor query, and unpacks transaction 1 into a call to onDecodeComplete, which subclasses
 * supply.
 */
package app.decoder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.honeywell.decodemanager.barcode.DecodeResult;

public interface DecodeCompleteListener extends IInterface {
    void onDecodeComplete(int index, DecodeResult decodeResult) throws RemoteException;

    abstract class DecodeCompleteStub extends Binder implements DecodeCompleteListener {
        public DecodeCompleteStub() {
            attachInterface(this, "com.honeywell.decoderservice.IDecodeComplete");
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.honeywell.decoderservice.IDecodeComplete");
                    return true;
                case 1:
                    // Throws a SecurityException if the caller's interface token does not match
                    // this descriptor.
                    data.enforceInterface("com.honeywell.decoderservice.IDecodeComplete");
                    int index = data.readInt();
                    DecodeResult decodeResult = null;
                    // A leading int of 0 marks an absent result, which reaches onDecodeComplete as
                    // null.
                    if (data.readInt() != 0) {
                        decodeResult = DecodeResult.CREATOR.createFromParcel(data);
                    }

                    this.onDecodeComplete(index, decodeResult);
                    reply.writeNoException();
                    return true;
                default:
                    // Other codes go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
