/*
 * A request to start an IntentSender for a result: the sender, an optional fill-in intent, and the
 * flag mask and values to apply. It travels inside an intent, so it is Parcelable.
 */
package result;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class SenderRequest implements Parcelable {
    public final IntentSender intentSender;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    public SenderRequest(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }

    public static final Creator<SenderRequest> CREATOR = new Creator<SenderRequest>() {
        @Override
        public SenderRequest createFromParcel(Parcel in) {
            return new SenderRequest((IntentSender) in.readParcelable(IntentSender.class.getClassLoader()),
                    (Intent) in.readParcelable(Intent.class.getClassLoader()), in.readInt(), in.readInt());
        }

        @Override
        public SenderRequest[] newArray(int size) {
            return new SenderRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(intentSender, flags);
        out.writeParcelable(fillInIntent, flags);
        out.writeInt(flagsMask);
        out.writeInt(flagsValues);
    }
}
