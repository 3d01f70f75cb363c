package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        long long4 = 0;
        long long5 = 0;
        String string6 = null;
        String string7 = null;
        int int1 = 0;
        int int2 = 0;
        int int3 = 0;
        int int8 = 0;
        int int9 = -1;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            char c = (char) header;
            switch (c) {
                case '\u0001':
                    int1 = safeparcel.SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0002':
                    int2 = safeparcel.SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0003':
                    int3 = safeparcel.SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0004':
                    long4 = safeparcel.SafeParcelReader.readLong(parcel, header);
                    break;
                case '\u0005':
                    long5 = safeparcel.SafeParcelReader.readLong(parcel, header);
                    break;
                case '\u0006':
                    string6 = safeparcel.SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0007':
                    string7 = safeparcel.SafeParcelReader.createString(parcel, header);
                    break;
                case '\b':
                    int8 = safeparcel.SafeParcelReader.readInt(parcel, header);
                    break;
                case '\t':
                    int9 = safeparcel.SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
        return new gms.MethodInvocation(int1, int2, int3, long4, long5, string6, string7, int8, int9);
    }

    @Override
    public final Object[] newArray(int size) {
        return new gms.MethodInvocation[size];
    }
}
