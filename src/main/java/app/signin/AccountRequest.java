/*
 * Holds an account request made of a version, an Account, a session type and a
 * GoogleSignInAccount, all fixed at construction. writeToParcel writes the request as a
 * SafeParcelable, and CREATOR rebuilds it on the reading side.
 */
package app.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelWriter;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AccountRequest extends safeparcel.AbstractSafeParcelable {

    /**
     * Parcelable requires a static CREATOR; it reads back the field ids written in writeToParcel.
     */
    public static final Parcelable.Creator<AccountRequest> CREATOR = new gms.AccountRequestCreator();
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
        // Its result goes to finishObjectHeader at the end, and every field write stays between
        // the two calls. Each field carries its id, 1 to 4, in this order.
        int save = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, version);
        // The caller's flags are passed on to both nested Parcelables.
        SafeParcelWriter.writeParcelable(parcel, 2, account, flags);
        SafeParcelWriter.writeInt(parcel, 3, sessionType);
        SafeParcelWriter.writeParcelable(parcel, 4, signInAccount, flags);
        SafeParcelWriter.finishObjectHeader(parcel, save);
    }
}
