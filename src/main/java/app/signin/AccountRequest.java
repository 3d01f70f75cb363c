package app.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.k_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AccountRequest extends p4.a_2 {

    public static final Parcelable.Creator<AccountRequest> CREATOR = new o4.a0_2();
    public final int version;
    public final Account account;
    public final int sessionType;
    public final GoogleSignInAccount signInAccount;

    public AccountRequest(int version, Account account, int sessionType, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.sessionType = sessionType;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is passed to u at the end, and every field write stays between
        // the two calls. Each field carries its id, 1 to 4, in this order.
        int save = k_2.t(parcel, 20293);
        k_2.l(parcel, 1, version);
        k_2.n(parcel, 2, account, flags);
        k_2.l(parcel, 3, sessionType);
        k_2.n(parcel, 4, signInAccount, flags);
        k_2.u(parcel, save);
    }
}
