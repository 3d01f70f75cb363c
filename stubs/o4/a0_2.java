// Stand-in for the Play services sign-in layer (not rebuilt): the CREATOR of app.signin.AccountRequest.
package o4;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import app.signin.AccountRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class a0_2 implements Parcelable.Creator<AccountRequest> {

    @Override
    public AccountRequest createFromParcel(Parcel parcel) {
        int end = p4.b_2.o(parcel);
        int version = 0;
        Account account = null;
        int sessionType = 0;
        GoogleSignInAccount signInAccount = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xFFFF) {
                case 1:
                    version = p4.b_2.k(parcel, header);
                    break;
                case 2:
                    account = p4.b_2.c(parcel, header, Account.CREATOR);
                    break;
                case 3:
                    sessionType = p4.b_2.k(parcel, header);
                    break;
                case 4:
                    signInAccount = p4.b_2.c(parcel, header, GoogleSignInAccount.CREATOR);
                    break;
                default:
                    p4.b_2.n(parcel, header);
                    break;
            }
        }
        p4.b_2.h(parcel, end);
        return new AccountRequest(version, account, sessionType, signInAccount);
    }

    @Override
    public AccountRequest[] newArray(int size) {
        return new AccountRequest[size];
    }
}
