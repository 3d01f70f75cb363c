// Stand-in for the Play services sign-in layer (not rebuilt): the CREATOR of app.signin.AccountRequest.
package gms;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import app.signin.AccountRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import safeparcel.SafeParcelReader;

public final class AccountRequestCreator implements Parcelable.Creator<AccountRequest> {

    @Override
    public AccountRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        Account account = null;
        int sessionType = 0;
        GoogleSignInAccount signInAccount = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case 3:
                    sessionType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    signInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AccountRequest(version, account, sessionType, signInAccount);
    }

    @Override
    public AccountRequest[] newArray(int size) {
        return new AccountRequest[size];
    }
}
