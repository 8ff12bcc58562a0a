/*
 * Rebuilds ViewPager.SavedState from a Parcel when view state is restored. The two-argument form
 * passes the given class loader to the SavedState constructor, and the one-argument form passes
 * null.
 */
package androidx.viewpager.widget;

import android.os.Parcel;
import android.os.Parcelable;


public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<ViewPager.SavedState> {

    @Override
    public ViewPager.SavedState createFromParcel(Parcel in) {
        return new ViewPager.SavedState(in, null);
    }

    @Override
    public ViewPager.SavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new ViewPager.SavedState(in, loader);
    }

    @Override
    public ViewPager.SavedState[] newArray(int size) {
        return new ViewPager.SavedState[size];
    }
}
