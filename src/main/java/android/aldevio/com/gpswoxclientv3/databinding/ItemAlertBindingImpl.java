/*
 * Data-binding implementation for an alert list item that shows an AlertCacheEntity's name and
 * update time in two TextViews. setAlert stores the entity, sets dirty bit 0x1 and asks for a
 * rebind, and invalidateAll sets bit 0x2. executeBindings takes a snapshot of both bits under the
 * object's lock and clears them; if either was set, it reads the entity and writes both texts. The
 * view model variable is stored, but no binding reads it.
 */
package android.aldevio.com.gpswoxclientv3.databinding;

import android.aldevio.com.gpswoxclientv3.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAlertBindingImpl extends ItemAlertBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions get fixed slots 3 to 6 in the seven-slot array. Slots
        // 1 and 2 hold the two TextViews and slot 0 holds the FrameLayout root.
        sViewsWithIds.put(R.id.cvContainer, 3);
        sViewsWithIds.put(R.id.rbActive, 4);
        sViewsWithIds.put(R.id.fabEdit, 5);
        sViewsWithIds.put(R.id.fabDelete, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the superclass constructor's view parameters, so each
        // cast must match that slot's view type or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to find the root and the two bound TextViews.
        this.tvAlertDate.setTag(null);
        this.tvAlertName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variableId 1 goes to setAlert and 3 goes to setViewmodel. Any other id returns false, so
        // the caller knows this binding does not own it, and a value of the wrong type fails on
        // the cast.
        if (1 == variableId) {
            setAlert((android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.model.cache.AlertCacheEntity) variable);
        }
        else if (3 == variableId) {
            setViewmodel((android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.AlertsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlert(@Nullable android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.model.cache.AlertCacheEntity Alert) {
        this.mAlert = Alert;
        synchronized(this) {
            // The bit is set under the lock, so a concurrent executeBindings either sees it in its
            // snapshot or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.AlertsListViewModel Viewmodel) {
        // Only stores the reference: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String alertName = null;
        java.lang.String alertUpdatedAt = null;
        android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.alertlist.model.cache.AlertCacheEntity alert = mAlert;

        // Mask 0x3 covers both the alert bit and the full-invalidation bit. Example: after
        // setAlert alone the snapshot is 0x1, and 0x1 & 0x3 = 0x1, so the texts are refreshed;
        // after the constructor's invalidateAll it is 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null alert leaves both strings null, and those nulls are still written to the
                // TextViews below.
                if (alert != null) {
                    // read alert.name
                    alertName = alert.getName();
                    // read alert.updated_at
                    alertUpdatedAt = alert.getUpdated_at();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlertDate, alertUpdatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlertName, alertName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): alert
        flag 1 (0x2L): null
    flag mapping end*/
}
